/*
 * Shares one lazily built Gson for entity parsing and serialization, and passes fastjson parsing
 * through as an untyped Object that the caller must cast.
 */
package com.demo.risotest.common.common.city_comm_city;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

/**
 * JSON 工具：fastjson 解析外层信封，Gson 解析实体与序列化
 */
public class JackJsonUtils {

    private static Gson gson;

    /**
     * Synchronized so concurrent first calls get the same instance.
     */
    public static synchronized Gson getGsonInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static String toJson(Object object) {
        return getGsonInstance().toJson(object);
    }

    public static Object parseObjectUseFastjson(String json, Class<?> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
