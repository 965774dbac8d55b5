/*
 * Exposes an item's pinyin string through a single getter.
 */
package com.demo.risotest.common.common.city_comm_interface;

public interface IndexItemInterface {
    public String getPinyin();
}
