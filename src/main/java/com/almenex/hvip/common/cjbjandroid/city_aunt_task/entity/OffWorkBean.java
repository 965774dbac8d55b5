package com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity;

import com.demo.risotest.common.bean.CJBJBeanErmasg;

/**
 * Result of /ep/api/bservice/outwork; same members as the other order actions.
 */
public class OffWorkBean extends CJBJBeanErmasg {
}
