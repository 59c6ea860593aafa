/*
 * Fills RedPackOpenActivity's infos field from its launching intent. It reads the extra named
 * "infos" when present, otherwise the extra under that name passed through camel2Underline. The
 * event hooks are empty.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RedPackOpenActivity$$Proxy implements IProxy<RedPackOpenActivity> {
    @Override
    public void inject(Context context, RedPackOpenActivity activity) {
        if (activity.getIntent().hasExtra("infos")) {
            activity.infos = activity.getIntent().getStringExtra("infos");
        } else {
            // If neither name is present, infos ends up null; no default is applied.
            activity.infos = activity.getIntent().getStringExtra(StrUtil.camel2Underline("infos"));
        }
    }

    @Override
    public void injectEvent(RedPackOpenActivity activity) {
    }

    @Override
    public void unInjectEvent(RedPackOpenActivity activity) {
    }
}
