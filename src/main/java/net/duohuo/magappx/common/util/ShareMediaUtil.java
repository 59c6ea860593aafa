package net.duohuo.magappx.common.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share platforms.
 */
public class ShareMediaUtil {
    /**
     * Whether a share went to a social platform through Umeng (WeChat, Moments, QQ, Qzone, Weibo).
     */
    public static boolean isUmengMedia(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.QQ
                || platform == SHARE_MEDIA.QZONE || platform == SHARE_MEDIA.SINA;
    }
}
