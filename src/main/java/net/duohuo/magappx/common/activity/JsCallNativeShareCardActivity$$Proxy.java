/*
 * Copies six string extras of JsCallNativeShareCardActivity from its intent: naviTitle, tips,
 * topicHeadBgUrl, linkUrl, des and mShareStr. Each is looked up first under its field name, then
 * under the key that StrUtil.camel2Underline gives for it. Whichever is missing leaves its field
 * null, since none has a default. The activity's onCreate reads all six, so a missing linkUrl or
 * mShareStr reaches the QR encoder or the JSON parser as null.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class JsCallNativeShareCardActivity$$Proxy implements IProxy<JsCallNativeShareCardActivity> {
    @Override
    public void inject(Context context, JsCallNativeShareCardActivity target) {
        if (target.getIntent().hasExtra("naviTitle")) {
            target.naviTitle = target.getIntent().getStringExtra("naviTitle");
        } else {
            target.naviTitle = target.getIntent().getStringExtra(StrUtil.camel2Underline("naviTitle"));
        }
        if (target.getIntent().hasExtra("tips")) {
            target.tips = target.getIntent().getStringExtra("tips");
        } else {
            target.tips = target.getIntent().getStringExtra(StrUtil.camel2Underline("tips"));
        }
        if (target.getIntent().hasExtra("topicHeadBgUrl")) {
            target.topicHeadBgUrl = target.getIntent().getStringExtra("topicHeadBgUrl");
        } else {
            target.topicHeadBgUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("topicHeadBgUrl"));
        }
        if (target.getIntent().hasExtra("linkUrl")) {
            target.linkUrl = target.getIntent().getStringExtra("linkUrl");
        } else {
            target.linkUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("linkUrl"));
        }
        if (target.getIntent().hasExtra("des")) {
            target.des = target.getIntent().getStringExtra("des");
        } else {
            target.des = target.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
        // The exact key includes the m prefix, so the opener must send "mShareStr" or the key
        // derived from it.
        if (target.getIntent().hasExtra("mShareStr")) {
            target.mShareStr = target.getIntent().getStringExtra("mShareStr");
        } else {
            target.mShareStr = target.getIntent().getStringExtra(StrUtil.camel2Underline("mShareStr"));
        }
    }

    @Override
    public void injectEvent(JsCallNativeShareCardActivity target) {
    }

    @Override
    public void unInjectEvent(JsCallNativeShareCardActivity target) {
    }
}
