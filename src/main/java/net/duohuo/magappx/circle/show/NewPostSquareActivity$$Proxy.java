/*
 * Copies the four share extras (title, des, linkurl, picurl) from the launching intent into
 * NewPostSquareActivity's fields. Each field is looked up by its own name first. Only when that
 * key is absent is it looked up by the name passed through StrUtil.camel2Underline. If neither key
 * exists, getStringExtra yields null and the field stays null. The activity then reads these
 * fields for its title and its share page.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class NewPostSquareActivity$$Proxy implements IProxy<NewPostSquareActivity> {
    @Override
    public void inject(Context context, NewPostSquareActivity proxy) {
        // hasExtra decides which key is read, so an extra that is present but holds null still
        // wins over the fallback key.
        if (proxy.getIntent().hasExtra("title")) {
            proxy.title = proxy.getIntent().getStringExtra("title");
        } else {
            proxy.title = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (proxy.getIntent().hasExtra("des")) {
            proxy.des = proxy.getIntent().getStringExtra("des");
        } else {
            proxy.des = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
        if (proxy.getIntent().hasExtra("linkurl")) {
            proxy.linkurl = proxy.getIntent().getStringExtra("linkurl");
        } else {
            proxy.linkurl = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("linkurl"));
        }
        if (proxy.getIntent().hasExtra("picurl")) {
            proxy.picurl = proxy.getIntent().getStringExtra("picurl");
        } else {
            proxy.picurl = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("picurl"));
        }
    }

    @Override
    public void injectEvent(NewPostSquareActivity proxy) {
    }

    @Override
    public void unInjectEvent(NewPostSquareActivity proxy) {
    }
}
