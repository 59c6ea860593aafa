/*
 * Shows one forum thread in a list row: the author's avatar and name, the post time, the title, up
 * to three image thumbnails and the click count, and turns taps on parts of the row into
 * navigation, a photo viewer, a share sheet or a login-gated action. The constructor inflates the
 * row and sizes the image views once, and bindView can then be called again for each item the row
 * shows. bindView stores the item in threadContent, which click and share read later, so a row
 * must be bound before it is tapped. The GifsControllerListener inner class adds or clears a badge
 * over each image depending on whether the loaded image is animated.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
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
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;

    /**
     * share and collect are rebuilt on every tap of the share button and handed to a new
     * SharePopWindow in share().
     */
    Share share;
    Collect collect;
    SharePopWindow window;

    /**
     * Side length in pixels of each square thumbnail, fixed in the constructor and the same for
     * every item.
     */
    int width;
    int height;
    User user = new User();

    Activity activity;

    /**
     * The item from the most recent bindView call; click reads its pictures and share() reads its
     * author id.
     */
    ForumDataItem threadContent;

    UserNameDataView userNameDataView;

    @Inject
    UserPreference preference;

    public ForumItemDataView(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws; the activity is used for the login
        // check and the share window.
        activity = (Activity) context;
        View itemV = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(itemV);

        // Three cells share the display width minus 30 dp of spacing; for example, a 1080 px
        // display where 30 dp is 90 px gives (1080 - 90) / 3 = 330 px per square cell.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = width;
        //保持图片大小一致
        layoutPic(pic1V,width, height);
        layoutPic(pic2V,width, height);
        layoutPic(pic3V,width, height);
        // Each image view gets its own listener so the animation badge is set on the view that
        // loaded the image.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));

        // The name view is built over the whole inflated row, so it finds its own child views
        // inside it.
        userNameDataView = new UserNameDataView(context,itemV);


    }



    /**
     * Sets the size both in the layout params and through setWidthAndHeight on the
     * FrescoImageView, so both hold the same width and height.
     */
    public void layoutPic(FrescoImageView pic,int imageWidth, int imageHeight) {
        ViewGroup.LayoutParams layoutParams = pic.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        pic.setWidthAndHeight(imageWidth,imageHeight);
        pic.setLayoutParams(layoutParams);
    }
    @Override
    public void bindView(ForumDataItem item) {
        threadContent = item;
        headV.loadView(item.getUserHead(), R.drawable.default_avatar,true);
        user.setName(item.getUserName());
        user.setLevel(API.fixUrl(item.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(item.getLastpost());
        titleV.setText(item.getTitleSpannable());

        // The picture count picks the layout: 1 or 2 pictures show only the first as one large
        // image, 3 or more show the first three as thumbnails, and null or empty hides both.
        List<ForumDataItem.PicsData> pics = item.getPics();
        boolean hasBigPic = pics!=null && pics.size()>0 && pics.size()<3;
        if(hasBigPic) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            // The tag holds the picture's index in the list, which click passes to the photo
            // viewer as the starting page.
            bigPicV.setTag(0);
        }
        bigPicV.setVisibility(hasBigPic ? View.VISIBLE : View.GONE);

        boolean hasPics = pics!=null && pics.size()>2;
        if(hasPics) {
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        // Visibility is set on every bind, hit or miss, so a reused row hides a layout that the
        // previous item needed.
        picBoxV.setVisibility(hasPics ? View.VISIBLE : View.GONE);

        clickNumberV.setText(item.getClick());
    }

    @OnClick({
            R.id.share, R.id.layout, R.id.head, R.id.pic_layout_single_pic, R.id.thumbs_up, R.id.pic_box,
            R.id.pic1, R.id.pic2, R.id.pic3, net.duohuo.core.R.id.top,R.id.comment
    })
    public void click(View v) {
        // threadContent is read before the switch, so a tap on an unbound row throws here.
        final List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (v.getId()) {
            case R.id.head:
                LogUtil.i("xsx", "进入用户主页");

                // The user's home page opens only after the login check passes.
                UserApi.afterLogin(activity,new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {// 用户主页
                       UrlSchemeProxy.userHome(context)
                               .userId(getData().getUserId())
                               .go();
                    }
                });
                break;

            case R.id.comment:
            case R.id.layout:
            case net.duohuo.core.R.id.top:
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_box:
                LogUtil.i("xsx", "查看大图");
                // Any failure below, such as a view with no tag or a null picture list, falls
                // through to the catch and opens the thread link instead.
                int index = 0;
                try {
                    // pic_box never gets a tag in bindView, so casting its null tag to int throws
                    // and a tap on it opens the thread link.
                    index = (int) v.getTag();
                    LogUtil.i("xsx", "参数：" + index);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // The viewer gets the thumbnail URL of every picture in the list, not just the
                    // three shown; tapping the third thumbnail of five pictures opens a five-page
                    // viewer at index 2.
                    String pic[] = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        pic[i] = pics.get(i).getTburl();
                    }
                    intent.putExtra("pics", pic);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                } catch (Exception e) {
                        UrlScheme.toUrl(context, getData().getLink());
                }
                break;
            case R.id.share:
                LogUtil.i("xsx", "分享");

                try {
                    share = new Share();
                    share.platforms = "ALL";
                    // The first picture becomes the share image; with no pictures the image is
                    // left null.
                    if (pics != null && pics.size() > 0) {
                        share.pic = pics.get(0).getTburl();
                    } else {
                        share.pic = null;
                    }
                    share.type = 0;

                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";

                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");

                } catch (Exception e) {
                    // A failure while building the share data is only logged; share() still runs
                    // with whatever share holds.
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }
                share();
                break;
            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞");
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
            default:
                break;
        }
    }

    private static String preLink = "";

    /**
     * Replaces each "magdemoappInfo" in the link with "magapp", then passes it through API.fixUrl;
     * the result is also stored in the static preLink, which every instance shares.
     */
    private String toUrl(String link) {
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    private void share() {
        // share is null only if it was never assigned, in which case a toast is shown and no
        // window opens.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);
        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);
        // The delete entry is added only when the thread's user id string equals the current
        // user's id as text, for example "42" against 42.
        if (threadContent.getUserId().equals("" + Ioc.get(UserPreference.class).getUserId())) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only the positive button shows the success toast. Any other button does
                            // nothing.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                showToast("删除成功");
                            }
                        }
                    }).show();
                }
            });
        }
        //管理员
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }
        window.show(activity);
    }

    /**
     * Short toast shown through the IDialog obtained from Ioc.
     */
    public void showToast(String toast){
        Ioc.get(IDialog.class).showToastShort(context, toast);
    }

    private void thumbsUp() {
    }

    /**
     * Badges animated images: the final image set on the view decides whether the gif overlay is
     * shown.
     */
    class GifsControllerListener implements ControllerListener {
        SimpleDraweeView draweeView;

        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String s, Object o) {

        }

        @Override
        public void onFinalImageSet(String s, Object o, Animatable animatable) {
            // A non-null animatable means the loaded image is animated, so the gif drawable is
            // drawn over it; otherwise the overlay is cleared, so a view rebound from an animated
            // image to a still one loses the badge.
            if (animatable != null) {
                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            } else {
                draweeView.getHierarchy().setControllerOverlay(null);
            }
        }

        @Override
        public void onIntermediateImageSet(String s, Object o) {

        }

        @Override
        public void onIntermediateImageFailed(String s, Throwable throwable) {

        }

        @Override
        public void onFailure(String s, Throwable throwable) {

        }

        @Override
        public void onRelease(String s) {

        }
    }
}
