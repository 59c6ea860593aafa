/*
 * Encodes the qrcode_url extra into a QR bitmap once, at creation, and sets it on the qrcode view.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ImageView;

import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import butterknife.BindView;

/**
 * A chat group's QR code: the image of its qrcode_url, which others scan to join.
 */
@SchemeName("groupQRcode")
public class GroupQRcodeActivity extends MagBaseActivity {
    @BindView(R.id.qrcode)
    ImageView qrcodeV;
    @Extra
    String groupid;
    @Extra
    String qrcode_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_qrcode);
        setTitle("群二维码");
        // The side length passed is 200 dp turned into pixels by IUtil.dip2px, so the code keeps
        // about the same on-screen size on any screen density.
        qrcodeV.setImageBitmap(EncodingHandler.createQRImage(qrcode_url, IUtil.dip2px(this, 200), null, 0));
    }
}
