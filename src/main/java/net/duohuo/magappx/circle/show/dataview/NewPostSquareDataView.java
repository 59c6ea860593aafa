/*
 * Presents a share panel for a FriendDynamicBean. The constructor inflates the layout and hides
 * platform buttons that cannot be used. Each platform button calls share with its SHARE_MEDIA
 * value, and share builds a web link from the bound data, with a thumbnail, title and description,
 * then hands it to ShareAction. One listener is shared by every share: it shows a progress
 * indicator when sharing starts and hides it on result, error or cancel. The cancel button only
 * notifies an optional CancelCallback.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class NewPostSquareDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_friend)
    View wxFriendView;

    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;

    @BindView(R.id.sina)
    View sinaView;

    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;

    public NewPostSquareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_post_popwindow_item, null));
        // setView() reads the button fields, so it runs only after the inflated layout has been
        // set.
        setView();
    }

    private void setView() {
        // A platform's buttons are hidden when its app id or secret string resource is empty, or
        // when AppUtil.uninstallSoftware returns false for its package. The two WEIXIN buttons are
        // hidden together, and so are the two QQ buttons.
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret)) || !AppUtil.uninstallSoftware(getContext(), "com.tencent.mm")) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret)) || !AppUtil.uninstallSoftware(getContext(), "com.tencent.mobileqq")) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid)) || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret)) || !AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            sinaView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        LogUtil.i("xsx", "data: "+data.toString());
    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina() {
        // The package check is repeated at click time; when it returns false, the click does
        // nothing.
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }

        share(SHARE_MEDIA.SINA);
    }

    public interface CancelCallback {
        void cancelListener();
    }

    /**
     * This field is null unless setCancelCallback was called, and cancelClick checks for null
     * before using it.
     */
    public CancelCallback cancelCallback;
    @OnClick(R.id.cancel)
    public void cancelClick() {
        if (cancelCallback != null) {
            cancelCallback.cancelListener();
        }
    }

    public void share(SHARE_MEDIA type) {
        // getData() must already hold a bean before any button is clicked. An empty picture path
        // falls back to the icon_256x256 drawable, and an empty description falls back to the
        // fixed text.
        UMWeb umWeb = new UMWeb(getData().getShareLinkurl()); //分享链接
        String path = getData().getSharepicurl(); //缩略图链接
        UMImage umImage = TextUtils.isEmpty(path) ? new UMImage(getContext(), R.drawable.icon_256x256) : new UMImage(getContext(), path);

        umWeb.setThumb(umImage); //缩略图
        umWeb.setDescription(TextUtils.isEmpty(getData().getShareDes()) ? "点击查看详情" : getData().getShareDes()); //描述
        umWeb.setTitle(getData().getShareTitle()); //标题

        // The context is cast to Activity, so this view must be built with an Activity context;
        // otherwise the cast throws.
        new ShareAction((Activity) getContext()).withMedia(umWeb).setPlatform(type).setCallback(umShareListener).share();
    }

    /**
     * Progress is shown or hidden only when the context is a MagBaseActivity, and any exception
     * from doing so is caught and ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            LogUtil.i("xsx", "开始");

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            LogUtil.i("xsx", "成功");

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            LogUtil.i("xsx", "失败："+throwable.getMessage());

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            LogUtil.i("xsx", "取消");

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {

            }
        }
    };

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }
}
