/*
 * Builds a share card from the intent extras: the title in the navigator, a header picture, the
 * tips and description, and a QR code of linkUrl. When mShareStr parses to a Share, a "分享"
 * navigator action opens the share pop-up for it, listing the ShareConfig.plats platforms.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;

/**
 * The share card that a web page asks for: its picture, tips and text with a QR code of its link;
 * the navigator's share action shares it (mShareStr is the share as JSON).
 */
@SchemeName("jsCallNativeShareCard")
public class JsCallNativeShareCardActivity extends MagBaseActivity {
    @Extra
    String naviTitle;
    @Extra
    String tips;
    @Extra
    String topicHeadBgUrl;
    @Extra
    String linkUrl;
    @Extra
    String des;
    @Extra
    String mShareStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_call_native_share_card);
        // This runs after setContentView, so the navigator bar exists and setTitle passes the
        // title on to it.
        setTitle(naviTitle);
        ((FrescoImageView) findViewById(R.id.pic)).loadView(topicHeadBgUrl, R.color.image_def);
        ((TextView) findViewById(R.id.tips)).setText(tips);
        ((TextView) findViewById(R.id.des)).setText(des);
        ((ImageView) findViewById(R.id.qrcode)).setImageBitmap(EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(this, 120), null, 0));
        // The text is parsed with fastjson into a Share. The variable is final so the click
        // listener below can capture it.
        final Share share = JSON.parseObject(mShareStr, Share.class);
        // When parsing gives null, the bar gets no share action at all.
        if (share != null) {
            getNavigator().setActionText("分享", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a fresh pop-up and config from the same parsed share.
                    new ShareDynamicPopWindow(getActivity(), ShareConfig.newBuilder(getActivity()).setShare(share)
                            .appendPlatItems(ShareConfig.plats).build()).show(getActivity());
                }
            });
        }
    }
}
