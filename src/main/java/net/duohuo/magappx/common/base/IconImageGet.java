package net.duohuo.magappx.common.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;

/**
 * Gives the pictures of an HTML text's &lt;img src="name"&gt; tags: the app's icon of that name,
 * the size of a line of text; an unknown name shows nothing.
 */
public class IconImageGet implements Html.ImageGetter {
    private static IconImageGet instance;

    public static IconImageGet instance() {
        if (instance == null) {
            instance = new IconImageGet();
        }
        return instance;
    }

    @Override
    public Drawable getDrawable(String source) {
        Context context = Ioc.getApplicationContext();
        int id = source == null ? 0 : context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        Drawable drawable = id == 0 ? new ColorDrawable(0) : ContextCompat.getDrawable(context, id);
        int size = id == 0 ? 0 : IUtil.dip2px(context, 16);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
