/*
 * Declares the only binding property id, 0, which DataBinderMapper.convertBrIdToString turns back
 * into "_all".
 */
package com.demo.risotest.common;

public class BR {
  public static final int _all = 0;
}
