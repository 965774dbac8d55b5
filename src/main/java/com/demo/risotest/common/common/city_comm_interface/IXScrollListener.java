/*
 * Direction callbacks XListView calls on touch moves and cancels when its scroll listener also
 * implements this interface.
 */
package com.demo.risotest.common.common.city_comm_interface;

public interface IXScrollListener {
	public void onOtherScrolling();

	public void onScrollingToBottom();

	public void onScrolllingToTop();
}
