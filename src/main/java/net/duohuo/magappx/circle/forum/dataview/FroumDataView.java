/*
 * Binds a row of one or two threads to a two-cell layout; the pairs come from
 * ForumListFragment.threadAdapter for "grid". Each @BindViews array pairs a cell-0 view with its
 * cell-1 view, so bindView and the click handlers address both cells by index. Clicks open the
 * thread's link or its author's home page. An applaud goes through login and posts the add or
 * cancel call. On success it flips the item's state and redraws only that cell.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * Two threads side by side, a row of a forum's waterfall list: cover, picture count, a play mark
 * for a video, text, author and applauds. Index 0 drives the plain ids, 1 the "_two" ones.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {
    /**
     * Only the second cell's container is bound on its own, since its visibility follows the row
     * size.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;
    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;
    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;
    @BindViews({R.id.des, R.id.des2})
    TextView[] des;
    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;
    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_waterfall_item, null));
        // Cell width is half the screen width less 15dp, and the cover is 4:3 tall. On a 1080px
        // screen at 3x density this gives (1080-45)/2 = 517 wide and 517*4/3 = 689 px high.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        for (FrescoImageView picV : picVs) {
            picV.getLayoutParams().height = width * 4 / 3;
        }
    }

    @Override
    public void bindView(List<ForumDataItem> items) {
        // INVISIBLE, not GONE, keeps the second cell's space in the layout when a row has one
        // item.
        bigPicListTwoV.setVisibility(items.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // The i < 2 bound keeps a longer list from indexing past the two-element view arrays.
        for (int i = 0; i < items.size() && i < 2; i++) {
            ForumDataItem item = items.get(i);
            // A null picture list counts as 0. With 0 pictures the cover shows the placeholder
            // colour, 1 shows a cover without a count, and 3 shows a cover with "3图".
            int pics = item.getPics() == null ? 0 : item.getPics().size();
            picVs[i].loadView(pics > 0 ? item.getPics().get(0).getTburl() : null, R.color.image_def);
            picNumberVs[i].setVisibility(pics > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(pics + "图");
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.videoUrl) ? View.GONE : View.VISIBLE);
            des[i].setText(TextUtils.isEmpty(item.title) ? item.content : item.title);
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            headTag[i].setVisibility(TextUtils.isEmpty(item.certPicUrl) ? View.GONE : View.VISIBLE);
            headTag[i].loadView(item.certPicUrl, R.color.image_def);
            userNameVs[i].setText(item.getUserName());
            showApplaud(i, item);
        }
    }

    private void showApplaud(int index, ForumDataItem item) {
        applaudiconVs[index].setImageResource(item.isApplaud ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        applaudsCountVs[index].setText(item.applaudCount == 0 ? "赞" : item.applaudCount + "");
    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).getLink());
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        UrlScheme.toUrl(context, getData().get(1).getLink());
    }

    @OnClick(R.id.headView)
    public void headClick() {
        toUserHome(0);
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        toUserHome(1);
    }

    private void toUserHome(int index) {
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().get(index).getUserId());
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaud(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaud(1);
    }

    /**
     * Applauds the thread at index, or takes the applaud back, once the user is logged in.
     */
    private void applaud(final int index) {
        // The item is fetched before login, so the callback acts on the item this row held when it
        // was tapped.
        final ForumDataItem item = getData().get(index);
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint follows the state at request time: an applauded item sends the
                // cancel call, anything else the add call.
                Net net = Net.url(item.isApplaud ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", item.id);
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Count and flag change only after success. The count moves first,
                            // while isApplaud still holds the old state. An applauded item with 5
                            // goes to 4 and false; an unapplauded one with 5 goes to 6 and true.
                            item.applaudCount += item.isApplaud ? -1 : 1;
                            item.isApplaud = !item.isApplaud;
                            showApplaud(index, item);
                        }
                    }
                });
            }
        });
    }
}
