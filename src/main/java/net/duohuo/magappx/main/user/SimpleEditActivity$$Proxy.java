/*
 * Fills a SimpleEditActivity's string fields from the Intent that started it. For each field it
 * reads the extra under the camelCase key if that key is present, and otherwise under the key
 * StrUtil.camel2Underline derives from it. Four fields then get a default when the value is null
 * or empty: textEmptyAble becomes "false", max "2140", contentKey "name", and hint the input
 * prompt. commonJsonStr, title, url and content get no default, so each stays null when neither
 * key is supplied. The two event methods do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SimpleEditActivity$$Proxy implements IProxy<SimpleEditActivity> {

    @Override
    public void inject(Context context, SimpleEditActivity instance) {
        // hasExtra only tests presence, so a key sent with a null value is chosen here and yields
        // null, and the default below then applies.
        if (instance.getIntent().hasExtra("textEmptyAble")) {
            instance.textEmptyAble = instance.getIntent().getStringExtra("textEmptyAble");
        } else {
            instance.textEmptyAble = instance.getIntent().getStringExtra(StrUtil.camel2Underline("textEmptyAble"));
        }
        // An empty string counts as missing, so an extra of "" still ends up as "false".
        if (instance.textEmptyAble == null || instance.textEmptyAble.length() == 0) {
            instance.textEmptyAble = "false";
        }
        if (instance.getIntent().hasExtra("max")) {
            instance.max = instance.getIntent().getStringExtra("max");
        } else {
            instance.max = instance.getIntent().getStringExtra(StrUtil.camel2Underline("max"));
        }
        if (instance.max == null || instance.max.length() == 0) {
            instance.max = "2140";
        }
        // No default step follows, so this stays null when neither key exists, and the activity
        // parses whatever this holds.
        if (instance.getIntent().hasExtra("commonJsonStr")) {
            instance.commonJsonStr = instance.getIntent().getStringExtra("commonJsonStr");
        } else {
            instance.commonJsonStr = instance.getIntent().getStringExtra(StrUtil.camel2Underline("commonJsonStr"));
        }
        if (instance.getIntent().hasExtra("contentKey")) {
            instance.contentKey = instance.getIntent().getStringExtra("contentKey");
        } else {
            instance.contentKey = instance.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
        }
        if (instance.contentKey == null || instance.contentKey.length() == 0) {
            instance.contentKey = "name";
        }

        if (instance.getIntent().hasExtra("hint")) {
            instance.hint = instance.getIntent().getStringExtra("hint");
        } else {
            instance.hint = instance.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
        }
        if (instance.hint == null || instance.hint.length() == 0) {
            instance.hint = "请输入内容";
        }
        if (instance.getIntent().hasExtra("title")) {
            instance.title = instance.getIntent().getStringExtra("title");
        } else {
            instance.title = instance.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        // A null url is meaningful to the activity: it then returns the text to its caller instead
        // of posting it.
        if (instance.getIntent().hasExtra("url")) {
            instance.url = instance.getIntent().getStringExtra("url");
        } else {
            instance.url = instance.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
        // May stay null; the activity tests it with TextUtils.isEmpty and then shows the hint.
        if (instance.getIntent().hasExtra("content")) {
            instance.content = instance.getIntent().getStringExtra("content");
        } else {
            instance.content = instance.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
        }

    }

    /**
     * No events to attach for this activity.
     */
    @Override
    public void injectEvent(final SimpleEditActivity instance) {


    }

    @Override
    public void unInjectEvent(final SimpleEditActivity instance) {
    }
}
