/*
 * Converts a "yyyy-MM-dd HH:mm:ss" string into just its "HH:mm" part.
 */
package com.demo.risotest.common.uitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUitls {
    /**
     * For example, a time part of 13:45:10 yields "13:45". Input flagged by StringUtils.checkNull,
     * or input that fails to parse, returns "".
     */
    public static String DatatoString(String code) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat s2 = new SimpleDateFormat("HH:mm");
        if (!StringUtils.checkNull(code)) {
            try {
                Date date = sf.parse(code);
                return s2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return "";
    }
}
