/*
 * Nests a single permission-name string constant, example, inside a permission class.
 */
package com.almenex.hvip.common.cjbjandroid;

public final class Manifest {

    public static final class permission {
        public static final String example = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.baidu.push.example";
    }
}
