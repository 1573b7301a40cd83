/*
 * Reports whether the WeChat package is installed by looking it up in the package manager, where a
 * NameNotFoundException means it is not.
 */
package com.example.xnbc.wxapi;

import android.content.Context;
import android.content.pm.PackageManager;

public class WXTools {

    /** True only when WeChat (com.tencent.mm) is installed. */
    public static boolean isWXAppInstalledAndSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
