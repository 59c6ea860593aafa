package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * Reports a user or a piece of content: opens the report screen, which sends what the user writes
 * and the pictures the user adds to the report endpoint, with the type and id of what is reported.
 */
public class ReportComp {
    private static final int TYPE_USER = 1;
    private static final int TYPE_PUNCH_CARD = 11;

    private final Context context;
    private final String toUserId;

    /**
     * toUserId: the user whom the report is about.
     */
    public ReportComp(Context context, String toUserId) {
        this.context = context;
        this.toUserId = toUserId;
    }

    public void reportUser(String userId) {
        report(TYPE_USER, userId);
    }

    public void Clokin(String id) {
        report(TYPE_PUNCH_CARD, id);
    }

    private void report(int type, String id) {
        JSONObject typeValue = new JSONObject();
        typeValue.put("id", id);
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("type_value", typeValue.toJSONString());
        params.put("toUserId", toUserId);
        UrlScheme.toUrl(context, Uri.parse(UrlScheme.appcode + "://simple_edit").buildUpon()
                .appendQueryParameter("title", "举报")
                .appendQueryParameter("contentKey", "des")
                .appendQueryParameter("url", API.Common.report)
                .appendQueryParameter("commonJsonStr", params.toJSONString())
                .build().toString());
    }
}
