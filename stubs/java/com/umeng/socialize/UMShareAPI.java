/*
 * Stand-in for UMeng's UMShareAPI (a sign-in service, not rebuilt here): no sign-in service is
 * there, so getPlatformInfo reports that to the listener's onError and never signs anybody in.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Always reports onError with action 0, and never onStart or onComplete, unlike UMeng's
        // call, which fetches the user's info from the platform.
        listener.onError(platform, 0, new Throwable("没有可用的登录服务"));
    }
}
