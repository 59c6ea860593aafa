/*
 * Renders one forum thread into a weibo-style list row and handles its taps. bindView fills every
 * view from a ForumDataItem, and the picture count decides between one large picture and a
 * three-picture strip. click sends each tapped view to the user's home, the photo pager, sharing,
 * applauding or the thread link. Applauding waits for login, then posts to the add or cancel
 * endpoint depending on the item's current flag. On success it updates that same item in place and
 * redraws through showApplaud, so the row and the item stay in step without a rebind.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * A thread as a weibo shows it: author, time, title, text, one or two pictures large or three
 * small (a mask tells how many more), clicks, and share, comment and applaud buttons.
 */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.share)
    LinearLayout shareV;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;
    @BindView(R.id.image_num)
    TextView imageNumV;
    @BindView(net.duohuo.core.R.id.content)
    QMUISpanTouchFixTextView contentV;
    /**
     * Covers the third small picture when there are more than three pictures; tapping it opens the
     * pager at index 2.
     */
    @BindView(R.id.mask_view)
    View maskViewV;

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_weibo_item, null));
    }

    @Override
    public void bindView(ForumDataItem item) {
        headV.loadView(item.getUserHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(item.certPicUrl) ? View.GONE : View.VISIBLE);
        headTag.loadView(item.certPicUrl, R.color.image_def);
        timeV.setText(item.getLastpost());
        titleV.setText(item.getTitleSpannable());
        contentV.setText(item.content);
        List<ForumDataItem.PicsData> pics = item.getPics();
        // A null picture list counts as zero, so every later check can rely on count alone.
        int count = pics == null ? 0 : pics.size();
        boolean video = !TextUtils.isEmpty(item.videoUrl);
        // With 0 pictures the whole box is hidden; 1 or 2 show only the first picture, large; 3 or
        // more show the first three in the strip. The video play marker sits on the large picture
        // or on the first strip picture, whichever is showing.
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(video && count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
        imageView1V.setVisibility(video && count > 2 ? View.VISIBLE : View.GONE);
        // The second and third play markers are always hidden in this row.
        imageView2V.setVisibility(View.GONE);
        imageView3V.setVisibility(View.GONE);
        if (count > 0 && count < 3) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        } else if (count > 2) {
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
        }
        // With 5 pictures the mask shows and the text reads "+2"; with 3 or fewer the mask is
        // hidden.
        maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setText("+" + (count - 3));
        clickNumberV.setText(item.getClick());
        showApplaud(item);
    }

    private void showApplaud(ForumDataItem item) {
        // The icon is filled once the viewer has applauded and an outline otherwise; a count of
        // zero shows the word "赞" instead of "0".
        zanV.setImageResource(item.isApplaud ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        numnberZan.setText(item.applaudCount == 0 ? "赞" : item.applaudCount + "");
    }

    /**
     * pic_box, comment and top have no case of their own, so they fall to default and open the
     * thread link.
     */
    @OnClick({R.id.head, R.id.pic_box, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.share,
            R.id.comment, R.id.thumbs_up, R.id.mask_view, net.duohuo.core.R.id.top})
    public void click(View v) {
        final ForumDataItem item = getData();
        switch (v.getId()) {
            case R.id.head:
                UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + item.getUserId());
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.mask_view:
                // The pager gets the thumbnail URL of every picture, not just the three shown;
                // these views are visible only when the list has pictures.
                String[] urls = new String[item.getPics().size()];
                for (int i = 0; i < urls.length; i++) {
                    urls[i] = item.getPics().get(i).getTburl();
                }
                // pic2 opens at 1, pic3 and the mask at 2, and pic1 or the large picture at 0.
                // With 5 pictures a mask tap starts on the third, and the rest can be paged from
                // there.
                int index = v.getId() == R.id.pic2 ? 1 : v.getId() == R.id.pic3 || v.getId() == R.id.mask_view ? 2 : 0;
                context.startActivity(new Intent(context, PhotoPagerActivity.class).putExtra("pics", urls).putExtra("index", index));
                break;
            case R.id.share:
                moreClick();
                break;
            case R.id.thumbs_up:
                // The context must be an Activity for the login step; applaud runs only once the
                // user is logged in.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        applaud(item);
                    }
                });
                break;
            default:
                UrlScheme.toUrl(context, item.getLink());
                break;
        }
    }

    private void applaud(final ForumDataItem item) {
        // The current flag picks the endpoint: an item already applauded calls cancel, any other
        // calls add.
        Net net = Net.url(item.isApplaud ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        net.param("content_id", item.id);
        // No progress dialog is shown, so the tap gives no visible wait.
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The item changes only after the server reports success; on failure the icon and
                // count stay as they were. Example: count 4 and not applauded, add succeeds, so
                // the count becomes 5 and the flag true.
                if (result.success()) {
                    item.applaudCount += item.isApplaud ? -1 : 1;
                    item.isApplaud = !item.isApplaud;
                    showApplaud(item);
                }
            }
        });
    }

    /**
     * Offers the thread to share.
     */
    @OnClick(R.id.more)
    public void moreClick() {
        // Also reached from the share button through click.
        ForumDataItem item = getData();
        Share share = new Share();
        share.platforms = "ALL";
        share.title = item.title;
        // The shared link is the thread link passed through API.fixUrl; the picture is the first
        // thumbnail, or null when there are none.
        share.url = API.fixUrl(item.getLink());
        share.pic = item.getPics() == null || item.getPics().isEmpty() ? null : item.getPics().get(0).getTburl();
        share.type = 0;
        share.shareType = share.shareChat;
        share.typeText = "";
        // SharePopWindow is built and shown with the context cast to Activity.
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        window.show((Activity) context);
    }
}
