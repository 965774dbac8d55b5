package com.rennobex.cjbj.contract;

/**
 * Don't presume to touch! This is an auto-generated file.
 */
public class BR {
  /**
   * Only the catch-all id exists, so no layout declares binding variables.
   */
  public static final int _all = 0;
}
