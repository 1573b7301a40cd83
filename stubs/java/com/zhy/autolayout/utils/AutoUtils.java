/* Stand-in for AutoLayout's AutoUtils (not served by any registry here): this app's layouts are in dp, so nothing is scaled. */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * Empty here; the library's autoSize scales the view's size, padding and margins to the
     * screen.
     */
    public static void autoSize(View view) {
    }
}
