/*
 * Reuses list one's adapter unchanged. The element types match because HomeListThreeRoot extends
 * HomeListOneRoot, so its nested ListBean is the very same class.
 */
package com.example.xnbc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.example.xnbc.root.HomeListThreeRoot;

import java.util.List;

/**
 * Binds the home screen's member/getRoadShow items, which are shaped as list one's, into the same
 * rows.
 */
public class MyHomeListThreeAdapter extends MyHomeListOneAdapter {

    public MyHomeListThreeAdapter(Context context, @Nullable List<HomeListThreeRoot.DataBean.ListBean> data) {
        super(context, data);
    }
}
