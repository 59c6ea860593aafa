/*
 * Fills two fixed slots of one row from the posts in the bound item's waterfall list; every
 * bound-view array holds the left slot at index 0 and the right slot at index 1. Taps on a slot's
 * card or head open the post or its author's home through an app-scheme address. The applaud
 * buttons go through applaud, which waits for login, posts to the server and only then changes the
 * model and redraws; applaudPending keeps at most one request per slot in flight.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * A row of a waterfall post list ("show_waterfally"): its one or two posts side by side, each
 * with its cover, author, text and applaud button.
 */
public class ShowWaterfallDataView extends DataView<ShowItem> {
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

    /**
     * Whether an applaud request is in flight, per slot.
     */
    private final boolean[] applaudPending = new boolean[2];

    public ShowWaterfallDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
        // Two columns share the screen width less 15dp of gaps; covers keep 308:414.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        for (FrescoImageView picV : picVs) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) picV.getLayoutParams();
            params.width = width;
            // Height keeps the ratio by multiplying before dividing: a 1080px screen at density 3
            // gives width (1080 - 45) / 2 = 517 and height 517 * 414 / 308 = 694.
            params.height = width * 414 / 308;
            picV.setWidthAndHeight(width, params.height);
            picV.setLayoutParams(params);
            picV.setControllerListener(new GifsControllerListener(picV, context));
        }
    }

    @Override
    public void bindView(ShowItem data) {
        List<ShowItem.WetherFallyItem> items = data.getWetherFallyItems();
        // A row with no posts returns at once and keeps whatever it showed before.
        if (items == null || items.size() == 0) {
            return;
        }
        // INVISIBLE rather than GONE keeps the empty right slot's space, so a lone post stays one
        // column wide.
        bigPicListTwoV.setVisibility(items.size() == 1 ? View.INVISIBLE : View.VISIBLE);
        // Only the first two posts are drawn; any further posts in the list are ignored.
        for (int i = 0; i < items.size() && i < 2; i++) {
            ShowItem.WetherFallyItem item = items.get(i);
            int picCount = item.getPics() == null ? 0 : item.getPics().size();
            if (picCount > 0) {
                picVs[i].loadView(item.getPics().get(0).getTburl(), R.color.image_def);
            } else {
                picVs[i].loadView("", R.color.image_def);
            }
            // The picture count shows only for two or more pictures; its text is set even while
            // hidden.
            picNumberVs[i].setVisibility(picCount > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(picCount + "图");
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
            headVs[i].loadView(item.getUser().getHead(), R.drawable.default_avatar, true);
            // The badge is hidden when the author has no badge address, so a reused slot drops the
            // previous author's badge.
            if (TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
                headTag[i].setVisibility(View.GONE);
            } else {
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(item.getUser().getCertPicUrl(), R.color.image_def);
            }
            userNameVs[i].setText(item.getUser().getName());
            des[i].setText(TextFaceUtil.chatParseFaceLink(item.getContent()));
            showApplaud(i, item);
        }
    }

    private void showApplaud(int index, ShowItem.WetherFallyItem item) {
        applaudiconVs[index].setImageResource(item.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        // A zero count shows a fixed label in place of the number.
        applaudsCountVs[index].setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        // Slot 0 opens the first post; bindView returns early for an empty list, so these handlers
        // expect at least one post.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://showView?id=" + getData().getWetherFallyItems().get(0).getId());
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        // Slot 1 reads the second post, which exists whenever bindView made that slot visible.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://showView?id=" + getData().getWetherFallyItems().get(1).getId());
    }

    @OnClick(R.id.headView)
    public void headClick() {
        // Opens the author's home by user id, built the same way as the post address.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getWetherFallyItems().get(0).getUser().getId());
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getWetherFallyItems().get(1).getUser().getId());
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
     * After login, applauds the post of the slot, or takes the applaud back; the slot shows the
     * new state once the server agrees.
     */
    private void applaud(final int index) {
        // The post and the bound row are captured at tap time, so a late answer still updates this
        // post even if the view has since been rebound.
        final ShowItem.WetherFallyItem item = getData().getWetherFallyItems().get(index);
        final ShowItem bound = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Checked after login, so a second tap while this slot's request is in flight is
                // dropped; the flag belongs to the slot, not to the post.
                if (applaudPending[index]) {
                    return;
                }
                applaudPending[index] = true;
                // The request follows the current state: an applauded post sends the cancel
                // request and an unapplauded one sends the add request.
                final boolean cancel = item.isIsApplaud();
                Net net = Net.url(cancel ? "http://mobile.site.example/mag/circle/v1/show/contentCancelApplaud" : "http://mobile.site.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        applaudPending[index] = false;
                        // Only a successful answer changes the model: a count of 4 not applauded
                        // becomes applauded with 5, and a later cancel brings it back to 4.
                        if (result.success()) {
                            item.setIsApplaud(!cancel);
                            item.setApplaudCount(item.getApplaudCount() + (cancel ? -1 : 1));
                            // The slot is redrawn only if this row still shows the same item;
                            // otherwise the next bind reads the updated model.
                            if (getData() == bound) {
                                showApplaud(index, item);
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        // A failed request only clears the flag, leaving the applaud state as it
                        // was so the user can tap again.
                        applaudPending[index] = false;
                    }
                });
            }
        });
    }
}
