/*
 * Holds the raw response envelope: code, message, and date or list payloads kept as JSON strings
 * for a second parse.
 */
package com.demo.risotest.common.network;

import java.io.Serializable;

/**
 * http请求数据的基类
 */

public class BgyHttpEntity implements Serializable {
        public String date;
        public String list;
        public String message;
        public int code;
}
