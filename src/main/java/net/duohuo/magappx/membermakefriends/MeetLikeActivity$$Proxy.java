/*
 * Fills MeetLikeActivity.tabType from its launching intent, reading the camelCase key "tabType"
 * and, only when that key is absent, the key StrUtil.camel2Underline makes of it.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class MeetLikeActivity$$Proxy implements IProxy<MeetLikeActivity> {
    @Override
    public void inject(Context context, MeetLikeActivity proxy) {
        if (proxy.getIntent().hasExtra("tabType")) {
            proxy.tabType = proxy.getIntent().getStringExtra("tabType");
        } else {
            proxy.tabType = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("tabType"));
        }
        // Both a missing and an empty extra end as "1", the list of those who like the user.
        if (proxy.tabType == null || proxy.tabType.length() == 0) {
            proxy.tabType = "1";
        }
    }

    @Override
    public void injectEvent(MeetLikeActivity proxy) {
    }

    @Override
    public void unInjectEvent(MeetLikeActivity proxy) {
    }
}
