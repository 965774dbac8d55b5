/*
 * Declares a key-down callback that returns a boolean for a key code and its event.
 */
package com.demo.risotest.common.common.city_comm_interface;

import android.view.KeyEvent;

public interface IOnKeyDown {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
