/*
 * Renders one row of a two-column waterfall list from a TopicApplaudItem whose flow entries fill
 * up to two card slots, each slot using the same index in every view array. The constructor
 * inflates the layout and sizes both cover images once, and bindView then copies cover, video
 * marker, picture count, author, text and applaud state into each slot. Taps on a card, avatar,
 * name or applaud box map to slot 0 or 1. They open a detail or user page, or send an applaud
 * toggle whose reply updates the entry and, if the row still shows the same item, that slot's icon
 * and count.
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

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {

    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;
    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;

    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;
    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;
    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;
    @BindViews({R.id.des, R.id.des2})
    TextView[] des;
    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;

    /**
     * Pixel width of one cover, fixed at construction from the screen width.
     */
    private final int width;

    /**
     * Whether an applaud request is in flight, per slot.
     */
    private final boolean[] applaudPending = new boolean[2];

    public TopicApplaudDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
        // Two columns share the screen width minus 15dp. Example: 1080px at density 3 gives (1080
        // - 45) / 2 = 517 after integer division.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15.0F)) / 2;
        for (int i = 0; i < picVs.length; i++) {
            FrescoImageView picV = picVs[i];
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) picV.getLayoutParams();
            params.width = width;
            // Keeps a 308:414 width-to-height ratio, multiplying before dividing so the ratio is
            // not truncated to 1; with width 517, 517 * 414 / 308 = 694.
            params.height = width * 414 / 308;

            // The size goes both to the image view and to its params; the cast above requires each
            // cover's parent to be a RelativeLayout.
            picV.setWidthAndHeight(width, params.height);
            picV.setLayoutParams(params);
            picV.setControllerListener(new GifsControllerListener(picV, context));
        }
    }

    @Override
    public void bindView(TopicApplaudItem item) {
        // A null or empty item returns without touching any view, so the cards keep what the
        // previous bind showed.
        if (item == null || item.getFlowItem() == null || item.getFlowItem().size() == 0) {
            return;
        }
        List<TopicApplaudItem.FlowItemBean> flowItem = item.getFlowItem();
        if (flowItem.size() == 1) {
            // INVISIBLE hides the second card while keeping its space in the layout.
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        }else{
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        // Only two slots exist, so entries past the second are ignored: 5 entries give size 2, 1
        // entry gives 1.
        int size = flowItem.size() > 2 ? 2 : flowItem.size();
        for (int i = 0; i < size; i++) {
            TopicApplaudItem.FlowItemBean flowItemBean = flowItem.get(i);
            // A null entry leaves that slot's views as the previous bind set them.
            if (flowItemBean == null) {
                continue;
            }
            if (flowItemBean.getPicsArr() != null && flowItemBean.getPicsArr().size() > 0) {
                picVs[i].loadView(flowItemBean.getPicsArr().get(0).getTburl(), R.color.image_def);
            } else {
                picVs[i].loadView("", R.color.image_def);
            }
            if (TextUtils.isEmpty(flowItemBean.getVideoUrl())) {
                iconPlays[i].setVisibility(View.GONE);
            } else {
                iconPlays[i].setVisibility(View.VISIBLE);
            }
            int picCount = flowItemBean.getPicsCount();
            // The badge shows only for more than one picture, e.g. 3 gives "3图"; 0 or 1 hides it.
            if (picCount > 1) {
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(picCount + "图");
            } else {
                picNumberVs[i].setVisibility(View.GONE);
            }

            headVs[i].loadView(flowItemBean.getUser().getHead(), R.drawable.default_avatar, true);
            if (TextUtils.isEmpty(flowItemBean.getUser().getCertPicUrl())) {
                headTag[i].setVisibility(View.GONE);
            } else {
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(flowItemBean.getUser().getCertPicUrl(), R.color.image_def);
            }


            des[i].setText(TextFaceUtil.chatParseFaceLink(flowItemBean.getContent()));

            userNameVs[i].setText(flowItemBean.getUser().getName());

            applaudiconVs[i].setImageResource(flowItemBean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
            // A zero count shows the fixed label 赞 instead of a number.
            applaudsCountVs[i].setText(flowItemBean.getApplaudCount() == 0 ? "赞" : flowItemBean.getApplaudCount() + "");
        }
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
     * Called from the applaud boxes with slot 0 or 1. The applaud state is read at tap time,
     * before login, and picks both the endpoint and the direction of the count change applied on
     * reply.
     */
    public void applaudForNet(final int index) {
        if (getData() == null ||  getData().getFlowItem() == null || getData().getFlowItem().size() == 0) {
            return;
        }
        final TopicApplaudItem.FlowItemBean bean = getData().getFlowItem().get(index);
        final TopicApplaudItem bound = getData();
        final boolean isApplaudOne = bean.isIsApplaud();
        // The cast requires the view's context to be an Activity; the request is sent only once
        // afterLogin calls onLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // A tap is ignored while this slot's previous request is unanswered; both onResult
                // and onError clear the flag.
                if (applaudPending[index]) {
                    return;
                }
                applaudPending[index] = true;
                Net net = Net.url(isApplaudOne ? "http://mobile.host.example/mag/circle/v1/show/contentCancelApplaud" : "http://mobile.host.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", bean.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        applaudPending[index] = false;
                        if (!result.success()) {
                            return;
                        }
                        // Only a successful reply is applied. The count moves by one toward the new state,
                        // and both slot views are refreshed directly without a full rebind.
                        bean.setApplaudCount(bean.getApplaudCount() + (isApplaudOne ? -1 : 1));
                        bean.setIsApplaud(!isApplaudOne);
                        // The bean is updated even if the row was rebound meanwhile, but views are
                        // refreshed only when the bound item is still the one captured at tap
                        // time, so a rebound row never shows another entry's state.
                        if (getData() != bound) {
                            return;
                        }
                        applaudiconVs[index].setImageResource(bean.isIsApplaud()? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                        applaudsCountVs[index].setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
                    }

                    @Override
                    public void onError() {
                        applaudPending[index] = false;
                    }
                });
            }
        });
    }



    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        itemToDetail(0);
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        itemToDetail(1);
    }

    private void itemToDetail(int index) {
        // The size check makes a tap on slot 1 do nothing when only one entry exists.
        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() <= index) {
            return;
        }
        TopicApplaudItem.FlowItemBean bean = getData().getFlowItem().get(index);
        UrlSchemeProxy.showView(context)
                .id(bean.getId())
                .go();
    }

    /**
     * Avatar and name of the first slot share this handler.
     */
    @OnClick({R.id.head,R.id.user_name})
    public void headClick() {
        headToHome(0);
    }

    @OnClick({R.id.head_two,R.id.user_name_two})
    public void headTwoClick() {
        headToHome(1);
    }

    private void headToHome(final int index) {
        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() <= index) {
            return;
        }
        // Opens the home page of the slot's author by user id.
        UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(index).getUser().getId()).go();
    }
}
