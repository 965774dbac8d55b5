/*
 * Data binding variable ids for this module; only _all, value 0, is declared.
 */
package com.rennobex.cjbj.mine;

public class BR {
    public static final int _all = 0;
}
