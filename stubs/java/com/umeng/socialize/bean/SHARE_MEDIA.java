/* Stand-in for UMeng's SHARE_MEDIA (a sign-in service, not rebuilt here): the platforms this app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN here; UMeng's enum also lists QQ, SINA and other platforms.
     */
    WEIXIN
}
