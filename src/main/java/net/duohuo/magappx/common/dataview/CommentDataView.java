/*
 * Binds one comment row from its JSON and sends the row's actions to the server. bindView fills in
 * the author box, text, time, certification and like state, the quoted comment, up to two answers
 * and whether there are more. The like, menu and answer handlers read the same JSON back through
 * getData(). A successful like edits that JSON in place and calls notifyChange to redraw the row,
 * while a successful answer reloads the whole adapter instead. The like and answer addresses come
 * from the CommentInfo stored under "commenttag". Each action waits for login first, so the view's
 * context must be an Activity.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

import java.util.Map;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

/**
 * A comment of a list of type "comment": its author, text and time, the comment it answers, its
 * first two answers and the count of the rest, and its likes. The list's "commenttag" value, a
 * CommentInfo, gives the addresses that like a comment and that take an answer. The data:
 * {id, content, create_time_str, user{name, head...}, cert_des, is_divinity, applaud_count,
 * is_applaud, reply{user_name, content}, reply_list[{user_name, content}], reply_count}.
 */
public class CommentDataView extends DataView<JSONObject> {
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(R.id.more)
    ImageView moreV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.reply_info)
    TextView replyInfoV;
    @BindView(R.id.reply_content)
    TextView replyContentV;
    @BindView(R.id.reply_box)
    LinearLayout replyBoxV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.reply_lzl_box)
    View replyLzlBox;
    @BindView(R.id.reply_more)
    View replyMoreV;
    @BindView(R.id.icon_divine)
    ImageView iconDivineV;
    @BindView(R.id.item_view)
    View itemV;
    @BindView(R.id.cert_des)
    TextView certDesV;
    /**
     * The two answer rows, in order; their count caps how many answers are shown and is the
     * threshold for showing the "more" row.
     */
    @BindViews({R.id.reply_lzl_first, R.id.reply_lzl_second})
    TextView[] replyLzLs;
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey;

    /**
     * Binds the name box found inside this row's own layout, so the author's name, VIP colour and
     * badges follow the same rules as other name boxes.
     */
    private final UserNameDataView userNameDataView;
    private final FrescoImageView headV;

    public CommentDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_comment, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
    }

    @Override
    public void bindView(JSONObject data) {
        JSONObject user = SafeJsonUtil.getJSONObject(data, "user");
        headV.loadView(SafeJsonUtil.getString(user, "head"), R.color.image_def, true);
        userNameDataView.setData(user);
        contentV.setText(TextFaceUtil.parseTopicLink(SafeJsonUtil.getString(data, "content")));
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        String certDes = SafeJsonUtil.getString(data, "cert_des");
        certDesV.setText(certDes);
        certDesV.setVisibility(TextUtils.isEmpty(certDes) ? View.GONE : View.VISIBLE);
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divinity") ? View.VISIBLE : View.GONE);
        // With no likes, a fixed label replaces the count instead of showing 0; is_applaud picks
        // both the text colour and the filled or empty icon.
        int applauds = SafeJsonUtil.getInteger(data, "applaud_count");
        applaudsCountV.setText(applauds == 0 ? "赞" : String.valueOf(applauds));
        applaudsCountV.setTextColor(SafeJsonUtil.getBoolean(data, "is_applaud") ? link : grey);
        applaudsIconV.setImageResource(SafeJsonUtil.getBoolean(data, "is_applaud") ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);

        // The comment this one answers; without it the quoted box is hidden and its previous text
        // is left in place.
        JSONObject reply = data.getJSONObject("reply");
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText("回复 @" + SafeJsonUtil.getString(reply, "user_name") + "：");
            replyContentV.setText(TextFaceUtil.parseTopicLink(SafeJsonUtil.getString(reply, "content")));
        }
        JSONArray answers = SafeJsonUtil.getJSONArray(data, "reply_list");
        replyLzlBox.setVisibility(answers.isEmpty() ? View.GONE : View.VISIBLE);
        // Each row shows only if the list has an answer at that index, so one answer leaves the
        // second row hidden. A shown row gets "name：" in the link colour followed by the parsed
        // content. For the name "Ann", "Ann：" has length 4, so the span covers offsets 0 to 4.
        for (int i = 0; i < replyLzLs.length; i++) {
            JSONObject answer = SafeJsonUtil.getJSONObjectFromArray(answers, i);
            replyLzLs[i].setVisibility(i < answers.size() ? View.VISIBLE : View.GONE);
            if (i < answers.size()) {
                String name = SafeJsonUtil.getString(answer, "user_name") + "：";
                SpannableStringBuilder text = new SpannableStringBuilder(name).append(TextFaceUtil.parseTopicLink(SafeJsonUtil.getString(answer, "content")));
                text.setSpan(new ForegroundColorSpan(link), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                replyLzLs[i].setText(text);
            }
        }
        // This depends on the server's total, not on the list's size: reply_count 5 with two rows
        // shows "more", while reply_count 2 hides it.
        replyMoreV.setVisibility(SafeJsonUtil.getInteger(data, "reply_count") > replyLzLs.length ? View.VISIBLE : View.GONE);
    }

    /**
     * Looked up on each call rather than kept in a field, so every click uses the current value.
     */
    private CommentInfo info() {
        return (CommentInfo) get("commenttag");
    }

    /**
     * Likes the comment, or takes the like back, after login.
     */
    @OnClick({R.id.applauds_count, R.id.applauds_icon})
    public void onZan() {
        // is_applaud chooses the address: a liked comment posts to the cancel address, otherwise
        // to the add address. On success the flag flips and the count moves by one, so false and 3
        // become true and 4, and notifyChange redraws the row. On failure nothing changes.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final JSONObject data = getData();
                final boolean applaud = SafeJsonUtil.getBoolean(data, "is_applaud");
                Net net = Net.url(applaud ? info().commentApplaudCancelUrl : info().commentApplaudAddUrl);
                net.param("comment_id", SafeJsonUtil.getString(data, "id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            data.put("is_applaud", !applaud);
                            data.put("applaud_count", SafeJsonUtil.getInteger(data, "applaud_count") + (applaud ? -1 : 1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    /**
     * Answer the comment, or copy its text.
     */
    @OnClick(R.id.more)
    public void onClick(View v) {
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(new String[]{"回复", "复制"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer position) {
                // Position 0 answers; any other position copies the comment's text to the
                // clipboard as plain text.
                if (position == 0) {
                    replyClick();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("comment", SafeJsonUtil.getString(getData(), "content")));
                }
            }
        });
        sheet.show((Activity) context);
    }

    /**
     * A tap on the text or anywhere on the row answers, the same as the answer icon.
     */
    @OnClick({R.id.content, R.id.item_view})
    public void itemClick() {
        replyClick();
    }

    /**
     * Opens the comment box, after login; what is sent there goes to the list's comment address
     * as an answer to this comment, and the list is loaded again.
     */
    @OnClick({R.id.reply_icon, R.id.click_number})
    public void replyClick() {
        // The callback goes into the activity's static field before the activity starts, so it is
        // in place when the box reports a send; each call replaces any earlier callback. info and
        // commentId are captured at login, so the answer goes to this comment even if the row is
        // bound to another one in the meantime.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final CommentInfo info = info();
                final String commentId = SafeJsonUtil.getString(getData(), "id");
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String text, String pics, String atlist, int mediatype, RichContent.Pic video) {
                        // The list's extra parameters go first, then comment_id, content and
                        // users; an empty @ list is sent as null rather than as an empty string.
                        Net net = Net.url(info.commentUrl);
                        for (Map.Entry<String, String> extra : info.commentExtra.entrySet()) {
                            net.param(extra.getKey(), extra.getValue());
                        }
                        net.param("comment_id", commentId);
                        net.param("content", text);
                        net.param("users", TextUtils.isEmpty(atlist) ? null : atlist);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // The adapter must be a DataPageAdapter; reloading it makes the
                                // new answer appear.
                                if (result.success()) {
                                    ((DataPageAdapter) getAdapter()).refresh();
                                }
                            }
                        });
                    }
                };
                context.startActivity(new Intent(context, CommonCommentActivity.class));
            }
        });
    }
}
