/*
 * Fragment counterpart of BaseActivity. It adds a context taken from the host activity,
 * overridable click and HTTP hooks, and helpers for the keyboard and the status bar height.
 */
package com.example.xnbc.base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xnbc.utils.HttpUtil;
import com.example.xnbc.utils.Tools;

/** Base of the fragments: a click listener and HttpUtil's callback. */
public class BaseFragment extends Fragment implements View.OnClickListener, HttpUtil.CallBack {

    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until onCreate runs, because the field is only set here.
        mContext = getActivity();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void flush(String json, String flag) {
    }

    protected void hideInput() {
        Tools.closeJp(getActivity());
    }

    protected int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name; if the lookup fails the id
        // is 0, and the method returns 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
