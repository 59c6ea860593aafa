/*
 * Lays out a topic's share card from the intent extras alone, with no network call. load() and
 * text() fill one view each. Each of them hides its view when the value is null or empty, so the
 * layout closes up around missing parts. The link becomes a QR code drawn into an ImageView.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A topic's share card: its background, head, title, description and rules, the topic's and the
 * sharer's tags with the sharer's group icon, badge and medal, and the QR code of the topic's link.
 */
@SchemeName("shareCard")
public class ShareCardActivity extends MagBaseActivity {
    @Extra
    String topicHeadBgUrl;
    @Extra
    String topicHeadUrl;
    @Extra
    String topicTitle;
    @Extra
    String activityRules;
    @Extra
    String linkUrl;
    @Extra
    String des;
    @Extra
    String topicTag;
    @Extra
    String userTag;
    @Extra
    String groupIconSrc;
    @Extra
    String userId;
    @Extra
    String certPicUrl;
    @Extra
    String medalPicUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_card_activity);
        load(R.id.topic_head_bg, topicHeadBgUrl);
        load(R.id.topic_head, topicHeadUrl);
        load(R.id.group_icon, groupIconSrc);
        load(R.id.cert_pic, certPicUrl);
        load(R.id.medal_pic, medalPicUrl);
        text(R.id.topic_title, topicTitle);
        text(R.id.des, des);
        text(R.id.activity_rules, activityRules);
        text(R.id.topic_tag, topicTag);
        text(R.id.user_tag, userTag);
        // The id is prefixed only when present: "42" shows as "ID:42", while null or "" hides the
        // line.
        text(R.id.user_id, TextUtils.isEmpty(userId) ? null : "ID:" + userId);
        ImageView qrV = (ImageView) findViewById(R.id.qr_code);
        // The QR bitmap is sized from 120 dp converted to pixels by IUtil.dip2px; an empty link
        // sets a null bitmap, which leaves the view without an image.
        qrV.setImageBitmap(TextUtils.isEmpty(linkUrl) ? null : EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(this, 120), null, 1));
    }

    /**
     * The image is still handed to loadView when the URL is empty; only the visibility depends on
     * it.
     */
    private void load(int id, String url) {
        FrescoImageView imageV = (FrescoImageView) findViewById(id);
        imageV.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        imageV.loadView(url, R.color.image_def);
    }

    /**
     * The view is hidden when the text is null or "", and setText still runs with that value.
     */
    private void text(int id, String text) {
        TextView textV = (TextView) findViewById(id);
        textV.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textV.setText(text);
    }
}
