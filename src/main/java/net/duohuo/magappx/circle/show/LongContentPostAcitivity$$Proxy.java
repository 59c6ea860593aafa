/*
 * Copies five string extras from the launching intent into the activity's fields: circleId, title,
 * topicTitle, predata and jumpTo. For each, the camel-case key is tried first; if the intent lacks
 * it, the key made by StrUtil.camel2Underline is read instead, so callers may use either naming. A
 * value missing under both keys becomes null.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class LongContentPostAcitivity$$Proxy implements IProxy<LongContentPostAcitivity> {
    @Override
    public void inject(Context context, LongContentPostAcitivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("title")) {
            proxy.title = proxy.getIntent().getStringExtra("title");
        } else {
            proxy.title = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (proxy.getIntent().hasExtra("topicTitle")) {
            proxy.topicTitle = proxy.getIntent().getStringExtra("topicTitle");
        } else {
            proxy.topicTitle = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicTitle"));
        }
        // predata is a JSON string that the activity parses for its draft texts.
        if (proxy.getIntent().hasExtra("predata")) {
            proxy.predata = proxy.getIntent().getStringExtra("predata");
        } else {
            proxy.predata = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("predata"));
        }
        if (proxy.getIntent().hasExtra("jumpTo")) {
            proxy.jumpTo = proxy.getIntent().getStringExtra("jumpTo");
        } else {
            proxy.jumpTo = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("jumpTo"));
        }
    }

    @Override
    public void injectEvent(LongContentPostAcitivity proxy) {
    }

    @Override
    public void unInjectEvent(LongContentPostAcitivity proxy) {
    }
}
