/*
 * Fills SayHelloActivity's userId from the launching intent; MakeFriendsActivity sends it under
 * userId, so the first branch applies when the screen is opened from there.
 */
package net.duohuo.magappx.makefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SayHelloActivity$$Proxy implements IProxy<SayHelloActivity> {
    @Override
    public void inject(Context context, SayHelloActivity proxy) {
        // Otherwise the key StrUtil.camel2Underline derives is read; with neither present, userId
        // is null.
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    @Override
    public void injectEvent(SayHelloActivity proxy) {
    }

    @Override
    public void unInjectEvent(SayHelloActivity proxy) {
    }
}
