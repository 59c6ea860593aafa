/*
 * Fills ContactsListActivity's type field from the Intent, trying the extra "type" and then its
 * camel2Underline form. With neither present the field becomes null, and the event hooks do
 * nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ContactsListActivity$$Proxy implements IProxy<ContactsListActivity> {
    @Override
    public void inject(Context context, ContactsListActivity activity) {
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
    }

    @Override
    public void injectEvent(ContactsListActivity activity) {
    }

    @Override
    public void unInjectEvent(ContactsListActivity activity) {
    }
}
