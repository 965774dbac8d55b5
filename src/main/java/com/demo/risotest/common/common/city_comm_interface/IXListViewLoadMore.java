/*
 * Callback that XListView invokes once a pull-up gesture starts loading more items.
 */
package com.demo.risotest.common.common.city_comm_interface;

public interface IXListViewLoadMore {

	public abstract void onLoadMore();
}
