package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * The screen of the scheme key "columnShare": the share card of a paid column, made from its
 * "sharedata" (the column's share as JSON): picture, title, text and a QR code of its link; the
 * navigator's share action shares it.
 */
@SchemeName("columnShare")
public class ColumnShareActivity extends JsCallNativeShareCardActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String sharedata = getIntent().getStringExtra("sharedata");
        Share share = JSON.parseObject(sharedata, Share.class);
        if (share != null) {
            getIntent().putExtra("naviTitle", "分享专栏").putExtra("tips", share.title).putExtra("des", share.description)
                    .putExtra("topicHeadBgUrl", share.pic).putExtra("linkUrl", share.url).putExtra("mShareStr", sharedata);
        }
        super.onCreate(savedInstanceState);
    }
}
