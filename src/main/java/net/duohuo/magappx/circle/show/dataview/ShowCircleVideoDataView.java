/*
 * Shows up to two video posts side by side in one waterfall row, and lets the user open a post,
 * visit its author's home page or toggle an applaud on it. The constructor inflates the layout and
 * sizes both covers. bindView then fills slot 0 and slot 1 from the item's flow list, and every
 * per-slot view array is indexed by that same slot number. The click handlers read the bound item
 * through getData() when tapped, so they follow whatever bindView last received. An applaud toggle
 * passes a login check, then a network post, and repaints its slot only if the row still shows the
 * same item.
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

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowCircleVideoDataView extends DataView<ShowCircleVideoItem> {

    /**
     * Whether an applaud request is in flight, per slot.
     */
    private final boolean[] applaudPending = new boolean[2];

    /**
     * The second slot's container. bindView hides it with INVISIBLE rather than GONE when only one
     * post exists, so the row keeps its two-column layout.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;

    /**
     * Each array below holds two views in slot order, slot 0 first. The binding class builds them
     * in that order, and bindView, headToHome and applaudForNet all index them by slot.
     */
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

    View rootView = null;
    Context contextV;
    /**
     * Holds the last item passed to bindView, null included; the handlers read getData() instead.
     */
    ShowCircleVideoItem showCircleVideoItem;

    /**
     * Filled by casting the constructor's context, so this view can only be built with a
     * MagBaseActivity context; any other context throws ClassCastException.
     */
    MagBaseActivity activity;

    @Inject
    UserPreference preference;

    /**
     * Pixel width of one cover, set once in the constructor.
     */
    private int width;

    public ShowCircleVideoDataView(Context context) {
        super(context);
        contextV = context;
        activity = (MagBaseActivity) contextV;
        rootView = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null);
        setView(rootView);
        // Two columns share the display width minus a 15dp gutter. For example, on a 1080 px
        // display where 15dp is 45 px, the width is (1080 - 45) / 2 = 517 px, and the height below
        // is 517 * 414 / 308 = 694 px after integer division.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        // Covers take half the screen width and keep a 308:414 aspect ratio
        for (FrescoImageView picV : picVs) {
            RelativeLayout.LayoutParams piclp = (RelativeLayout.LayoutParams) picV.getLayoutParams();
            piclp.width = width;
            piclp.height = width * 414 / 308;
            picV.setWidthAndHeight(width, width * 414 / 308);
            picV.setLayoutParams(piclp);
            // Each cover gets its own GifsControllerListener, built from that cover view.
            picV.setControllerListener(new GifsControllerListener(picV, context));
        }
    }


    @Override
    public void bindView(final ShowCircleVideoItem item) {
        // Stored before the empty check, so a null or empty item is still recorded.
        this.showCircleVideoItem = item;

        // Returns without touching any view, so a row given null or an empty list keeps whatever
        // the previous bind showed.
        if (item == null || item.getFlowItem() == null || item.getFlowItem().size() == 0) {
            return;
        }

        List<ShowCircleVideoItem.ShowCircleVideoBean> showCircleVideoBeen = item.getFlowItem();

        // Clamps to two slots and ignores any later posts; for example, five posts fill slots 0
        // and 1 only.
        int showCircleVideoNum = showCircleVideoBeen.size() <= 2 ? showCircleVideoBeen.size() : 2;

        if (showCircleVideoBeen.size() == 1) {
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        } else {
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < showCircleVideoNum; i++) {
            iconPlays[i].setVisibility(View.VISIBLE);
            final ShowCircleVideoItem.ShowCircleVideoBean bean = showCircleVideoBeen.get(i);
            headVs[i].loadView(bean.getUser().getHead(), R.drawable.default_avatar, true);
            // The certification badge appears only when the user has a non-empty certification
            // picture URL.
            if(TextUtils.isEmpty(bean.getUser().getCertPicUrl())){
                headTag[i].setVisibility(View.GONE);
            }else{
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(bean.getUser().getCertPicUrl(), R.color.image_def);
            }
            userNameVs[i].setText(bean.getUser().getName());
            des[i].setText(TextFaceUtil.chatParseFaceLink(bean.getContent()));
            // A zero count shows a fixed label instead of "0". applaudForNet applies the same rule
            // after a toggle.
            if (bean.getApplaudCount() == 0) {
                applaudsCountVs[i].setText("赞");
            } else {
                applaudsCountVs[i].setText(bean.getApplaudCount() + "");
            }
            if (bean.isApplaud()) {
                applaudiconVs[i].setImageResource(R.drawable.btn_praise_w_f);
            } else {
                applaudiconVs[i].setImageResource(R.drawable.btn_praise_w_n);
            }

            // The picture count badge is hidden when there is exactly one picture; with zero
            // pictures it shows "0图".
            if (bean.getPicsArrs().size() == 1) {
                picNumberVs[i].setVisibility(View.GONE);
            } else {
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(bean.getPicsArrs().size() + "图");
            }


            // With no pictures the cover is reset to the placeholder.
            if (bean.getPicsArrs().size() > 0) {
                picVs[i].loadView(bean.getPicsArrs().get(0).getUrl(), R.color.image_def);
            } else {
                picVs[i].loadView("", R.color.image_def);
            }

            // Copied into a final local so the click listener can capture the slot index.
            final int finalI = i;
            picVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = bean.getContent();
                    // Records a browse entry titled with the post content, or "视频" when the
                    // content is empty, and then opens the show page. Both read the post id
                    // through getData() at click time, not from the captured bean.
                    BrowseRecords.browseRecords(TextUtils.isEmpty(content) ? "视频" : content, UrlScheme.appcode + "://showView?id=" + getData().getFlowItem().get(finalI).getId());
                    UrlSchemeProxy.showView(ShowCircleVideoDataView.this.context).id(getData().getFlowItem().get(finalI).getId()).go();
                }
            });
        }
    }

    @OnClick(R.id.headView)
    public void headClick() {
        headToHome(0);
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        headToHome(1);
    }

    /**
     * Opens the author's home page for the given slot. The size check skips a tap on slot 1 when
     * only one post is bound.
     */
    private void headToHome(int position) {
        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() <= position) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(position).getUser().getId()).go();
    }


    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaudForNet(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaudForNet(1);
    }

    /**
     * Toggles the applaud state of the post in the given slot. Callers must pass a slot below the
     * list size; only an empty list is rejected here.
     */
    public void applaudForNet(int position) {
        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() == 0) {
            return;
        }
        final ShowCircleVideoItem.ShowCircleVideoBean bean = getData().getFlowItem().get(position);
        // The current state and the bound item are captured at tap time, before login, so the
        // request and the later staleness check both use values from the moment of the tap.
        final boolean isApplaudOne = bean.isApplaud();
        final int index = position;
        final ShowCircleVideoItem bound = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The pending flag is checked inside the login callback, so a slot never has two
                // requests in flight; a second tap before the reply is dropped.
                if (applaudPending[index]) {
                    return;
                }
                applaudPending[index] = true;
                // Posts to the cancel endpoint when the post is already applauded, and to the add
                // endpoint otherwise.
                Net net = Net.url(isApplaudOne ? "http://mobile.site.example/mag/circle/v1/show/contentCancelApplaud"
                        : "http://mobile.site.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", bean.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Cleared on both the success and error paths so the slot accepts the next
                        // tap. A failed result leaves the bean unchanged.
                        applaudPending[index] = false;
                        if (!result.success()) {
                            return;
                        }
                        // The bean is updated even if the row has been rebound, so the model stays
                        // correct. For example, an applauded post with 3 applauds becomes 2 and
                        // not applauded.
                        bean.setApplaudCount(bean.getApplaudCount() + (isApplaudOne ? -1 : 1));
                        bean.setApplaud(isApplaudOne ? false : true);
                        // Identity comparison: when the recycled row now shows a different item,
                        // its views belong to other posts and must not be repainted.
                        if (getData() != bound) {
                            return;
                        }
                        applaudiconVs[index].setImageResource(bean.isApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                        applaudsCountVs[index].setText(bean.getApplaudCount() == 0 ? "赞" : "" + bean.getApplaudCount());
                    }

                    @Override
                    public void onError() {
                        applaudPending[index] = false;
                    }
                });
            }
        });

    }

}
