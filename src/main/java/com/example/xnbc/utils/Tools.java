/*
 * Hides the soft keyboard for an activity by asking the input-method service to close it for the
 * window token of the activity's decor view.
 */
package com.example.xnbc.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class Tools {

    /** Hides the soft keyboard. */
    public static void closeJp(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
