/*
 * Copies all twelve string extras of ShareCardActivity from the launching intent. These are the
 * topic's pictures, title, rules, link and description, plus the sharer's tags, group icon, id,
 * and badge and medal pictures. Every field follows the same two-step lookup: first the field's
 * own name, then, only if that key is missing, the name passed through StrUtil.camel2Underline. A
 * field with neither key ends up null. ShareCardActivity treats null and empty alike, hiding the
 * matching view or drawing no QR code.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShareCardActivity$$Proxy implements IProxy<ShareCardActivity> {
    @Override
    public void inject(Context context, ShareCardActivity proxy) {
        // hasExtra alone picks the key, so an extra present with a null value blocks the fallback
        // lookup.
        if (proxy.getIntent().hasExtra("topicHeadBgUrl")) {
            proxy.topicHeadBgUrl = proxy.getIntent().getStringExtra("topicHeadBgUrl");
        } else {
            proxy.topicHeadBgUrl = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicHeadBgUrl"));
        }
        if (proxy.getIntent().hasExtra("topicHeadUrl")) {
            proxy.topicHeadUrl = proxy.getIntent().getStringExtra("topicHeadUrl");
        } else {
            proxy.topicHeadUrl = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicHeadUrl"));
        }
        if (proxy.getIntent().hasExtra("topicTitle")) {
            proxy.topicTitle = proxy.getIntent().getStringExtra("topicTitle");
        } else {
            proxy.topicTitle = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicTitle"));
        }
        if (proxy.getIntent().hasExtra("activityRules")) {
            proxy.activityRules = proxy.getIntent().getStringExtra("activityRules");
        } else {
            proxy.activityRules = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("activityRules"));
        }
        // linkUrl is the text that the activity encodes into the QR code; if it stays null here,
        // no code is drawn.
        if (proxy.getIntent().hasExtra("linkUrl")) {
            proxy.linkUrl = proxy.getIntent().getStringExtra("linkUrl");
        } else {
            proxy.linkUrl = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("linkUrl"));
        }
        if (proxy.getIntent().hasExtra("des")) {
            proxy.des = proxy.getIntent().getStringExtra("des");
        } else {
            proxy.des = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
        if (proxy.getIntent().hasExtra("topicTag")) {
            proxy.topicTag = proxy.getIntent().getStringExtra("topicTag");
        } else {
            proxy.topicTag = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicTag"));
        }
        if (proxy.getIntent().hasExtra("userTag")) {
            proxy.userTag = proxy.getIntent().getStringExtra("userTag");
        } else {
            proxy.userTag = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userTag"));
        }
        if (proxy.getIntent().hasExtra("groupIconSrc")) {
            proxy.groupIconSrc = proxy.getIntent().getStringExtra("groupIconSrc");
        } else {
            proxy.groupIconSrc = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("groupIconSrc"));
        }
        // userId is read as a string, so an intent that carries it as a number yields null from
        // getStringExtra and the ID line is hidden.
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        if (proxy.getIntent().hasExtra("certPicUrl")) {
            proxy.certPicUrl = proxy.getIntent().getStringExtra("certPicUrl");
        } else {
            proxy.certPicUrl = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("certPicUrl"));
        }
        if (proxy.getIntent().hasExtra("medalPicUrl")) {
            proxy.medalPicUrl = proxy.getIntent().getStringExtra("medalPicUrl");
        } else {
            proxy.medalPicUrl = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("medalPicUrl"));
        }
    }

    @Override
    public void injectEvent(ShareCardActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShareCardActivity proxy) {
    }
}
