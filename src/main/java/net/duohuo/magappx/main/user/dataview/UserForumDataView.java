/*
 * Renders one forum-style feed item for a user page and handles taps on it. The constructor sizes
 * the image views from the screen width once. bindView then fills text, pictures and the applaud
 * state from a FriendDynamicBean. The click handlers open the item's link, toggle an applaud, or
 * pin and unpin the item through network calls. The applaud and pin handlers read the bound bean
 * through getData(), so they assume bindView has already run with a non-null item. After a
 * successful call, the view updates that same bean and re-renders it, or asks the adapter to
 * reload.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Fields are filled by the matching view binder, so each id must exist in user_forum_item or
 * binding fails.
 */
public class UserForumDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;

    @BindView(R.id.theme)
    TextView themeV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;

    @BindView(R.id.digest)
    View digestV;

    @BindView(R.id.picboxs)
    LinearLayout picBoxs;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_play)
    View videoPlayV;

    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item, null));
        // Each thumbnail is a third of the screen width after 30dp is taken away. For example, on
        // a 1080px-wide screen at density 3: 1080 - 90 = 990, and 990 / 3 = 330px.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        // The single image's layout params get a 10:7 box, such as 330 x 231 for a width of 330,
        // while its own width-and-height setting is square.
        layoutPic(picV, width, (int) (width / 10f * 7f));
        picV.setWidthAndHeight(width, width);
        picV.setControllerListener(new GifsControllerListener(picV, context));

        // This assumes every child of picBoxs is a FrescoImageView; any other child type throws
        // ClassCastException here.
        for (int i = 0; i < picBoxs.getChildCount(); i++) {
            FrescoImageView fiv = (FrescoImageView) picBoxs.getChildAt(i);
            fiv.setWidthAndHeight(width, width);
            fiv.setControllerListener(new GifsControllerListener(fiv, context));
            layoutPic(fiv, width, width);
        }
    }

    public void layoutPic(FrescoImageView fiv, int width, int height) {
        ViewGroup.LayoutParams lp = fiv.getLayoutParams();
        lp.width = width;
        lp.height = height;
        fiv.setLayoutParams(lp);
    }

    @Override
    public void bindView(FriendDynamicBean t) {
        // A null item leaves the row showing whatever it was last bound to.
        if (t == null) {
            return;
        }
        // The digest control only becomes visible when the host stored a true isShowDigest value.
        // An absent or false value leaves its current visibility unchanged.
        if (get("isShowDigest") != null) {
            if ((boolean) get("isShowDigest")) {
                digestV.setVisibility(View.VISIBLE);
            }
        }

        titleV.setMaxLines(2);

        // t.pics must be non-null here. Three or more pictures fill the three-cell grid with the
        // first three, and extra pictures are not shown. One or two pictures show only the first,
        // in the single view. Zero pictures hides all image areas.
        if (t.pics.size() >= 3) {
            viewController(View.VISIBLE, View.GONE, View.GONE);
            // This reads exactly three children of picBoxs, so the layout must hold at least
            // three.
            for (int i = 0; i < 3; i++) {
                FrescoImageView fiv = (FrescoImageView) picBoxs.getChildAt(i);
                PicSetUitl.picWithRadius(fiv);
                fiv.loadView(API.fixUrl(t.pics.get(i).getUrlSmall()), R.color.image_def);
            }
        } else if (t.pics.size() > 0) {
            viewController(View.GONE, View.VISIBLE, View.GONE);
            PicSetUitl.picWithRadius(picV);
            picV.loadView(API.fixUrl(t.pics.get(0).getUrlSmall()), R.color.image_def);
            // The play badge only appears in the single-picture case, and only when the item has a
            // video URL. The other branches hide it through viewController.
            videoPlayV.setVisibility(TextUtils.isEmpty(t.getVideoUrl()) ? View.GONE : View.VISIBLE);
        } else {
            viewController(View.GONE, View.GONE, View.GONE);
        }

        themeV.setText(t.getForumName());
        // Missing counts fall back to zero. For example, an empty click value and a null comment
        // count give the text 0阅读·0评论.
        String click = TextUtils.isEmpty(t.getClick()) ? "0阅读" : t.getClick();
        commentCountV.setText(click + "·" + (t.getCommentCount() == null ? 0 : t.getCommentCount()) + "评论");
        // Zero applauds shows a text label instead of the number 0.
        applaudsCountV.setText(t.getApplaudCount() == 0 ? "赞" : t.getApplaudCount() + "");

        titleV.setText(TextFaceUtil.parseTopicAndTopLink(t.getTitle(), t.isTop() ? 1 : -1, -1));
        titleV.setVisibility(TextUtils.isEmpty(t.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(t.getCreateTimeStr());
        String videoUrl = t.getVideoUrl();
        // Each Pic of a video item gets the video URL as its thumbnail source. This changes the
        // bean's own list, and happens after the images above were already loaded.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = t.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        // The colour and icon follow is_applaud, which addApplaud flips after a successful
        // request.
        applaudsCountV.setTextColor(context.getResources().getColor(t.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(t.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);

    }

    /**
     * The arguments are visibilities for the grid, the single image and the play badge, in that
     * order.
     */
    public void viewController(int pics, int pic, int video_play) {
        picBoxs.setVisibility(pics);
        picV.setVisibility(pic);
        videoPlayV.setVisibility(video_play);
    }

    /**
     * Nothing happens without a bound item or a non-empty link. Otherwise the visit is recorded
     * before UrlScheme routes the link.
     */
    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null) {
            return;
        }
        String link = data.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        BrowseRecords.browseRecords(data.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {

        // The current applaud flag picks the cancel or add endpoint, and the item type picks the
        // endpoint family. Types other than punchCard, forum and show send no request.
        if (getData().is_applaud()) {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://mobile.app.example/mag/circle/v1/PunchCard/contentCancelApplaud");

            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://mobile.app.example/mag/circle/v1/Forum/contentCancelApplaud");

            } else if ("show".equals(getData().getType())) {
                addApplaud("http://mobile.app.example/mag/circle/v1/show/contentCancelApplaud");

            }

        } else {
            if ("punchCard".equals(getData().getType())) {
                addApplaud("http://mobile.app.example/mag/circle/v1/PunchCard/contentAddApplaud");

            } else if ("forum".equals(getData().getType())) {
                addApplaud("http://mobile.app.example/mag/circle/v1/Forum/contentAddApplaud");

            } else if ("show".equals(getData().getType())) {
                addApplaud("http://mobile.app.example/mag/circle/v1/show/contentAddApplaud");

            }

        }

    }

    /**
     * The sheet offers a single action whose label depends on isTop. Choosing it opens a confirm
     * dialog, and only the positive button sends the request.
     */
    @OnClick(R.id.digest)
    public void onDigest() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer cardModel) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {

                            // The endpoint is chosen by isTop when the button is pressed, so it
                            // undoes the current pin state.
                            Net net = Net.url(getData().isTop() ? "http://mobile.app.example/mag/user/v2/User/cancelUserTopRecord" : "http://mobile.app.example/mag/user/v2/User/userTopRecord");

                            net.param("type", getData().getType());
                            // Forum items are identified by tid, and all other types by id.
                            // addApplaud uses the same rule.
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {

                                    // On success the whole list is reloaded rather than this row
                                    // alone, which needs the adapter to be a DataPageAdapter. The
                                    // fired event lets other user home views refresh too.
                                    if (result.success()) {

                                        ((DataPageAdapter) getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });

            }
        });
        // The context must be an Activity, or this cast throws.
        actionSheet.show((Activity) getContext());
    }

    /**
     * Local state changes only after the server reports success. The flag is flipped first, and
     * the count then moves by one in the new direction. For example, 4 applauds while not
     * applauded becomes applauded with 5. notifyChange then re-binds so the colour, icon and count
     * update.
     */
    private void addApplaud(String url) {
        Net net = Net.url(url);
        net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().setIs_applaud(!getData().is_applaud());
                    if (getData().is_applaud()) {
                        getData().setApplaudCount(getData().getApplaudCount() + 1);
                    } else {
                        getData().setApplaudCount(getData().getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
