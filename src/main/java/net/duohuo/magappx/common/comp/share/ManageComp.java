package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * The managers' tools for a piece of content: the site's manage page for it.
 */
public class ManageComp {

    public static void manageShow(Context context, String id) {
        manage(context, "show", id);
    }

    public static void managePunchCard(Context context, String id) {
        manage(context, "punch_card", id);
    }

    private static void manage(Context context, String type, String id) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?type=" + type + "&id=" + id);
    }
}
