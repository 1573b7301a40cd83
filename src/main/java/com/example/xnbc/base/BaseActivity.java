/*
 * Gives every screen a shared mContext and empty onClick and flush hooks for subclasses to
 * override. It also supplies helpers for the title bar. HttpUtil calls flush on the UI thread with
 * the reply body and the flag the screen chose, so a screen tells its requests apart by switching
 * on that flag.
 */
package com.example.xnbc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.xnbc.R;
import com.example.xnbc.utils.HttpUtil;

/**
 * Base of the screens: a click listener and HttpUtil's callback, with the title bar (layout_title)
 * for the screens that include it.
 */
public class BaseActivity extends Activity implements View.OnClickListener, HttpUtil.CallBack {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned during super.onCreate, so subclasses can use it right after that call in their
        // own onCreate.
        mContext = this;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void flush(String json, String flag) {
    }

    /** Shows the title bar's back control, which finishes the screen. */
    protected void setBtnBackEnable() {
        // Call only after setContentView with a layout that contains tv_back; otherwise
        // findViewById returns null and the next line throws.
        View back = findViewById(R.id.tv_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setTitleTxt(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    protected void setRightImgVisible() {
        findViewById(R.id.iv_right_icon).setVisibility(View.VISIBLE);
    }
}
