/* Stand-in for SmartRefreshLayout's RefreshLayout (not served by any registry here): the layout the listeners get. */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty in this stub, unlike SmartRefreshLayout's RefreshLayout, which declares methods such as
 * finishRefresh and finishLoadMore.
 */
public interface RefreshLayout {
}
