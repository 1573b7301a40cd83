/*
 * Depends on activity_web containing the title bar views, because setBtnBackEnable and setTitleTxt
 * look them up. The page is loaded once, in onCreate.
 */
package com.example.xnbc.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.example.xnbc.R;
import com.example.xnbc.base.BaseActivity;

/** A web page: the "url" extra under the "title" extra. */
public class MyWebView2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setBtnBackEnable();
        setTitleTxt(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
