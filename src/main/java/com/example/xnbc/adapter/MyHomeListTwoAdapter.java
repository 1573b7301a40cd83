/*
 * Hands list two's items to list one's adapter through a raw cast. The cast is valid because each
 * HomeListTwoRoot.DataBean extends list one's ListBean.
 */
package com.example.xnbc.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.example.xnbc.root.HomeListTwoRoot;

import java.util.List;

/**
 * Binds the home screen's member/getFirstGovernment items, which are list one's items, into the same
 * rows. The list is only read as list one's items.
 */
public class MyHomeListTwoAdapter extends MyHomeListOneAdapter {

    @SuppressWarnings("unchecked")
    public MyHomeListTwoAdapter(Context context, @Nullable List<HomeListTwoRoot.DataBean> data) {
        // The raw List gets around generic invariance: a list of DataBean is not a list of
        // ListBean, even though every element is one.
        super(context, (List) data);
    }
}
