/*
 * Fills ShowPostActivity's seventeen string fields from the intent that opened it: picture and
 * video sources, circle id and title, jump target, draft, hint, prefilled text, token, topic,
 * camera and photo options, post type and position. Each is read under the field's name or, when
 * that key is absent, under the key StrUtil.camel2Underline returns for it; found under neither,
 * the field is null. Every value is read as a String, so numbers such as latitude and longitude,
 * and true for addPicFromPick, must be passed as text; an int or double extra under the exact key
 * reads as null, and the fallback is then skipped.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowPostActivity$$Proxy implements IProxy<ShowPostActivity> {
    @Override
    public void inject(Context context, ShowPostActivity proxy) {
        // addPicFromPick is later read with SafeJsonUtil.getBoolean; when true, onCreate opens the
        // picture picker at once.
        if (proxy.getIntent().hasExtra("addPicFromPick")) {
            proxy.addPicFromPick = proxy.getIntent().getStringExtra("addPicFromPick");
        } else {
            proxy.addPicFromPick = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("addPicFromPick"));
        }
        if (proxy.getIntent().hasExtra("addPicFromCamera")) {
            proxy.addPicFromCamera = proxy.getIntent().getStringExtra("addPicFromCamera");
        } else {
            proxy.addPicFromCamera = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("addPicFromCamera"));
        }
        if (proxy.getIntent().hasExtra("addVideoFromCamera")) {
            proxy.addVideoFromCamera = proxy.getIntent().getStringExtra("addVideoFromCamera");
        } else {
            proxy.addVideoFromCamera = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("addVideoFromCamera"));
        }
        if (proxy.getIntent().hasExtra("addVideoFromLocal")) {
            proxy.addVideoFromLocal = proxy.getIntent().getStringExtra("addVideoFromLocal");
        } else {
            proxy.addVideoFromLocal = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("addVideoFromLocal"));
        }
        // circle_id is sent with the post-type and post requests and handed to the topic search.
        if (proxy.getIntent().hasExtra("circle_id")) {
            proxy.circle_id = proxy.getIntent().getStringExtra("circle_id");
        } else {
            proxy.circle_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
        }
        if (proxy.getIntent().hasExtra("circleTitle")) {
            proxy.circleTitle = proxy.getIntent().getStringExtra("circleTitle");
        } else {
            proxy.circleTitle = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleTitle"));
        }
        // jumpTo is opened as a link after a successful post, once the screen has finished.
        if (proxy.getIntent().hasExtra("jumpTo")) {
            proxy.jumpTo = proxy.getIntent().getStringExtra("jumpTo");
        } else {
            proxy.jumpTo = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("jumpTo"));
        }
        // predata is the draft as JSON; its richContent pictures and its goods object fill the
        // screen in onCreate.
        if (proxy.getIntent().hasExtra("predata")) {
            proxy.predata = proxy.getIntent().getStringExtra("predata");
        } else {
            proxy.predata = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("predata"));
        }
        if (proxy.getIntent().hasExtra("hint")) {
            proxy.hint = proxy.getIntent().getStringExtra("hint");
        } else {
            proxy.hint = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
        }
        // topicContentStr prefills the text.
        if (proxy.getIntent().hasExtra("topicContentStr")) {
            proxy.topicContentStr = proxy.getIntent().getStringExtra("topicContentStr");
        } else {
            proxy.topicContentStr = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicContentStr"));
        }
        if (proxy.getIntent().hasExtra("token")) {
            proxy.token = proxy.getIntent().getStringExtra("token");
        } else {
            proxy.token = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("token"));
        }
        // topicTitle becomes the starting topic; empty or missing means none.
        if (proxy.getIntent().hasExtra("topicTitle")) {
            proxy.topicTitle = proxy.getIntent().getStringExtra("topicTitle");
        } else {
            proxy.topicTitle = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicTitle"));
        }
        if (proxy.getIntent().hasExtra("showCamera")) {
            proxy.showCamera = proxy.getIntent().getStringExtra("showCamera");
        } else {
            proxy.showCamera = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("showCamera"));
        }
        if (proxy.getIntent().hasExtra("showPhotos")) {
            proxy.showPhotos = proxy.getIntent().getStringExtra("showPhotos");
        } else {
            proxy.showPhotos = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("showPhotos"));
        }
        // type is the post type chosen at the start, until a tapped type replaces it.
        if (proxy.getIntent().hasExtra("type")) {
            proxy.type = proxy.getIntent().getStringExtra("type");
        } else {
            proxy.type = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // longitude and latitude arrive as text and are replaced by the place search's answer.
        if (proxy.getIntent().hasExtra("longitude")) {
            proxy.longitude = proxy.getIntent().getStringExtra("longitude");
        } else {
            proxy.longitude = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("longitude"));
        }
        if (proxy.getIntent().hasExtra("latitude")) {
            proxy.latitude = proxy.getIntent().getStringExtra("latitude");
        } else {
            proxy.latitude = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("latitude"));
        }
    }

    @Override
    public void injectEvent(ShowPostActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowPostActivity proxy) {
    }
}
