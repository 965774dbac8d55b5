/*
 * Parses a response body in two stages: fastjson reads the envelope into BgyHttpEntity, then Gson
 * decodes the payload into clazz. Any exception in either stage sets code to -1 and a fixed
 * parse-error message.
 */
package com.demo.risotest.common.network;

import com.demo.risotest.common.common.HZLog;
import com.demo.risotest.common.common.TextUtil;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;

/**
 * json数据解析
 */

public class  HttpBaseParser<T> {
    public String message;
    public T date;
    public int code;

    public void parser(String json, Class<T> clazz){
        try {
            BgyHttpEntity object=(BgyHttpEntity) JackJsonUtils.parseObjectUseFastjson(json,BgyHttpEntity.class);
            message = object.message;
            code = object.code;
            if(clazz != null ){
                    // Picks the first non-empty source: date, then list, then the whole body.
                    // Example: date empty and list "[...]" means list is decoded into clazz.
                    if (!TextUtil.isEmpty(object.date)) {
                        date = JackJsonUtils.getGsonInstance().fromJson(object.date, clazz);
                    }else if(!TextUtil.isEmpty(object.list)){
                        date = JackJsonUtils.getGsonInstance().fromJson(object.list, clazz);
                    }else if(!TextUtil.isEmpty(json)){
                        date=JackJsonUtils.getGsonInstance().fromJson(json, clazz);
                    }
            }
            // If clazz is null or every source is empty, date keeps whatever it held before this
            // call.
            HZLog.i("httpbaseparser", String.valueOf(date));
        } catch (Exception e) {
            e.printStackTrace();
            message = "数据解析异常";
            code = -1;
        }
    }
}
