/* Stand-in for UMeng's UMShareConfig (a sign-in service, not rebuilt here): its settings change nothing. */
package com.umeng.socialize;

public class UMShareConfig {

    /**
     * Ignored here; UMeng's config keeps this setting.
     */
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
