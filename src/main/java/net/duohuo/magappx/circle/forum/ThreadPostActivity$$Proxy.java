/*
 * Fills all eight of ThreadPostActivity's string extras from the Intent that launched it. Each is
 * read under its field name when the Intent has it, and otherwise under the key
 * StrUtil.camel2Underline makes of that name. A caller may therefore use either spelling where the
 * two differ. A field present under neither key is null. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ThreadPostActivity$$Proxy implements IProxy<ThreadPostActivity> {
    @Override
    public void inject(Context context, ThreadPostActivity proxy) {
        if (proxy.getIntent().hasExtra("name")) {
            proxy.name = proxy.getIntent().getStringExtra("name");
        } else {
            proxy.name = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        // ThreadSortActivity sends "circleId" and "sortId" in this camel-case form, so the first
        // branch finds them.
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("fid")) {
            proxy.fid = proxy.getIntent().getStringExtra("fid");
        } else {
            proxy.fid = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
        }
        if (proxy.getIntent().hasExtra("predata")) {
            proxy.predata = proxy.getIntent().getStringExtra("predata");
        } else {
            proxy.predata = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("predata"));
        }
        if (proxy.getIntent().hasExtra("sortId")) {
            proxy.sortId = proxy.getIntent().getStringExtra("sortId");
        } else {
            proxy.sortId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("sortId"));
        }
        if (proxy.getIntent().hasExtra("showSort")) {
            proxy.showSort = proxy.getIntent().getStringExtra("showSort");
        } else {
            proxy.showSort = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("showSort"));
        }
        // typeId and name are not among ThreadSortActivity's extras, so on that path they stay
        // null. The activity then titles itself "发帖" and passes null as type_id.
        if (proxy.getIntent().hasExtra("typeId")) {
            proxy.typeId = proxy.getIntent().getStringExtra("typeId");
        } else {
            proxy.typeId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("typeId"));
        }
        if (proxy.getIntent().hasExtra("jumpTo")) {
            proxy.jumpTo = proxy.getIntent().getStringExtra("jumpTo");
        } else {
            proxy.jumpTo = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("jumpTo"));
        }
    }

    @Override
    public void injectEvent(ThreadPostActivity proxy) {
    }

    @Override
    public void unInjectEvent(ThreadPostActivity proxy) {
    }
}
