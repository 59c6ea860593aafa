/*
 * Renders the current user's profile header (avatar, name, birth date, signature, sex and tag
 * count) and handles taps on the QR code box and the name row. The constructor decides which
 * optional blocks appear from SiteConfig flags, and bindView fills the text from a UserInfo. The
 * setters change that UserInfo in place and then call notifyChange on it.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.ChangeNameInstructionActivity;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadDataView extends DataView<UserInfo> {
    @Inject
    SiteConfig config;
    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;
    @BindView(R.id.birth_date)
    @ClickAlpha
    TextView birthDateV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.signature)
    TextView signatureV;
    @BindView(R.id.sex)
    TextView sexV;
    @BindView(R.id.label)
    TextView labelV;
    @BindView(R.id.other_info)
    TextView otherInfoV;
    @BindView(R.id.label_layout)
    View labelLayoutV;
    @BindView(R.id.padding)
    View paddingV;
    @BindView(R.id.authentication_layout)
    View authenticationLayoutV;
    @BindView(R.id.padding_view)
    View paddingViewV;
    @BindView(R.id.change_name_arrow)
    View changeNameArrowV;
    @BindColor(R.color.white)
    int white;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;

    public UserInfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.activity_user_detail, null));
        // The inflated layout carries a navigation bar that this header keeps hidden.
        navigatorBar.setVisibility(View.GONE);
        // With neither tags nor certification enabled, the other-info block and both padding views
        // are hidden. Otherwise each feature shows its row with its padding. For example, tags on
        // and certification off shows the label row and paddingV only.
        if (config.isOpenMyTag || config.isOpenCert) {
            otherInfoV.setVisibility(View.VISIBLE);
            labelLayoutV.setVisibility(config.isOpenMyTag ? View.VISIBLE : View.GONE);
            paddingV.setVisibility(config.isOpenMyTag ? View.VISIBLE : View.GONE);
            authenticationLayoutV.setVisibility(config.isOpenCert ? View.VISIBLE : View.GONE);
            paddingViewV.setVisibility(config.isOpenCert ? View.VISIBLE : View.GONE);

        } else {
            otherInfoV.setVisibility(View.GONE);
            labelLayoutV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
            authenticationLayoutV.setVisibility(View.GONE);
            paddingViewV.setVisibility(View.GONE);
        }

        // Only the value "-1" hides the arrow. INVISIBLE keeps its space, so the name row's layout
        // does not shift.
        changeNameArrowV.setVisibility("-1".equals(config.globalUsernameChangeOpen) ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public void bindView(UserInfo userInfo) {
        headV.loadCircleView(userInfo.getHead(), R.drawable.default_avatar, true);
        birthDateV.setText(userInfo.getBirth());
        nameV.setText(userInfo.getName());
        String sign = userInfo.getSign();
        // A null or empty signature shows a placeholder, and the model is set to an empty string
        // so later reads get "" rather than null.
        if (TextUtils.isEmpty(sign)) {
            sign = "暂无签名";
            userInfo.setSign("");
        }
        signatureV.setText(sign);

        if ("0".equals(userInfo.getSex())) {
            //保密
            sexV.setText("保密");
        } else {
            // "1" maps to the boy string; any other value except "0", null included, shows the
            // girl string.
            sexV.setText("1".equals(userInfo.getSex()) ? R.string.user_sex_boy : R.string.user_sex_girl);
        }
        if (userInfo.getSelectedTagCount() == 0) {
            labelV.setText("未设置");
        } else {
            // A count of 3 reads 已选3个.
            labelV.setText("已选" + userInfo.getSelectedTagCount() + "个");
        }
    }

    public void setSex(String sex) {
        getData().setSex(sex);
        getData().notifyChange();
    }

    public void setBirth(String birth) {
        getData().setBirth(birth);
        getData().notifyChange();
    }

    public void setSign(String sign) {
        getData().setSign(sign);
        getData().notifyChange();
    }

    @OnClick(R.id.qr_code_box)
    public void qrCodeBoxClick() {
        UrlSchemeProxy.userVisitCard(getContext()).go();
    }

    @OnClick(R.id.name_layout)
    public void toChangeName() {
        // "1" opens the rename instructions screen and "2" opens the configured thread URL. Any
        // other value, "-1" included, makes the tap do nothing.
        if ("1".equals(config.globalUsernameChangeOpen)) {
            Intent intent = new Intent(getContext(), ChangeNameInstructionActivity.class);
            getContext().startActivity(intent);
        } else if ("2".equals(config.globalUsernameChangeOpen)) {
            UrlScheme.toUrl(getContext(), config.globalUsernameChangeThreadUrl);
        }
    }

}
