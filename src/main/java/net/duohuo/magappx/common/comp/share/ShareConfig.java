/*
 * Builder holds one ShareConfig, sets its Share and adds platforms in order. getPlatItems filters
 * those platforms with isHasConfig, which needs both key strings of the platform's family to be
 * non-empty and AppUtil.uninstallSoftware to return true for that family's package. share builds a
 * web link from the Share and sends it through the Umeng ShareAction, driving the progress dialog,
 * a server notice and the caller's callback from the SDK's listener.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A share and the platforms it may go to. A platform is offered only when the app has its keys and
 * its app is installed; share() sends the link through the share SDK.
 */
public class ShareConfig {
    /**
     * Every platform, in the order the share panels show them.
     */
    public static final SHARE_MEDIA[] plats = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    private final Activity activity;
    private Share share;
    /**
     * Platforms added by the builder, in order and with duplicates kept; share does not read this
     * list.
     */
    private final List<SHARE_MEDIA> platItems = new ArrayList<>();

    private ShareConfig(Activity activity) {
        this.activity = activity;
    }

    public static Builder newBuilder(Activity activity) {
        return new Builder(activity);
    }

    public Share getShare() {
        return share;
    }

    /**
     * The added platforms that can be shared to here.
     */
    public List<SHARE_MEDIA> getPlatItems() {
        List<SHARE_MEDIA> items = new ArrayList<>();
        for (SHARE_MEDIA plat : platItems) {
            // The added order is kept: SINA added before WEIXIN stays first if both pass.
            if (isHasConfig(plat)) {
                items.add(plat);
            }
        }
        return items;
    }

    public boolean isHasConfig(SHARE_MEDIA plat) {
        switch (plat) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return isHasWxConfig();
            case QQ:
            case QZONE:
                return isHasQQConfig();
            // Every other platform, SINA and anything outside plats, is checked against the Sina
            // keys.
            default:
                return isHasSinaConfig();
        }
    }

    public boolean isHasWxConfig() {
        // WEIXIN and WEIXIN_CIRCLE use one key pair and one package, so they show or hide
        // together; QQ and QZONE do the same.
        return hasConfig(R.string.wx_appid, R.string.wx_secret, "com.tencent.mm");
    }

    public boolean isHasQQConfig() {
        return hasConfig(R.string.qq_appid, R.string.qq_secret, "com.tencent.mobileqq");
    }

    public boolean isHasSinaConfig() {
        return hasConfig(R.string.sina_appid, R.string.sina_secret, "com.sina.weibo");
    }

    private boolean hasConfig(int appId, int secret, String packageName) {
        // All three conditions must hold; an empty key string in the resources turns the platform
        // off whatever the package check says.
        return !TextUtils.isEmpty(activity.getString(appId)) && !TextUtils.isEmpty(activity.getString(secret))
                && AppUtil.uninstallSoftware(activity, packageName);
    }

    /**
     * Shares the link to one platform. A progress dialog shows while the share SDK works; a share
     * that went through is told to the server and to the callback.
     */
    public void share(SHARE_MEDIA platform, final ShareCallBack callBack) {
        // share must have been set through the builder; share.url is the link that goes out.
        UMWeb web = new UMWeb(share.url);
        // Without a picture the app icon resource is used as the thumbnail.
        web.setThumb(TextUtils.isEmpty(share.pic) ? new UMImage(activity, R.drawable.icon_256x256) : new UMImage(activity, share.pic));
        // An empty description becomes "点击查看详情"; the title goes as it is.
        web.setDescription(TextUtils.isEmpty(share.description) ? "点击查看详情" : share.description);
        web.setTitle(share.title);
        // The progress dialog shows only when the activity is a MagBaseActivity.
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (activity instanceof MagBaseActivity) {
                    ((MagBaseActivity) activity).showProgress("分享中");
                }
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Calls onCancel to hide the progress dialog; onError does the same.
                onCancel(platform);
                Net net = Net.url(API.Common.successCallBack);
                net.showProgress(false);
                net.param("title", share.title);
                net.param("url", share.url);
                // The server notice is fire-and-forget: its result is ignored and the share counts
                // as done whatever it answers.
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                    }
                });
                // callBack may be null; when set, it gets the platform's toString.
                if (callBack != null) {
                    callBack.onShareSuccess(platform.toString());
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                onCancel(platform);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (activity instanceof MagBaseActivity) {
                    ((MagBaseActivity) activity).hideProgress();
                }
            }
        }).share();
    }

    public interface ShareCallBack {
        void onShareSuccess(String platform);
    }

    /**
     * build returns the same instance on every call, so later builder calls change a config that
     * was already built.
     */
    public static class Builder {
        private final ShareConfig config;

        Builder(Activity activity) {
            config = new ShareConfig(activity);
        }

        public Builder setShare(Share share) {
            config.share = share;
            return this;
        }

        /**
         * Nothing is checked here; filtering happens when getPlatItems is read.
         */
        public Builder appendPlatItems(SHARE_MEDIA... plats) {
            for (SHARE_MEDIA plat : plats) {
                config.platItems.add(plat);
            }
            return this;
        }

        public ShareConfig build() {
            return config;
        }
    }
}
