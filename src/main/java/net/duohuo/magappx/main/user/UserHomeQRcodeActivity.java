/*
 * Builds a visiting card for the signed-in user and offers actions on it. onCreate draws the QR
 * code from a userHome link straight away, then requests the card info; only a successful reply
 * reaches show, which fills the head, tag, name, level, medal, member group, signature and
 * background. The link field is shared by the QR code and the share action. The layout view as
 * drawn on screen is what gets saved, so the style showing at that moment is the one saved.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.view.PicView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The user's card: head, name, level, medal, member group and signature, with a QR code of the
 * user's home. The card can take its other style, be saved as a picture, or be shared as the
 * home's link.
 */
@SchemeName("userVisitCard")
public class UserHomeQRcodeActivity extends MagBaseActivity {
    /**
     * Root of the card; saveBoxClick draws this view, so its current size and content decide the
     * saved picture.
     */
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.blank_for_statues)
    View blankForStatuesV;
    @BindView(R.id.bg_img)
    FrescoImageView bgImgV;
    @BindView(R.id.title_box)
    View titleBoxV;
    @BindView(R.id.center_view)
    LinearLayout centerViewV;
    @BindView(R.id.head)
    PicView headv;
    @BindView(R.id.head_tag)
    PicView headTagV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;
    @BindView(R.id.signature)
    TextView signV;
    @BindView(R.id.qrcode)
    ImageView qrcodeV;
    @BindView(R.id.change_style)
    View changeStyleV;
    @BindView(R.id.bottom_view)
    View bottomViewV;
    @BindView(R.id.app_name)
    TextView appNameV;

    @Inject
    UserPreference preference;

    /**
     * The userHome link with this user's id, set in onCreate and read again by shareBoxClick.
     */
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home_qrcode);
        appNameV.setText(R.string.app_name);
        // For user id 42 the link ends in "://userHome?userId=42"; the same text goes into the QR
        // code and the share intent.
        link = UrlScheme.appcode + "://userHome?userId=" + preference.getUserId();
        // The QR image is made before the network reply, so a failed card request still leaves the
        // code on screen.
        qrcodeV.setImageBitmap(EncodingHandler.createQRImage(link, IUtil.dip2px(this, 180), null, 1));
        Net net = Net.url(API.User.userCardInfo);
        net.param("user_id", preference.getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure show is not called and the card's fields keep their layout defaults.
                if (result.success()) {
                    show(result.getData());
                }
            }
        });
    }

    private void show(JSONObject data) {
        headv.loadView(SafeJsonUtil.getString(data, "head"), R.drawable.default_avatar);
        String tag = SafeJsonUtil.getString(data, "cert_pic");
        // The cert tag is hidden when cert_pic is empty or missing, but loadView still runs with
        // that value.
        headTagV.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        headTagV.loadView(tag, R.color.image_def);
        userNameV.setText(SafeJsonUtil.getString(data, "name"));
        levelV.setImageURI(SafeJsonUtil.getString(data, "level_pic"));
        medalV.setImageURI(SafeJsonUtil.getString(data, "medal_pic"));
        String group = SafeJsonUtil.getString(data, "member_group_ico");
        // The member group row shows only when there is an icon for it.
        llMemberGroup.setVisibility(TextUtils.isEmpty(group) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(group)) {
            FrescoImageView icon = new FrescoImageView(this);
            // A non-empty icon adds one FrescoImageView to the row, 16 by 16 after IUtil.dip2px.
            llMemberGroup.addView(icon, IUtil.dip2px(this, 16), IUtil.dip2px(this, 16));
            icon.loadView(group, R.color.image_def);
        }
        signV.setText(SafeJsonUtil.getString(data, "sign"));
        // This background is the view that changeStyleClick hides and shows.
        bgImgV.loadView(SafeJsonUtil.getString(data, "bg_pic"), R.color.link);
    }

    @OnClick(R.id.navi_back)
    public void naviBackClick() {
        finish();
    }

    /**
     * Between the card on its picture and the plain card.
     */
    @OnClick(R.id.change_style)
    public void changeStyleClick() {
        // Only the background's visibility flips, VISIBLE to GONE and back; the other views stay
        // as they are, and a later save captures whichever style is showing.
        bgImgV.setVisibility(bgImgV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Saves the card as a picture among the app's pictures.
     */
    @OnClick(R.id.save_box)
    public void saveBoxClick() {
        // The bitmap takes the layout's current width and height, so it matches the card as drawn
        // on screen.
        Bitmap bitmap = Bitmap.createBitmap(layoutV.getWidth(), layoutV.getHeight(), Bitmap.Config.ARGB_8888);
        layoutV.draw(new Canvas(bitmap));
        // The name depends only on the user id, so a second save writes over the same
        // card_<id>.png.
        File file = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "card_" + preference.getUserId() + ".png");
        // try-with-resources closes the stream on success and on failure; any exception, including
        // one from opening the file, ends in the failure toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the saved card keeps every pixel of the drawn bitmap.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            showToast("已保存到" + file.getPath());
        } catch (Exception e) {
            showToast("保存失败");
        }
    }

    @OnClick(R.id.scanning_box)
    public void scanningBoxClick() {
        // Scanning is not offered here; the tap only shows a toast.
        showToast("暂不支持扫一扫");
    }

    @OnClick(R.id.share_box)
    public void shareBoxClick() {
        // Shares the link as plain text; the chooser lets the user pick the receiving app.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(intent, "分享名片"));
    }
}
