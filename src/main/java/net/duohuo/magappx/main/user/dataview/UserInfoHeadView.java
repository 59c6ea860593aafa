/*
 * Renders the current user's profile header from a UserInfo, or a logged-out placeholder when
 * UserApi.checkLogin is false. bindView fills the name row through a separate UserNameDataView. It
 * then either calls showLogin and stops, or loads the avatar, certification tag, coin, level and
 * fan/follow counts, and caches the avatar URL in UserPreference. The coin, level, fans, follow
 * and user-row click handlers each pass through checkLogin, which opens the login screen instead
 * when nobody is logged in. The bound views and the white colour must be in place before bindView
 * or any handler runs.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadView extends DataView<UserInfo> {

    @Inject
    SiteConfig siteConfig;

    @BindColor(R.color.white)
    int white;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.tagv)
    FrescoImageView tagV;


    @Inject
    UserPreference preference;

    @BindView(R.id.sex)
    SimpleDraweeView sexV;

    @BindView(R.id.signature)
    TextView signatureV;

    @BindView(R.id.box1)
    View box1V;

    /**
     * Wraps the name_box sub-view, so the name row is filled with a User model built in bindView
     * rather than through this class's own fields.
     */
    UserNameDataView nameDataView;

    public UserInfoHeadView(Context context) {
        super(context);
        View view =  LayoutInflater.from(context).inflate(R.layout.user_info_head_view, null);
        setView(view);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }


    /**
     * Reuse path: binds onto an existing view, which must also contain name_box or the
     * UserNameDataView gets a null root.
     */
    public UserInfoHeadView(Context context, View convertView) {
        super(context, convertView);
        nameDataView = new UserNameDataView(context, convertView.findViewById(R.id.name_box));
    }

    @BindView(R.id.coin_name)
    TextView coinNameV;

    @BindView(R.id.coin_number)
    TextView coinNumberV;

    @BindView(R.id.level_name)
    TextView levelNameV;

    @BindView(R.id.fans_count)
    TextView fansCountV;

    @BindView(R.id.attention_count)
    TextView attentionCountV;

    @Override
    public void bindView(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Login state is read once per bind. When logged out, the User below carries the login
        // prompt as its name, "0" for VIP, and null for the group, level and medal icons, so the
        // name row shows only the prompt.
        boolean ifLogin = UserApi.checkLogin();
        User user = new User();
        user.setName(ifLogin ? userInfo.getName() : "点击登录");
        user.setIsVip(ifLogin ? userInfo.getIsVip() : "0");
        user.setMemberGroupIco(ifLogin ? userInfo.getMemberGroupIco() : null);
        user.setLevel(ifLogin ? userInfo.getGroupIconSrc() : null);
        user.setMedalPicUrl(ifLogin ? userInfo.getMedalPicUrl() : null);
        nameDataView.setData(user);

        // The logged-out path returns before any count is written, so the count views keep the
        // text of an earlier bind; showLogin hides their container box1.
        if (ifLogin == false) {
            showLogin();
            return;
        }

        // The avatar is drawn as a circle using the white colour resolved when the view was bound.
        headV.setCircle(white);
        headV.loadView(userInfo.getHead(), R.drawable.default_avatar, true);

        String certPicUrl = userInfo.getCertPicUrl();
        // Null and empty URLs both hide the certification tag; any other value shows it and loads
        // it with image_def as the placeholder.
        if (TextUtils.isEmpty(certPicUrl)) {
            tagV.setVisibility(View.GONE);
        } else {
            tagV.setVisibility(View.VISIBLE);
            tagV.loadView(certPicUrl, R.color.image_def);
        }
        // Only a non-empty avatar URL overwrites the cached one. UserPostHeadDataView reads
        // preference.getHead() for its avatar, so this keeps the two headers in step.
        if (!TextUtils.isEmpty(userInfo.getHead())) {
            preference.setHead(userInfo.getHead());
            preference.commit();
        }
        // box1 is hidden by showLogin, so it must be made visible again when a logged-in bind
        // follows a logged-out one.
        box1V.setVisibility(View.VISIBLE);
        coinNameV.setText(userInfo.getCoinName());
        coinNumberV.setText(userInfo.getScore());
        levelNameV.setText(userInfo.getGroupName());
        fansCountV.setText("" + userInfo.getFansCount());
        attentionCountV.setText("" +userInfo.getFollowCount());
        String sign = userInfo.getSign();

        // A null or empty signature is replaced by a fixed placeholder text.
        if (TextUtils.isEmpty(sign)) {
            sign = "暂无签名";
        }
        signatureV.setText(sign);
    }

    /**
     * Puts the header into the logged-out state: prompt text in the signature, the default head
     * drawable, and the stats box and certification tag hidden.
     */
    public void showLogin() {
        signatureV.setText("登录后查看更多");
        headV.loadView("", R.drawable.head_default);
        box1V.setVisibility(View.GONE);
        tagV.setVisibility(View.GONE);
    }

    @OnClick(value = R.id.coin_layout)
    public void scoreLayoutClick(View view) {
        if(checkLogin()){
            // The user id comes from the stored preference, not from the bound UserInfo.
            UrlScheme.toUrl(context, "http://mobile.app.example/mag/user/v1/user/scoreview?user_id="+ preference.getUserId());
        }
    }

    @OnClick(value = R.id.level_layout)
    public void levelLayoutClick() {
        if(checkLogin()){
            UrlScheme.toUrl(context, "http://mobile.app.example/mag/user/v1/user/level");
        }
    }

    @OnClick(value = R.id.fans_layout)
    public void signLayoutClick() {
        if(checkLogin()){
            // The fan count comes from getData(), the last UserInfo passed to bindView, while the
            // user id is fetched through Ioc rather than the injected preference field.
            UrlSchemeProxy.fanslist(context).fans_count(getData().getFansCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("fans").go();
        }


    }

    @OnClick(value = R.id.attention_layout)
    public void attentionLayout() {
        if(checkLogin()){
            UrlSchemeProxy.followlist(context).fans_count(getData().getFollowCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("follow").go();
        }

    }

    @OnClick(value = R.id.userlayout)
    public void avatarLayoutClick(View view) {
        if( !checkLogin())return;
        // Opens the profile editor for a result under IntentUtils.code_start_userinfo, which the
        // hosting screen has to handle.
        UrlSchemeProxy.useredit(context).goForResult(IntentUtils.code_start_userinfo);
    }

    /**
     * Returns true when logged in; otherwise starts the login screen and returns false, so callers
     * simply skip their action.
     */
    public boolean checkLogin() {
        if (UserApi.checkLogin() == false) {
            UrlSchemeProxy.login(context).go();
            return false;
        }
        return true;
    }
    @OnLongClick(value = R.id.avatar_layout)
    public boolean onHeadLongClick(){
        // Returns true in both cases, so a long press is always consumed, even when logged out and
        // nothing is opened.
        if(UserApi.checkLogin()) {
            UrlSchemeProxy.accountManage(getContext()).go();
        }
        return true;
    }

}
