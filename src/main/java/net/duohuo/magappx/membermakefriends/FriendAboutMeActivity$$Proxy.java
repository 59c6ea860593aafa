/*
 * Copies the text and type extras of the launching Intent into the activity. Each is looked up
 * under its camel-case key first and otherwise under the key StrUtil.camel2Underline gives.
 * Missing or empty values get defaults: "" for text and "2" for type.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendAboutMeActivity$$Proxy implements IProxy<FriendAboutMeActivity> {
    @Override
    public void inject(Context context, FriendAboutMeActivity proxy) {
        // hasExtra chooses the key, so a present but null camel-case extra never falls back to the
        // other key.
        if (proxy.getIntent().hasExtra("text")) {
            proxy.text = proxy.getIntent().getStringExtra("text");
        } else {
            proxy.text = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("text"));
        }
        if (proxy.text == null || proxy.text.length() == 0) {
            proxy.text = "";
        }
        if (proxy.getIntent().hasExtra("type")) {
            proxy.type = proxy.getIntent().getStringExtra("type");
        } else {
            proxy.type = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // MeetEditInfoActivity.edit passes "1" for the nickname and "2" for about-me; a launch
        // without any type ends up with "2".
        if (proxy.type == null || proxy.type.length() == 0) {
            proxy.type = "2";
        }
    }

    @Override
    public void injectEvent(FriendAboutMeActivity proxy) {
    }

    @Override
    public void unInjectEvent(FriendAboutMeActivity proxy) {
    }
}
