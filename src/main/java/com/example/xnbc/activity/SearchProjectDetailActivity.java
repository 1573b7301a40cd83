/*
 * Defines no behavior of its own, so it acts exactly as BaseActivity.
 */
package com.example.xnbc.activity;

import com.example.xnbc.base.BaseActivity;

public class SearchProjectDetailActivity extends BaseActivity {
}
