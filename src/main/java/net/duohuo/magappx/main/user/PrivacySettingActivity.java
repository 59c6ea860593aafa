/*
 * Shows and edits the user's privacy options: the chat-request toggle, one of five home-visibility
 * choices and one of four activity-time choices. A choice is marked by making only its icon
 * visible. onCreate fetches the current values from the user detail API and marks them. Each click
 * updates the marks locally and posts the new value through save, without reading the reply. A
 * row's position in its list is the number sent, so the order of seeIcons, timeIconVs,
 * timeLayoutVs and the click id lists must match.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Who may see the user's home (0 only the user, 1 all, 2 fans, 3 those the user follows, 4 mutual
 * followers), how far back others see the user's activity (0 all, 1 ten days, 2 a month, 3 a
 * year), whether others may ask to chat, and the black list. Each change is saved at once.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {
    @BindView(R.id.chat_apply)
    ToggleButton chatApplyV;
    @BindView(R.id.blacklist_layout)
    LinearLayout blacklistLayout;
    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;
    @BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
    View[] timeIconVs;
    @BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    View[] timeLayoutVs;

    /**
     * Home-visibility icons ordered by the values 0 to 4; filled in onCreate.
     */
    List<View> seeIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
        // This order fixes the index that check and setSeeClick use: self is 0, all 1, fans 2,
        // attention 3, mutual 4.
        seeIcons = Arrays.<View>asList(selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon);
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    // A privacy_chat of 1 checks the toggle; any other value leaves it unchecked.
                    chatApplyV.setChecked(SafeJsonUtil.getInteger(data, "privacy_chat") == 1);
                    // A home_visible of 2 shows only fansSeeIcon; a value outside 0 to 4 hides
                    // every icon.
                    check(seeIcons, SafeJsonUtil.getInteger(data, "home_visible"));
                    check(Arrays.asList(timeIconVs), SafeJsonUtil.getInteger(data, "activity_role"));
                }
            }
        });
    }

    /**
     * Shows the icon at index and hides the rest with INVISIBLE, which keeps their space, so the
     * rows do not shift. An index of -1 hides them all.
     */
    private static void check(List<View> icons, int index) {
        for (int i = 0; i < icons.size(); i++) {
            icons.get(i).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Posts one key-value pair to url. The callback is empty, so a failed save leaves the icons
     * showing the new choice.
     */
    private void save(String url, String key, int value) {
        Net net = Net.url(url);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }

    @OnClick(R.id.chat_apply)
    public void chatApplyClick() {
        // A ToggleButton flips its state before the click listener runs, so status is 1 when the
        // toggle is now on.
        save(API.User.setApplyChat, "status", chatApplyV.isChecked() ? 1 : 0);
    }

    @OnClick({R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout})
    public void setSeeClick(View v) {
        // Maps the clicked row's id to its place in this list; for example, the fans row gives 2,
        // which is both the icon shown and the type sent.
        int index = Arrays.asList(R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout,
                R.id.eachother_see_layout).indexOf(v.getId());
        check(seeIcons, index);
        save(API.User.setHomeVisible, "type", index);
    }

    @OnClick({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    public void setActivityRoleClick(View v) {
        // Finds the clicked layout itself in timeLayoutVs; for example, the ten-day row gives 1,
        // so tenDayIcon is shown and type 1 is saved.
        int index = Arrays.asList(timeLayoutVs).indexOf(v);
        check(Arrays.asList(timeIconVs), index);
        save(API.User.activityRoleSetting, "type", index);
    }

    @OnClick(R.id.blacklist_layout)
    public void blackClick() {
        startActivity(new Intent(this, BlackListActivity.class));
    }

    @OnClick(R.id.user_privacy_layout)
    public void toUserPrivacyLayout() {
        UrlScheme.toUrl(this, API.User.privacy);
    }
}
