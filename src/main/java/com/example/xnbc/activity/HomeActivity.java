/*
 * Sets up the main screen in three steps: inflate activity_home, switch the status bar to light
 * mode, then put a new HomeFragment into the fl_content container.
 */
package com.example.xnbc.activity;

import android.os.Bundle;

import com.example.xnbc.R;
import com.example.xnbc.base.BaseActivity;
import com.example.xnbc.fragment.HomeFragment;
import com.example.xnbc.utils.StatusBarUtil;

/** The main screen: shows HomeFragment. */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarUtil.StatusBarLightMode(this);
        // Using replace rather than add means any fragment already in fl_content is removed first,
        // so two HomeFragments never stack there.
        getFragmentManager().beginTransaction().replace(R.id.fl_content, HomeFragment.newInstance()).commit();
    }
}
