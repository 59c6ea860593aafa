/*
 * Binds one feed item to a row and handles its taps. bindView copies the bean's fields into the
 * views; the row opens the item's link and the head opens the author's home. The applaud tap posts
 * to an endpoint chosen by the item type and, on success, flips the bean's state and count and
 * redraws. The digest tap asks for confirmation, then pins or unpins, reloads the whole list and
 * signals the user home.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * A feed row: who posted what where and when, with its counts and an applaud toggle. The author's
 * head opens the author's home; a pin toggle shows where the list sets "isShowDigest".
 */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.typeinfor)
    TextView typeinforV;
    @BindView(R.id.friend_dynamic_box)
    View friendDynamicBoxV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.digest)
    View digestV;

    public FriendDynamicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_friend_dynamic, null));
    }

    @Override
    public void bindView(FriendDynamicBean t) {
        headV.loadView(t.getUserHead(), R.drawable.default_avatar, true);
        // The cert tag shows only when a cert picture is set.
        headTag.setVisibility(TextUtils.isEmpty(t.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(t.getCertPicUrl(), R.color.image_def);
        nameV.setText(t.getUserName());
        typeinforV.setText(t.getTypeInfor());
        timeV.setText(t.getCreateTimeStr());
        titleV.setText(t.getTitle());
        themeV.setText(t.getForumName());
        // A null comment count prints as 0.
        commentCountV.setText((t.getCommentCount() == null ? 0 : t.getCommentCount()) + "评论");
        // Zero applauds shows the text label instead of a number; 3 applauds shows "3".
        applaudsCountV.setText(t.getApplaudCount() == 0 ? "赞" : t.getApplaudCount() + "");
        // Applauded items get the link color and their own icon; the others get grey and the other
        // icon.
        applaudsCountV.setTextColor(context.getResources().getColor(t.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(t.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // The digest control shows only when the list has set isShowDigest to Boolean true; an
        // unset or non-Boolean value hides it.
        digestV.setVisibility(Boolean.TRUE.equals(get("isShowDigest")) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
        // Builds the same userHome link as the card screen: author id 42 gives userId=42.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getUserId());
    }

    /**
     * Applauds the post, or takes the applaud back, at the endpoint of its kind.
     */
    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        final FriendDynamicBean t = getData();
        // punchCard maps to PunchCard, forum to Forum, and every other type to show.
        String kind = "punchCard".equals(t.getType()) ? "PunchCard" : "forum".equals(t.getType()) ? "Forum" : "show";
        // The action follows the current state: an applauded forum item posts to
        // Forum/contentCancelApplaud, an unapplauded one to Forum/contentAddApplaud.
        Net net = Net.url("http://mobile.app.example/mag/circle/v1/" + kind + "/content" + (t.is_applaud() ? "Cancel" : "Add") + "Applaud");
        // Forum items are keyed by tid, all others by id; the digest request uses the same rule.
        net.param("content_id", "forum".equals(t.getType()) ? t.getTid() : t.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The state flips first so the count below uses the new value: 5 while
                    // unapplauded becomes 6, and 6 while applauded becomes 5.
                    t.setIs_applaud(!t.is_applaud());
                    t.setApplaudCount(t.getApplaudCount() + (t.is_applaud() ? 1 : -1));
                    // Redraws the row from the changed bean.
                    notifyChange();
                }
            }
        });
    }

    /**
     * Pins the post on the user's home, or unpins it, once confirmed.
     */
    @OnClick(R.id.digest)
    public void onDigest() {
        final FriendDynamicBean t = getData();
        // The prompt text depends on whether the item is pinned now.
        Ioc.get(IDialog.class).showDialog(context, "提示", t.isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button but the positive one cancels.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                // isTop picks the action: a pinned item calls cancelUserTopRecord, an unpinned one
                // userTopRecord.
                Net net = Net.url("http://mobile.app.example/mag/user/v2/User/" + (t.isTop() ? "cancelUserTopRecord" : "userTopRecord"));
                net.param("type", t.getType());
                net.param("type_value", "forum".equals(t.getType()) ? t.getTid() : t.getId());
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            ((DataPageAdapter) getAdapter()).refresh();
                            // After the row's adapter reloads the list from the server,
                            // refresh_dynamic_userhome is fired for any screen listening on the
                            // bus.
                            Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                        }
                    }
                });
            }
        });
    }
}
