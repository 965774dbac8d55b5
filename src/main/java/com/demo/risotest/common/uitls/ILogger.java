/*
 * Declares what a logger must provide: level-specific output methods, println with an explicit
 * priority, opening and closing of recording, and a file accessor.
 */
package com.demo.risotest.common.uitls;

import java.io.File;

/**
 * 输出log接口
 */
public interface ILogger {

    void d(String tag, String msg);

    void v(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    /**
     * 输出不同的优先级
     * @param priority
     * @param tag
     * @param msg
     */
    void println(int priority, String tag, String msg);

    /**
     * 关闭LOG记录
     */
    void close();

    /**
     * 开启log记录
     */
    void open();

    /**
     * Returns a java.io.File; which file it is depends entirely on the implementation.
     */
    File getFreshFile();

}
