package com.demo.risotest.common.common;

/**
 * @Description 事件类
 */
public final class BaseEvent {
}
