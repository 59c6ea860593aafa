/*
 * Copies circleId and pushCardNum from the intent into a RankListActivtiy. Each comes from the
 * extra under its own name when present, otherwise under the key StrUtil.camel2Underline yields,
 * and is null when neither exists.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RankListActivtiy$$Proxy implements IProxy<RankListActivtiy> {
    @Override
    public void inject(Context context, RankListActivtiy proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("pushCardNum")) {
            proxy.pushCardNum = proxy.getIntent().getStringExtra("pushCardNum");
        } else {
            proxy.pushCardNum = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("pushCardNum"));
        }
    }

    @Override
    public void injectEvent(RankListActivtiy proxy) {
    }

    @Override
    public void unInjectEvent(RankListActivtiy proxy) {
    }
}
