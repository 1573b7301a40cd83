/*
 * Stand-in for SmartRefreshLayout (not served by any registry here), written from this app's calls:
 * autoRefresh() and autoLoadMore() stand for the pulls; they fire the refresh listener and the
 * load-more listener (while load more is enabled), each once until it is finished.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public boolean autoRefresh() {
        if (refreshing || onRefreshListener == null) {
            return false;
        }
        refreshing = true;
        // The listener is called at once on the caller's thread, while the library first plays its
        // pull animation and calls the listener afterwards.
        onRefreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (loading || !enableLoadMore || onLoadMoreListener == null) {
            return false;
        }
        loading = true;
        onLoadMoreListener.onLoadMore(this);
        return true;
    }

    public void finishRefresh(boolean success) {
        refreshing = false;
    }

    public void finishLoadMore(boolean success) {
        loading = false;
    }
}
