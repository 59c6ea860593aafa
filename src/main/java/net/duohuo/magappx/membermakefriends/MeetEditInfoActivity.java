/*
 * After login, load() fetches makeFriendInfo and show() fills every value, the picture strip and
 * info. Editing goes one of three ways. Nickname and about-me open FriendAboutMeActivity for a
 * result, and onActivityResult saves its "data" extra. Height and weight use a wheel, and the
 * birthday uses a date picker. The other fields are a list of options taken from info. Every edit
 * goes through save(), which posts one field and shows the returned profile, so the page always
 * reflects the last answer. wheel and choose need info and do nothing before the first load.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.popuview.WheelViewPopwindow;

import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Edits the user's dating profile (makeFriendInfo): each box opens its editor, nickname and
 * about-me in FriendAboutMeActivity, height and weight on a wheel, the birthday on a date picker,
 * the other fields as a choice of the answer's options; each edit is saved at once and the saved
 * profile shown.
 */
@SchemeName("meetEdit")
public class MeetEditInfoActivity extends MagBaseActivity {
    /**
     * Request codes for FriendAboutMeActivity; onActivityResult also uses them to pick which key
     * to save.
     */
    static final int NICK_NAME = 1;
    static final int ABOUT_ME = 2;

    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.tosat_info)
    View tosatInfoV;
    @BindView(R.id.nick_name_value)
    TextView nickNameValueV;
    @BindView(R.id.role_key)
    TextView roleKeyV;
    @BindView(R.id.role_value)
    TextView roleValueV;
    @BindView(R.id.birthday_value)
    TextView birthdayValueV;
    @BindView(R.id.height_value)
    TextView heightValueV;
    @BindView(R.id.weight_value)
    TextView weightValueV;
    @BindView(R.id.about_me_value)
    TextView aboutMeValueV;
    @BindView(R.id.emotion_value)
    TextView emotionValueV;
    @BindView(R.id.make_friends_value)
    TextView makeFriendsValueV;
    @BindView(R.id.privacy_setting_value)
    TextView privacySettingValueV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    int grey_bg;

    /**
     * The last profile answer; null until the first load succeeds.
     */
    JSONObject info;
    /**
     * The last value picked on the open wheel; reset each time a wheel opens, and null means
     * nothing is saved.
     */
    String wheelValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_edit_info_activity);
        setTitle("编辑交友资料");
        // Hidden until the first successful answer, so a failed load leaves the page empty.
        layoutV.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                load();
            }
        });
    }

    void load() {
        Net net = Net.url(API.MemberMakeFriends.makeFriendInfo);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    show(result.getData());
                }
            }
        });
    }

    void show(JSONObject data) {
        info = data;
        layoutV.setVisibility(View.VISIBLE);
        // the tip asks for a complete profile until it is one
        tosatInfoV.setVisibility(SafeJsonUtil.getBoolean(data, "is_perfect") ? View.GONE : View.VISIBLE);
        nickNameValueV.setText(SafeJsonUtil.getString(data, "nickname"));
        // The role label comes from the answer and is also used as the title of the role dialog.
        roleKeyV.setText(SafeJsonUtil.getString(data, "role_key"));
        roleValueV.setText(SafeJsonUtil.getString(data, "role"));
        birthdayValueV.setText(SafeJsonUtil.getString(data, "birthday"));
        // measure adds the unit: a height of 172 shows "172cm", and zero shows nothing.
        heightValueV.setText(measure(data, "height", "cm"));
        weightValueV.setText(measure(data, "weight", "kg"));
        aboutMeValueV.setText(SafeJsonUtil.getString(data, "about_me"));
        emotionValueV.setText(SafeJsonUtil.getString(data, "emotion"));
        makeFriendsValueV.setText(SafeJsonUtil.getString(data, "make_friends"));
        privacySettingValueV.setText(SafeJsonUtil.getString(data, "privacy"));
        // Captured by a new adapter on each show, so the strip always shows the newest answer; a
        // null list gives an empty strip.
        final JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrescoImageView picV = new FrescoImageView(parent.getContext());
                // Each picture is an 80dp square with an 8dp gap on its right.
                int size = IUtil.dip2px(parent.getContext(), 80);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
                lp.rightMargin = IUtil.dip2px(parent.getContext(), 8);
                picV.setLayoutParams(lp);
                picV.setBackgroundColor(grey_bg);
                return new RecyclerView.ViewHolder(picV) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((FrescoImageView) holder.itemView).loadView(SafeJsonUtil.getString(SafeJsonUtil.getJSONObjectFromArray(pics, position), "url"), R.color.image_def);
            }

            @Override
            public int getItemCount() {
                return pics == null ? 0 : pics.size();
            }
        });
    }

    private static String measure(JSONObject data, String key, String unit) {
        int value = SafeJsonUtil.getInteger(data, key);
        // Values of zero or below give "", so an unset measure shows blank, not "0cm".
        return value > 0 ? value + unit : "";
    }

    /**
     * Saves one field of the profile; the answer is the saved profile.
     */
    void save(String url, String key, Object value) {
        Net net = Net.url(url);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On success the whole page is redrawn from the returned profile; on failure a
                // toast appears and the last profile stays.
                if (result.success()) {
                    show(result.getData());
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * type "1" is the nickname and "2" about-me; the current text is passed so the editor starts
     * with it.
     */
    void edit(String type, String text, int requestCode) {
        Intent intent = new Intent(this, FriendAboutMeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("text", text);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or a result without data saves nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // NICK_NAME saves to "nickname"; any other request code saves to "about_me".
        save(API.MemberMakeFriends.saveMakeFriendInfo, requestCode == NICK_NAME ? "nickname" : "about_me", data.getStringExtra("data"));
    }

    /**
     * A wheel of heights (type 2) or weights (type 1); the last value picked is saved when it
     * closes.
     */
    void wheel(String title, final String key, int type) {
        if (info == null) {
            return;
        }
        // Zero means unset, and the wheel then opens at 60 for weight (type 1) or 170 for height
        // (type 2).
        int value = SafeJsonUtil.getInteger(info, key);
        // Reset so that closing a wheel without a pick saves nothing.
        wheelValue = null;
        WheelViewPopwindow popwindow = new WheelViewPopwindow(this, title, value == 0 ? (type == 1 ? 60 : 170) : value, type);
        popwindow.addSetCallBack(new WheelViewPopwindow.SetCallBack() {
            @Override
            public void setCallBack(String values) {
                // Each change overwrites the last one, so only the final pick is saved.
                wheelValue = values;
            }
        });
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (wheelValue != null) {
                    // Only digits are sent: a value such as "172cm" becomes "172".
                    save(API.MemberMakeFriends.saveMakeFriendInfo, key, wheelValue.replaceAll("\\D", ""));
                }
            }
        });
        popwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * A choice among the answer's options for key ("options" holds a list per key).
     */
    void choose(String title, final String url, final String key) {
        if (info == null) {
            return;
        }
        // Looked up under "options." plus the key, such as "options.emotion"; with no such list
        // the tap does nothing.
        final JSONArray options = SafeJsonUtil.getJSONArray(info, "options." + key);
        if (options == null) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(title).setItems(options.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes the same array the dialog lists, so the option text shown is the
                // text saved.
                save(url, key, options.getString(which));
            }
        }).show();
    }

    @OnClick(R.id.nick_name_box)
    public void nickNameBoxClick() {
        edit("1", nickNameValueV.getText().toString(), NICK_NAME);
    }

    @OnClick(R.id.role_box)
    public void roleBoxClick() {
        choose(roleKeyV.getText().toString(), API.MemberMakeFriends.saveMakeFriendInfo, "role");
    }

    @OnClick(R.id.birthday_box)
    public void birthdayBoxClick() {
        // Expects "year-month-day"; any text that does not split into three parts opens at
        // 1995-01-01.
        String[] date = birthdayValueV.getText().toString().split("-");
        int year = date.length == 3 ? Integer.parseInt(date[0]) : 1995;
        // Minus one because DatePickerDialog counts months from zero: "1990-07-15" opens at 1990,
        // 6, 15.
        int month = date.length == 3 ? Integer.parseInt(date[1]) - 1 : 0;
        int day = date.length == 3 ? Integer.parseInt(date[2]) : 1;
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Adds the month back and pads it: 1990, 6, 15 is saved as "1990-07-15"; Locale.US
                // keeps the digits ASCII.
                save(API.MemberMakeFriends.saveMakeFriendInfo, "birthday", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, year, month, day).show();
    }

    @OnClick(R.id.height_box)
    public void heightBoxClick() {
        // Height is type 2 and weight type 1, matching the defaults in wheel.
        wheel("身高", "height", 2);
    }

    @OnClick(R.id.weight_box)
    public void weightBoxClick() {
        wheel("体重", "weight", 1);
    }

    @OnClick(R.id.about_me_box)
    public void aboutMeBoxClick() {
        edit("2", aboutMeValueV.getText().toString(), ABOUT_ME);
    }

    @OnClick(R.id.emotion_box)
    public void emotionBoxClick() {
        choose("情感状态", API.MemberMakeFriends.saveMakeFriendInfo, "emotion");
    }

    @OnClick(R.id.make_friends_box)
    public void makeFriendsBoxClick() {
        choose("交友目的", API.MemberMakeFriends.saveMakeFriendInfo, "make_friends");
    }

    @OnClick(R.id.privacy_setting_box)
    public void privacySettingBoxClick() {
        // Privacy is saved to savePrivacySet; every other field is saved to saveMakeFriendInfo.
        choose("隐私设置", API.MemberMakeFriends.savePrivacySet, "privacy");
    }
}
