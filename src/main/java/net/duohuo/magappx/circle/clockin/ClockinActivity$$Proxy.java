/*
 * Copies the circleId and taskId intent extras into a ClockinActivity. Each tries the extra under
 * its own name, then under the StrUtil.camel2Underline form, and ends null when neither exists.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ClockinActivity$$Proxy implements IProxy<ClockinActivity> {
    @Override
    public void inject(Context context, ClockinActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("taskId")) {
            proxy.taskId = proxy.getIntent().getStringExtra("taskId");
        } else {
            proxy.taskId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("taskId"));
        }
    }

    @Override
    public void injectEvent(ClockinActivity proxy) {
    }

    @Override
    public void unInjectEvent(ClockinActivity proxy) {
    }
}
