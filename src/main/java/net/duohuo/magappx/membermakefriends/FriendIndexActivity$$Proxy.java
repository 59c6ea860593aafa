/*
 * Copies the userId and picUrl extras into the activity, trying the camel-case key and then the
 * underscore form from StrUtil.camel2Underline. Unlike the about-me proxy, it sets no defaults, so
 * either field can stay null.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendIndexActivity$$Proxy implements IProxy<FriendIndexActivity> {
    @Override
    public void inject(Context context, FriendIndexActivity proxy) {
        // With neither key present, getStringExtra returns null and userId is sent as a null
        // user_id.
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        if (proxy.getIntent().hasExtra("picUrl")) {
            proxy.picUrl = proxy.getIntent().getStringExtra("picUrl");
        } else {
            proxy.picUrl = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("picUrl"));
        }
    }

    @Override
    public void injectEvent(FriendIndexActivity proxy) {
    }

    @Override
    public void unInjectEvent(FriendIndexActivity proxy) {
    }
}
