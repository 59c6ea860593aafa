/*
 * Shows one post in the standard list layout and holds the static helpers that
 * ShowFriendsViewHolder reuses. The helpers cover text folding, place, goods, applauders,
 * comments, navigation, the share sheet and applauding. bindView fills every part from the bound
 * ShowItem on each call and hides what the post lacks, and click handlers read the item back
 * through getData at tap time. Applauding a post or its top comment first passes through
 * UserApi.afterLogin, then posts to the server; the local data changes only after a successful
 * result, and then the view is redrawn.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A post of a post list ("show_item"): author, text (folded when long) or long-text title, cover,
 * place and time, circle, topic, goods, the top ("divine") comment, applauders and newest
 * comments, with applaud, comment and share buttons. A tap opens the post's detail.
 */
public class ShowItemDataView extends DataView<ShowItem> {
    /**
     * Text longer than this is folded to a few lines, with a "全文" switch.
     */
    static final int FOLD_LENGTH = 100;
    /**
     * The number of lines a folded text keeps; unfold also uses this exact count to tell whether
     * the text is folded right now.
     */
    static final int FOLD_LINES = 5;

    @BindView(R.id.headView)
    LinearLayout headView;
    @BindView(R.id.connectView)
    LinearLayout connectView;
    @BindView(R.id.view_share)
    View viewShare;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.content_more)
    TextView contentMoreV;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.location_box)
    LinearLayout locationBox;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.applauds_count)
    TextView applaudsCount;
    @BindView(R.id.applauds)
    LinearLayout applaudboxs;
    @BindView(R.id.first_comment)
    TextView firstComment;
    @BindView(R.id.second_comment)
    TextView secondComment;
    @BindView(R.id.third_comment)
    TextView thirdComment;
    @BindView(R.id.forth_comment)
    TextView forthComment;
    @BindView(R.id.fifth_comment)
    TextView fifthComment;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.ll_box)
    View llBoxV;
    @BindView(R.id.longcontent)
    TextView longcontentV;
    @BindView(R.id.covepic)
    FrescoImageView covepicV;
    @BindView(R.id.item_view)
    LinearLayout itemV;
    @BindView(R.id.comment)
    TextView commentV;
    @BindView(R.id.zan)
    ImageView zanPic;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.view_long)
    ViewGroup viewLongV;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(R.id.topic_participation_cover)
    FrescoImageView topicPartivipationCover;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    @BindView(R.id.goods_pic)
    FrescoImageView goodsPicV;
    @BindView(R.id.goods_title)
    TextView goodsTitlev;
    @BindView(R.id.goods_like_num)
    TextView goodsLikeNumV;
    @BindView(R.id.goods_price)
    TextView goodsPriceV;
    @BindView(R.id.purchase)
    View purchaseV;
    @BindView(R.id.thumbs_num)
    TextView thumbsNumV;
    @BindView(R.id.comment_divine_box)
    ViewGroup commentDivineBoxV;
    @BindView(R.id.divine_head)
    FrescoImageView divineHeadv;
    @BindView(R.id.divine_head_tag)
    FrescoImageView divineHeadTagV;
    @BindView(R.id.divine_thumbs_num)
    TextView divineThumbsNumV;
    @BindView(R.id.divine_zan)
    ImageView divineZanV;
    @BindView(R.id.divine_coment)
    TextView divineComentV;
    @BindView(R.id.divine_video_box)
    ViewGroup divineVideoBoxV;
    @BindView(R.id.divine_video_icon)
    FrescoImageView divineVideoIconv;
    @BindView(R.id.divine_pic_box)
    ViewGroup divinePicBoxv;
    @BindView(R.id.divine_pic_one)
    FrescoImageView divinePicOneV;
    @BindView(R.id.divine_pic_two)
    FrescoImageView divinePicTwoV;
    @BindView(R.id.divine_pic_three)
    FrescoImageView divinePicThreeV;
    @BindView(R.id.divine_pic_view)
    ViewGroup divinePicViewV;
    @BindView(R.id.divine_mask_view)
    ViewGroup divineMaskViewV;
    @BindView(R.id.divine_image_num)
    TextView divineImageNumV;
    @BindView(R.id.divine_user_name)
    TextView divineuserNameV;
    @BindView(R.id.divine_level)
    SimpleDraweeView divinelevelV;
    @BindView(R.id.divine_medal)
    SimpleDraweeView divinemedalV;
    @BindView(R.id.divine_ll_member_group)
    LinearLayout divinellMemberGroup;

    /**
     * Set only by the public constructor; bindView uses both.
     */
    HeadDataView headDataView;
    UserNameDataView nameDataView;

    public ShowItemDataView(Context context) {
        // The layout is set through this(...) before headView is used to build the head and name
        // views, so this order must stay.
        this(context, R.layout.show_item_view);
        headDataView = new HeadDataView(context, headView);
        nameDataView = new UserNameDataView(context, headView.findViewById(R.id.name_box));
    }

    /**
     * Leaves headDataView and nameDataView unset; whoever builds through this constructor must
     * supply them before bindView runs.
     */
    ShowItemDataView(Context context, int layout) {
        super(context);
        setView(LayoutInflater.from(context).inflate(layout, null));
    }

    @Override
    public void bindView(ShowItem data) {
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());
        showContent(data, contentV, contentMoreV);
        boolean isLong = !TextUtils.isEmpty(data.getTitle());
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        longcontentV.setText(data.getTitle());
        // The cover falls back to the first picture's thumbnail; with neither, cover stays null
        // and the image is hidden. For example, no cover and three pictures shows the first
        // picture's tburl.
        String cover = !TextUtils.isEmpty(data.getCoverPic()) ? data.getCoverPic()
                : data.getPics() != null && data.getPics().size() > 0 ? data.getPics().get(0).getTburl() : null;
        covepicV.setVisibility(cover == null ? View.GONE : View.VISIBLE);
        covepicV.loadView(cover, R.color.image_def);
        videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        showPlace(data, locationBox, locationName, time, circleNameV);
        // The whole topic row hides when the post has no topic.
        connectView.setVisibility(data.getTopic() == null ? View.GONE : View.VISIBLE);
        topicPartivipationCover.loadView(SafeJsonUtil.getString(data.getTopic(), "cover_pic"), R.color.image_def);
        showGoods(data, goodsContentBoxV, goodsPicV, goodsTitlev, goodsLikeNumV, goodsPriceV);
        viewShare.setVisibility(data.getSharedata() == null ? View.GONE : View.VISIBLE);
        shareIconRedV.setVisibility(data.isHasRedPacket() ? View.VISIBLE : View.GONE);
        zanPic.setImageResource(data.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        // With zero applauds or comments, the buttons show their labels instead of 0.
        thumbsNumV.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
        commentV.setText(data.getCommentCount() == 0 ? "评论" : data.getCommentCount() + "");
        boolean hasApplauds = showApplauds(data, applaudboxs, applaudsCount);
        boolean hasComments = showComments(data, commentBox, commentMore, firstComment, secondComment, thirdComment, forthComment, fifthComment);
        llBoxV.setVisibility(hasApplauds || hasComments ? View.VISIBLE : View.GONE);
        // The divider between applauders and comments shows only when both are present.
        lineV.setVisibility(hasApplauds && hasComments ? View.VISIBLE : View.GONE);
        // Drawn last; a null divinity hides the whole top-comment box.
        showDivinity(data.getDivinity());
    }

    /**
     * The text with its faces; a long text folds behind a "全文" switch.
     */
    static void showContent(ShowItem data, TextView contentV, TextView contentMoreV) {
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        contentV.setText(TextFaceUtil.chatParseFaceLink(data.getContent()));
        // Folding is decided by character count, not by laid-out lines. A 150-character text gets
        // 5 lines and the switch; a 100-character one gets neither.
        boolean fold = data.getContent() != null && data.getContent().length() > FOLD_LENGTH;
        contentV.setMaxLines(fold ? FOLD_LINES : Integer.MAX_VALUE);
        contentMoreV.setVisibility(fold ? View.VISIBLE : View.GONE);
        // The label is reset on every bind because a view bound again may still read "收起" from an
        // earlier unfold.
        contentMoreV.setText("全文");
    }

    /**
     * Fills the place row, the time and the circle name, hiding the place or the circle when its
     * text is empty.
     */
    static void showPlace(ShowItem data, View locationBox, TextView locationName, TextView time, TextView circleNameV) {
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        time.setText(data.getCreateTime());
        String circleName = SafeJsonUtil.getString(data.getCircle(), "name");
        circleNameV.setVisibility(TextUtils.isEmpty(circleName) ? View.GONE : View.VISIBLE);
        circleNameV.setText(circleName);
    }

    static void showGoods(ShowItem data, View box, FrescoImageView pic, TextView title, TextView likeNum, TextView price) {
        JSONObject goods = data.getGoods();
        box.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        // Without goods nothing else is set, so the hidden box keeps the previous post's values.
        if (goods == null) {
            return;
        }
        pic.loadView(goods.getString("pic"), R.color.image_def);
        title.setText(goods.getString("title"));
        // The like count is followed by the words for people who like it, e.g. 3 gives "3人喜欢".
        likeNum.setText(SafeJsonUtil.getInteger(goods, "like_num") + "人喜欢");
        price.setText("¥" + goods.getString("price"));
    }

    /**
     * The applauders' heads and their count; false when nobody applauded.
     */
    static boolean showApplauds(ShowItem data, LinearLayout box, TextView count) {
        // Old heads are removed first, because the same box is filled again on every bind.
        box.removeAllViews();
        JSONArray applauds = data.getApplauds();
        int size = applauds == null ? 0 : applauds.size();
        Context context = box.getContext();
        // Each head is 24 dp square with a 4 dp gap to its right, converted to pixels for this
        // screen.
        int side = IUtil.dip2px(context, 24);
        for (int i = 0; i < size; i++) {
            FrescoImageView head = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
            params.rightMargin = IUtil.dip2px(context, 4);
            box.addView(head, params);
            head.loadView(SafeJsonUtil.getString(applauds.getJSONObject(i), "head"), R.drawable.default_avatar, true);
        }
        box.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        count.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // The text uses the post's applaud total, not the number of heads drawn above.
        count.setText(data.getApplaudCount() + "人觉得很赞");
        return size > 0;
    }

    /**
     * The newest comments, "name：text", up to five, and a link to all of them when there are
     * more; false when there is none.
     */
    static boolean showComments(ShowItem data, View box, TextView more, TextView... lines) {
        JSONArray comments = data.getComments();
        int size = comments == null ? 0 : comments.size();
        for (int i = 0; i < lines.length; i++) {
            lines[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            if (i < size) {
                JSONObject comment = comments.getJSONObject(i);
                lines[i].setText(TextFaceUtil.chatParseFaceLink(comment.getString("user_name") + "：" + comment.getString("content")));
            }
        }
        // The link compares the post's comment total with the number of line slots. A post with 7
        // comments shows "查看全部7条评论" even if fewer came in the array.
        more.setVisibility(data.getCommentCount() > lines.length ? View.VISIBLE : View.GONE);
        more.setText("查看全部" + data.getCommentCount() + "条评论");
        box.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        return size > 0;
    }

    /**
     * Fills the top comment: author head with cert badge, name, level, medal and group icons,
     * text, applaud state, video and up to three pictures.
     */
    private void showDivinity(JSONObject divinity) {
        commentDivineBoxV.setVisibility(divinity == null ? View.GONE : View.VISIBLE);
        if (divinity == null) {
            return;
        }
        JSONObject user = divinity.getJSONObject("user");
        divineHeadv.loadView(SafeJsonUtil.getString(user, "head"), R.drawable.default_avatar, true);
        String cert = SafeJsonUtil.getString(user, "cert_pic_url");
        divineHeadTagV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        divineHeadTagV.loadView(cert, R.color.image_def);
        divineuserNameV.setText(SafeJsonUtil.getString(user, "name"));
        showIcon(divinelevelV, SafeJsonUtil.getString(user, "level_pic"));
        showIcon(divinemedalV, SafeJsonUtil.getString(user, "medal_pic"));
        // Group icons are rebuilt from scratch each time, one 14 dp square icon per URL in groups.
        divinellMemberGroup.removeAllViews();
        JSONArray groups = SafeJsonUtil.getJSONArray(user, "groups");
        for (int i = 0; groups != null && i < groups.size(); i++) {
            SimpleDraweeView icon = new SimpleDraweeView(context);
            divinellMemberGroup.addView(icon, new LinearLayout.LayoutParams(IUtil.dip2px(context, 14), IUtil.dip2px(context, 14)));
            icon.setImageURI(Uri.parse(groups.getString(i)));
        }
        divineComentV.setText(TextFaceUtil.chatParseFaceLink(divinity.getString("content")));
        int applaud = SafeJsonUtil.getInteger(divinity, "applaud_count");
        divineThumbsNumV.setText(applaud == 0 ? "赞" : applaud + "");
        divineZanV.setImageResource(SafeJsonUtil.getBoolean(divinity, "is_applaud") ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        String videoCover = divinity.getString("video_cover");
        divineVideoBoxV.setVisibility(TextUtils.isEmpty(divinity.getString("video_url")) ? View.GONE : View.VISIBLE);
        divineVideoIconv.loadView(videoCover, R.color.image_def);
        JSONArray pics = SafeJsonUtil.getJSONArray(divinity, "pics");
        int size = pics == null ? 0 : pics.size();
        divinePicBoxv.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // Slots without a picture go INVISIBLE rather than GONE, so the filled slots keep their
        // places in the row.
        FrescoImageView[] picVs = {divinePicOneV, divinePicTwoV, divinePicThreeV};
        for (int i = 0; i < picVs.length; i++) {
            picVs[i].setVisibility(i < size ? View.VISIBLE : View.INVISIBLE);
            // The tag holds the slot index that picOnClick opens the pager at.
            picVs[i].setTag(i);
            if (i < size) {
                picVs[i].loadView(pics.getJSONObject(i).getString("tburl"), R.color.image_def);
            }
        }
        divinePicViewV.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        // The mask shows only past three pictures and counts the rest, e.g. five pictures give
        // "+2".
        divineMaskViewV.setVisibility(size > picVs.length ? View.VISIBLE : View.GONE);
        divineImageNumV.setText("+" + (size - picVs.length));
    }

    /**
     * For an empty URL the icon is hidden and nothing is loaded.
     */
    private static void showIcon(SimpleDraweeView icon, String url) {
        icon.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            icon.setImageURI(Uri.parse(url));
        }
    }

    @OnClick({R.id.content, R.id.item_view, R.id.longcontent})
    public void itemClick() {
        toDetail(context, getData().getId(), false);
    }

    static void toDetail(Context context, String id, boolean toComment) {
        // jumpToComment=1 is added only when the detail should open at the comments.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://showView?id=" + id + (toComment ? "&jumpToComment=1" : ""));
    }

    @OnClick({R.id.comment_more, R.id.content_more})
    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            unfold(contentV, contentMoreV);
        } else {
            toDetail(context, getData().getId(), true);
        }
    }

    /**
     * Shows a folded text whole, or folds it again.
     */
    static void unfold(TextView contentV, TextView contentMoreV) {
        // The text counts as folded exactly when its max lines equal FOLD_LINES, so each tap
        // switches between that and unlimited lines.
        boolean folded = contentV.getMaxLines() == FOLD_LINES;
        contentV.setMaxLines(folded ? Integer.MAX_VALUE : FOLD_LINES);
        contentMoreV.setText(folded ? "收起" : "全文");
    }

    @OnClick(R.id.location_box)
    public void locationBoxClick() {
        UrlScheme.toUrl(context, getData().getLocationLink());
    }

    @OnClick(R.id.applauds)
    public void applaudsClick() {
        toApplauders(context, getData().getId());
    }

    /**
     * The list of the users who applauded the post.
     */
    static void toApplauders(Context context, String id) {
        // The applauders API address and its content_id are encoded as one value, so the inner ?
        // and = stay inside the url parameter.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://praiseMember?url=" + Uri.encode(API.Show.allPraisePerson + "?content_id=" + id));
    }

    @OnClick(R.id.circle_name)
    public void circleNameClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getCircle(), "link"));
    }

    @OnClick(R.id.purchase)
    public void purchaseClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getGoods(), "link"));
    }

    /**
     * After login, applauds the top comment or takes the applaud back.
     */
    @OnClick({R.id.divine_thumbs_num, R.id.divine_zan})
    public void divineZanClick() {
        // The top comment is captured before login, so the result updates this very object even if
        // the view is rebound meanwhile.
        final JSONObject divinity = getData().getDivinity();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // is_applaud decides the call: a comment already applauded posts a cancel, any
                // other posts an applaud.
                final boolean cancel = SafeJsonUtil.getBoolean(divinity, "is_applaud");
                Net net = Net.url(cancel ? API.Show.cancelApplaudComment : API.Show.applaudComment);
                net.param("comment_id", divinity.getString("id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The JSON is changed in place only on success; for example, 4
                            // applauds and not applauded becomes 5 and applauded.
                            divinity.put("is_applaud", !cancel);
                            divinity.put("applaud_count", SafeJsonUtil.getInteger(divinity, "applaud_count") + (cancel ? -1 : 1));
                            // Redraws only if the view still shows the same top-comment object,
                            // since by the time the result arrives the view may be bound to
                            // another post.
                            if (getData().getDivinity() == divinity) {
                                showDivinity(divinity);
                            }
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.divine_video_icon)
    public void divineVideoIconClick() {
        UrlScheme.toUrl(context, getData().getDivinity().getString("video_url"));
    }

    @OnClick({R.id.divine_pic_one, R.id.divine_pic_two, R.id.divine_pic_three})
    public void picOnClick(View v) {
        // The slot index stored in the tag by showDivinity picks the starting picture.
        toPhotos(context, divinePics(), (int) v.getTag());
    }

    /**
     * Collects the full-size url of each picture for the pager, while the slots load the smaller
     * tburl.
     */
    private String[] divinePics() {
        JSONArray pics = SafeJsonUtil.getJSONArray(getData().getDivinity(), "pics");
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.getJSONObject(i).getString("url");
        }
        return urls;
    }

    /**
     * The pictures in the photo pager, from index.
     */
    static void toPhotos(Context context, String[] urls, int index) {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @OnClick(R.id.divine_mask_view)
    public void divineMaskViewClick() {
        // Opens the pager at index 2, the last slot shown.
        toPhotos(context, divinePics(), 2);
    }

    @OnClick(R.id.divine_head_box)
    public void divineHeadBoxClick() {
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + SafeJsonUtil.getString(getData().getDivinity(), "user.id"));
    }

    @OnClick(R.id.comment_view)
    public void commentClick() {
        toDetail(context, getData().getId(), true);
    }

    @OnClick(R.id.share_view)
    public void setShare(View v) {
        showMore((Activity) context, getData());
    }

    /**
     * The share sheet of a post (share needs its share data), with delete for its author and
     * manage for a manager.
     */
    static void showMore(final Activity activity, final ShowItem data) {
        SharePopWindow window = new SharePopWindow(activity);
        if (data.getSharedata() != null) {
            // The share data is copied into a Share through a JSON round trip, then set to offer
            // all platforms and to use its chat share type.
            Share shareData = JSON.parseObject(data.getSharedata().toJSONString(), Share.class);
            shareData.platforms = "ALL";
            shareData.shareType = shareData.shareChat;
            shareData.typeText = "";
            window.setShare(shareData);
        }
        final UserPreference preference = Ioc.get(UserPreference.class);
        // Delete is offered only when the post's author id matches the logged-in user's id.
        if (data.getUser() != null && data.getUser().getId() == preference.getUserId()) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(activity, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only which == -1 posts the delete; any other answer does nothing.
                            if (which == -1) {
                                Net.url(API.Show.showDel).param("id", data.getId()).post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {
                                        if (result.success()) {
                                            Ioc.get(IDialog.class).showToastShort(activity, "删除成功");
                                            // After a delete the "show_post" event is fired
                                            // through the event bus; this method does not remove
                                            // the item itself.
                                            Ioc.get(EventBus.class).fireEvent("show_post");
                                        }
                                    }
                                });
                            }
                        }
                    }).show();
                }
            });
        }
        // A manager also gets the manage entry, which hands this post's id to ManageComp.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(activity, data.getId());
                }
            });
        }
        // The sheet is shown even without share data, so delete or manage can still be offered.
        window.show(activity);
    }

    @OnClick(R.id.thumbs_view)
    public void zanClick() {
        // notifyChange runs only after the server has accepted the change.
        applaud((Activity) context, getData(), new Runnable() {
            @Override
            public void run() {
                notifyChange();
            }
        });
    }

    /**
     * After login, applauds the post or takes the applaud back; once the server agrees the item
     * holds the new state and shown runs.
     */
    static void applaud(Activity activity, final ShowItem item, final Runnable shown) {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current state picks the call. For example, with 5 applauds and applauded it
                // posts a cancel, and on success the item holds 4 and not applauded.
                final boolean cancel = item.isIsApplaud();
                Net net = Net.url(cancel ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            item.setIsApplaud(!cancel);
                            item.setApplaudCount(item.getApplaudCount() + (cancel ? -1 : 1));
                            // shown runs only on success; a failed request leaves the item as it
                            // was.
                            shown.run();
                        }
                    }
                });
            }
        });
    }
}
