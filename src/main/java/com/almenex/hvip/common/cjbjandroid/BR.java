/*
 * Holds one constant, _all, set to zero, and nothing else.
 */
package com.almenex.hvip.common.cjbjandroid;

// CHECKSTYLE:OFF
public class BR {
    public static final int _all = 0;
}
// CHECKSTYLE:ON
