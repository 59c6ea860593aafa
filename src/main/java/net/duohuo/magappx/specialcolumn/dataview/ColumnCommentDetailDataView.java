/*
 * One comment row bound to a JSONObject, which its adapter also holds. bindView draws everything
 * from that object. The applaud and reply handlers change the same object after a successful
 * request and then call bindView again. That keeps the row and the adapter's data in agreement.
 * Deleting removes the object from the adapter's list and refreshes it. Each action posts to its
 * own endpoint with the comment's "id" as "comment_id".
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

/**
 * A comment of a column content: the text, time and applauds, the author's reply and the first two
 * replies. A tap replies to it, the heart applauds it (or takes the applaud back), and the more
 * button deletes one's own comment.
 */
public class ColumnCommentDetailDataView extends DataView<JSONObject> {
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(R.id.more)
    ImageView moreV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.reply_info)
    TextView replyInfoV;
    @BindView(R.id.reply_content)
    TextView replyContentV;
    @BindView(R.id.reply_box)
    LinearLayout replyBoxV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.reply_lzl_box)
    View replyLzlBox;
    @BindView(R.id.item_view)
    View itemV;
    /**
     * The only two reply slots; replies beyond the second are never drawn.
     */
    @BindViews({R.id.reply_lzl_first, R.id.reply_lzl_second})
    TextView[] replyLzLs;
    /**
     * Colour of a reply's "name：" prefix.
     */
    @BindColor(R.color.link)
    int link;
    /**
     * Colour of a reply's text after the prefix.
     */
    @BindColor(R.color.grey_light)
    int grey;

    public ColumnCommentDetailDataView(Context context) {
        super(context);
        // The layout is inflated without a parent; the adapter's list attaches the root view.
        setView(LayoutInflater.from(context).inflate(R.layout.item_column_comment, null));
    }

    @Override
    public void bindView(JSONObject data) {
        contentV.setText(SafeJsonUtil.getString(data, "content"));
        timeV.setText(SafeJsonUtil.getString(data, "time_str"));
        int applauds = SafeJsonUtil.getInteger(data, "applaud_count");
        // Zero applauds shows the word "赞" instead of "0"; five shows "5".
        applaudsCountV.setText(applauds == 0 ? "赞" : String.valueOf(applauds));
        // The filled icon marks a comment the user has applauded.
        applaudsIconV.setImageResource(SafeJsonUtil.getBoolean(data, "is_applaud") ? R.drawable.icon_detail_praise_f : R.drawable.icon_detail_praise_h);
        // Only the user's own comments show the more button that deletes.
        moreV.setVisibility(SafeJsonUtil.getBoolean(data, "is_self") ? View.VISIBLE : View.GONE);
        JSONObject reply = data.getJSONObject("author_reply");
        // With no "author_reply" object, the reply box is hidden.
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText(SafeJsonUtil.getString(reply, "name") + "回复：");
            replyContentV.setText(SafeJsonUtil.getString(reply, "content"));
        }
        JSONArray replies = SafeJsonUtil.getJSONArray(data, "replies");
        // An empty replies array hides the whole reply area.
        replyLzlBox.setVisibility(replies.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < replyLzLs.length; i++) {
            // Slot i shows reply i when it exists. With one reply, the first slot shows it and the
            // second is hidden.
            JSONObject item = i < replies.size() ? SafeJsonUtil.getJSONObjectFromArray(replies, i) : null;
            replyLzLs[i].setVisibility(item == null ? View.GONE : View.VISIBLE);
            if (item != null) {
                String name = SafeJsonUtil.getString(item, "name");
                SpannableString text = new SpannableString(name + "：" + SafeJsonUtil.getString(item, "content"));
                // The first span covers the name plus the "：" after it. For name "Ann" and content
                // "hi", the text is "Ann：hi", with link colour on 0..4 and grey on 4..6.
                text.setSpan(new ForegroundColorSpan(link), 0, name.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(grey), name.length() + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                replyLzLs[i].setText(text);
            }
        }
    }

    @OnClick({R.id.applauds_count, R.id.applauds_icon})
    public void onZan() {
        // The action is the opposite of the current state: a comment with is_applaud false and 3
        // applauds posts to applaud and, on success, becomes true with 4.
        final JSONObject data = getData();
        final boolean applaud = !SafeJsonUtil.getBoolean(data, "is_applaud");
        Net net = Net.url(applaud ? API.SpecialColumn.applaud : API.SpecialColumn.cancelApplaud);
        net.param("comment_id", SafeJsonUtil.getString(data, "id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The counts are changed in the adapter's own object, so the change survives
                    // when the row is rebound on scroll.
                    data.put("is_applaud", applaud);
                    data.put("applaud_count", SafeJsonUtil.getInteger(data, "applaud_count") + (applaud ? 1 : -1));
                    bindView(data);
                }
            }
        });
    }

    /**
     * Asks before deleting; the comment is removed only after the server succeeds.
     */
    @OnClick(R.id.more)
    public void onClick(View view) {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条评论？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only choice -1 deletes; any other dismisses.
                if (which != -1) {
                    return;
                }
                Net net = Net.url(API.SpecialColumn.commentDelete);
                net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A row no longer held by an adapter skips the list update.
                        if (result.success() && getAdapter() != null) {
                            getAdapter().getValues().remove(getData());
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * Replies to the comment; the reply joins the ones shown.
     */
    @OnClick({net.duohuo.core.R.id.content, R.id.item_view})
    public void itemClick(View view) {
        // A fresh input box is made for each reply dialog.
        final EditText input = new EditText(getContext());
        new AlertDialog.Builder(getContext()).setTitle("回复").setView(input).setNegativeButton("取消", null)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Empty input sends nothing and just closes the dialog.
                        if (TextUtils.isEmpty(input.getText().toString())) {
                            return;
                        }
                        Net net = Net.url(API.SpecialColumn.commentReply);
                        net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
                        net.param("content", input.getText().toString());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    JSONArray replies = SafeJsonUtil.getJSONArray(getData(), "replies");
                                    // A comment with no "replies" array gets one stored in its
                                    // data, so the new reply is kept for later rebinds.
                                    if (replies == null) {
                                        replies = new JSONArray();
                                        getData().put("replies", replies);
                                    }
                                    // The server's reply object goes to the end of the list. With
                                    // fewer than two replies before, it shows at once in a free
                                    // slot.
                                    replies.add(result.getData());
                                    bindView(getData());
                                }
                            }
                        });
                    }
                }).show();
    }
}
