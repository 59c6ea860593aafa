/*
 * Copies three string extras, userId, isRemind and itemPosition, from the launching intent into
 * MysticalPersonActivity's fields.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class MysticalPersonActivity$$Proxy implements IProxy<MysticalPersonActivity> {
    @Override
    public void inject(Context context, MysticalPersonActivity proxy) {
        // Each extra is looked up under its camelCase name first and, only if that key is absent,
        // under the name StrUtil.camel2Underline derives from it, so callers may use either style.
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        if (proxy.getIntent().hasExtra("isRemind")) {
            proxy.isRemind = proxy.getIntent().getStringExtra("isRemind");
        } else {
            proxy.isRemind = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("isRemind"));
        }
        // No default is applied, so an extra missing under both keys leaves its field null.
        if (proxy.getIntent().hasExtra("itemPosition")) {
            proxy.itemPosition = proxy.getIntent().getStringExtra("itemPosition");
        } else {
            proxy.itemPosition = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("itemPosition"));
        }
    }

    @Override
    public void injectEvent(MysticalPersonActivity proxy) {
    }

    @Override
    public void unInjectEvent(MysticalPersonActivity proxy) {
    }
}
