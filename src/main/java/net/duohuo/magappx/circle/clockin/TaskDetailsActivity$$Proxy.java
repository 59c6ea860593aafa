/*
 * Copies link, title, circleId and taskId from the intent into a TaskDetailsActivity. Each field
 * is read under its own name when the intent has it. Otherwise it is read under the key
 * StrUtil.camel2Underline gives for that name, so an extra missing under both keys leaves that
 * field null.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class TaskDetailsActivity$$Proxy implements IProxy<TaskDetailsActivity> {
    @Override
    public void inject(Context context, TaskDetailsActivity proxy) {
        if (proxy.getIntent().hasExtra("link")) {
            proxy.link = proxy.getIntent().getStringExtra("link");
        } else {
            proxy.link = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("link"));
        }
        if (proxy.getIntent().hasExtra("title")) {
            proxy.title = proxy.getIntent().getStringExtra("title");
        } else {
            proxy.title = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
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
    public void injectEvent(TaskDetailsActivity proxy) {
    }

    @Override
    public void unInjectEvent(TaskDetailsActivity proxy) {
    }
}
