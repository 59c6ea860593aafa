/*
 * Binds one comment's JSON object to the comment_detail_item layout and gives its user part to the
 * head and name sub-views. bindView sets visibility from the data: the quoted reply box, up to two
 * nested replies, the applaud state, and the delete button for the author or a manager. The
 * applaud handler edits that same JSON object after the server agrees, then calls notifyChange to
 * bind it again. Deletion removes the object from the adapter's list. Taps on the text or the row
 * go to the item listener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A comment of a post's detail: its author, text, time, the comment it answers, its first two
 * replies and its applauds. A tap hands the comment to the item listener (to answer it); the
 * author or a manager may delete it.
 */
public class CommentDetailDataView extends DataView<JSONObject> {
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
    @BindView(R.id.item_view)
    View itemV;
    @BindView(R.id.cert_des)
    TextView certDesV;
    @BindView(R.id.icon_divine)
    ImageView iconDivineV;
    /**
     * Exactly two slots, so bindView shows at most the first two entries of the replies array.
     */
    @BindViews({R.id.reply_lzl_first, R.id.reply_lzl_second})
    TextView[] replyLzLs;
    /**
     * Colour of the applaud count once the user has applauded; grey is used otherwise.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey;

    /**
     * Sub-views that share this row's inflated view and are created in the constructor before
     * setView.
     */
    HeadDataView headDataView;
    UserNameDataView nameDataView;

    public CommentDetailDataView(Context context) {
        super(context);
        // Inflated without a parent, so the layout's root layout parameters are not applied from
        // any container.
        View view = LayoutInflater.from(context).inflate(R.layout.comment_detail_item, null);
        headDataView = new HeadDataView(context, view);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        setView(view);
    }

    @Override
    public void bindView(JSONObject data) {
        // user may be null here, and the delete check below tests for that.
        User user = SafeJsonUtil.parseBean(data.getJSONObject("user"), User.class);
        headDataView.setData(user);
        nameDataView.setData(user);
        String certDes = data.getString("cert_des");
        // An empty or missing certification text hides its view, so no blank gap is shown.
        certDesV.setVisibility(TextUtils.isEmpty(certDes) ? View.GONE : View.VISIBLE);
        certDesV.setText(certDes);
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divinity") ? View.VISIBLE : View.GONE);
        contentV.setText(TextFaceUtil.chatParseFaceLink(data.getString("content")));
        timeV.setText(data.getString("create_time"));
        JSONObject reply = data.getJSONObject("reply");
        // The quoted comment's box shows only when the data carries a "reply" object.
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText("回复 " + reply.getString("user_name"));
            replyContentV.setText(TextFaceUtil.chatParseFaceLink(reply.getString("content")));
        }
        JSONArray replies = data.getJSONArray("replies");
        // A missing replies array counts as zero and hides the whole nested-reply box.
        int size = replies == null ? 0 : replies.size();
        replyLzlBox.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // With size 1, slot 0 shows reply 0 and slot 1 is hidden. With size 5, both slots show
        // replies 0 and 1 and the rest are not shown.
        for (int i = 0; i < replyLzLs.length; i++) {
            replyLzLs[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            if (i < size) {
                JSONObject lzl = replies.getJSONObject(i);
                replyLzLs[i].setText(TextFaceUtil.chatParseFaceLink(lzl.getString("user_name") + "：" + lzl.getString("content")));
            }
        }
        boolean applaud = SafeJsonUtil.getBoolean(data, "is_applaud");
        int count = SafeJsonUtil.getInteger(data, "applaud_count");
        // A zero count shows empty text instead of "0".
        applaudsCountV.setText(count == 0 ? "" : count + "");
        applaudsCountV.setTextColor(applaud ? link : grey);
        applaudsIconV.setImageResource(applaud ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        UserPreference preference = Ioc.get(UserPreference.class);
        // The stored id must also be positive, so a zero or negative id never matches a comment
        // author with the same id.
        boolean mine = user != null && user.getId() == preference.getUserId() && preference.getUserId() > 0;
        // Managers see the delete button on every comment.
        moreV.setVisibility(mine || preference.isManage ? View.VISIBLE : View.GONE);
    }

    /**
     * After login, applauds the comment or takes the applaud back.
     */
    @OnClick({R.id.applauds_count, R.id.applauds_icon})
    public void onZan() {
        // The cast requires this view to have been created with an Activity context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final JSONObject comment = getData();
                // The current state picks the request: an applauded comment is un-applauded, any
                // other comment is applauded.
                final boolean cancel = SafeJsonUtil.getBoolean(comment, "is_applaud");
                Net net = Net.url(cancel ? API.Show.cancelApplaudComment : API.Show.applaudComment);
                net.param("comment_id", comment.getString("id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Updates the bound object instead of reloading. For example, count 3
                            // and not applauded becomes 4 and applauded, and a cancel from 4 goes
                            // back to 3.
                            comment.put("is_applaud", !cancel);
                            comment.put("applaud_count", SafeJsonUtil.getInteger(comment, "applaud_count") + (cancel ? -1 : 1));
                            // Rebinds from the edited data so the count, colour and icon change
                            // together.
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    /**
     * Deletes the comment once confirmed; it leaves the list when the server agrees.
     */
    @OnClick(R.id.more)
    public void onClick(View v) {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除这条评论？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any value other than -1 ends here without a request.
                if (which != -1) {
                    return;
                }
                Net.url(API.Show.deleteComment).param("comment_id", getData().getString("id")).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Without an adapter there is no list to remove from, so nothing changes
                        // on screen.
                        if (result.success() && getAdapter() != null) {
                            // List.remove drops the first element equal to this comment's data.
                            getAdapter().getValues().remove(getData());
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        }).show();
    }

    @OnClick({R.id.content, R.id.item_view})
    public void itemClick(View v) {
        // The listener is optional; with none set, taps on the text or the row do nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
    }
}
