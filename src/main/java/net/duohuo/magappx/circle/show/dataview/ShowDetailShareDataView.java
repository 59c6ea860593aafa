/*
 * Builds the share panel of a show detail page. The constructor inflates share_layout and hides
 * each platform row whose credentials or package check fails. bindView then shows or hides the
 * share, task-reward and red-packet parts from the ShowDetail and SiteConfig. Each platform click
 * calls share() with its SHARE_MEDIA, which builds a UMWeb from the data's share info and hands it
 * to ShareAction with umShareListener. On success that listener reports to the server and then,
 * when their conditions allow, fires CallBack, OpenTaskCallBack and the red-packet popup. bindView
 * must run before any click, since share() and onResult read getData() and the hasRedPacket value
 * bindView stores.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView extends DataView<ShowDetail> {

    /**
     * Shown only when every platform row has been hidden by setVisible, and hidden otherwise.
     */
    @BindView(R.id.padding)
    View paddingV;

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

    /**
     * Optional; when null, the onShareSuccess notice is skipped.
     */
    CallBack callBack;

    @BindView(R.id.share_item)
    View shareItem;

    @BindView(R.id.share_titlt_view)
    View shareTitltView;

    @BindView(R.id.share_icon_view)
    View shareIconView;

    @BindView(R.id.award_box)
    View awardBox;

    @BindView(R.id.red_packet_record)
    TextView redPacketRecordV;

    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;

    @BindView(R.id.weixin_share_icon_red)
    ImageView weixinShareIconRedV;

    @BindView(R.id.award_rule)
    TextView awardRuleV;

    @BindString(R.string.share_task_des)
    String shareTaskDes;

    /**
     * Only onShareSuccess is invoked from this class, with the platform's toString() text; onCard,
     * onReport and onRefresh are never called here.
     */
    public interface CallBack {

        public void onShareSuccess(String shareType);



        public void onCard();
        public void onReport();
        public void onRefresh();
    }

    /**
     * Optional; it is called only from onResult, under the share-task conditions checked there.
     */
    private OpenTaskCallBack openTaskCallBack;

    //打开分享任务回调
    public interface OpenTaskCallBack {

        void onOpenTaskCallBack();

    }

    /**
     * Inflating with a null parent leaves the root's layout_ attributes unapplied, and setVisible
     * relies on the platform fields already being bound when it runs.
     */
    public ShowDetailShareDataView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.share_layout, null);
        setView(itemView);
        setVisible();
    }

    /**
     * 判断各各分享方式是否显示
     */
    private void setVisible(){
        // A pair of rows is hidden when its app id or secret string resource is empty, or when
        // AppUtil.uninstallSoftware returns false for the package. For example, an empty wx_secret
        // hides both the circle row and the friend row.
        if(TextUtils.isEmpty(getContext().getResources().getString( R.string.wx_appid)) || TextUtils.isEmpty(getContext().getResources().getString( R.string.wx_secret)) || !AppUtil.uninstallSoftware(getContext(),"com.tencent.mm")){
            //未安装微信
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString( R.string.qq_appid)) || TextUtils.isEmpty(getContext().getResources().getString( R.string.qq_secret)) || !AppUtil.uninstallSoftware(getContext(),"com.tencent.mobileqq")){
            //未安装qq
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(getContext().getResources().getString( R.string.sina_appid)) || TextUtils.isEmpty(getContext().getResources().getString( R.string.sina_secret))|| !AppUtil.uninstallSoftware(getContext(),"com.sina.weibo")){
            //未安装微博
            sinaView.setVisibility(View.GONE);
        }
        // After the three checks, paddingV is shown only if all five rows ended up GONE.
        if(circleFriendView.getVisibility() == View.GONE && wxFriendView.getVisibility() == View.GONE && qqView.getVisibility() == View.GONE && qqZoneView.getVisibility() == View.GONE && sinaView.getVisibility() == View.GONE){
            paddingV.setVisibility(View.VISIBLE);
        }else {
            paddingV.setVisibility(View.GONE);
        }
    }


    @Override
    public void bindView(ShowDetail data) {
        // shareTitltView is set again two lines below from the task flag, and that later value is
        // the one that stays.
        shareItem.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        shareIconView.setVisibility(data.isOpenShare() ? View.VISIBLE : View.GONE);
        // The task counts as open only for the exact string "1"; null or any other value hides the
        // award box.
        boolean isOpenTask = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        awardBox.setVisibility(isOpenTask ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(isOpenTask ? View.GONE : View.VISIBLE);
        // Gives the record badge a rounded background with a 15dp radius.
        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context, 15),"#FF5A59");
        String title = SafeJsonUtil.getString(data.getRed_packet(), "title");
        redPacketRecordV.setText(title);
        // Kept for onResult. The badge needs both the flag and a non-empty title, while the two
        // red icons need only the flag.
        hasRedPacket = SafeJsonUtil.getBoolean(data.getRed_packet(), "has_red_packet");
        redPacketRecordV.setVisibility(hasRedPacket && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
        weixinShareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
        // The details suffix is added only when share_task_rule_link is non-empty.
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link) ? shareTaskDes : shareTaskDes + "，详细规则>");
    }

    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick() {
        // Opens the link taken from the red_packet JSON through UrlScheme.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getRed_packet(), "link"));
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
        // Checks the package again at click time and returns silently when the check fails.
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.award_rule)
    public void awardRuleClick() {
        // Opens the configured rule link, which can be empty.
        UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
    }

    /**
     * Needs getData() with share data and a context that is an Activity, or the cast below throws.
     * An empty picurl falls back to the bundled icon_256x256, and an empty description falls back
     * to "点击查看详情"; the title is passed on unchanged.
     */
    public void share(SHARE_MEDIA med) {
        UMWeb web = new UMWeb(getData().getSharedata().getLinkurl());
        String picurl = getData().getSharedata().getPicurl();
        web.setThumb( TextUtils.isEmpty(picurl) ? new UMImage(getContext(), R.drawable.icon_256x256) :new UMImage(getContext(), picurl));  //缩略图
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());//描述
        web.setTitle(getData().getSharedata().getTitle());//标题

        ShareAction shareAction  = new ShareAction((Activity) getContext()).withMedia(web);
        shareAction.setPlatform(med).setCallback(this.umShareListener).share();
    }


    /**
     * Progress is shown on start and hidden on result, error or cancel, each only when the context
     * is a MagBaseActivity; exceptions from those calls are swallowed.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "开始");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "成功");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }

			// Reports the shared title and link to the server. The response is ignored and does
			// not gate the steps below.
			Net.url("http://mobile.site.example/mag/user/v1/share/successCallBack").
					param("title", getData().getSharedata().getTitle()).
					param("url", getData().getSharedata().getLinkurl()).
					get(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							//分享成功回调,不处理结果
						}
					});
            if (callBack != null) {
                callBack.onShareSuccess(platform.toString());
            }

            // Fires only for platforms ShareMediaUtil accepts, with a listener set, a logged-in
            // user and is_open_share_task equal to "1".
            if (ShareMediaUtil.isUmengMedia(platform)&& openTaskCallBack != null&&UserApi.checkLogin() && "1".equals(Ioc.get(SiteConfig.class).is_open_share_task)) {
                openTaskCallBack.onOpenTaskCallBack();
            }
            // The popup appears only after WEIXIN_CIRCLE or WEIXIN shares, when bindView found
            // has_red_packet true and the user is logged in. Its item is parsed from the same
            // red_packet JSON.
            if ((platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.WEIXIN) && hasRedPacket && UserApi.checkLogin()) {
                RedPacketItem item = SafeJsonUtil.parseBean(getData().getRed_packet(),RedPacketItem.class);
                RedPacketPopupWindow redPacketPopupWindow = new RedPacketPopupWindow(context, item);
                redPacketPopupWindow.show((Activity) context);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A null message prints as "null" through string concatenation.
            LogUtil.i("xsx", "失败：" + t.getMessage());
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "取消");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }
    };
    /**
     * Written in bindView and read in onResult; it is false until the first bind.
     */
    private boolean hasRedPacket;

    /**
     * Replaces any earlier callback; passing null stops the notices.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Replaces any earlier listener; passing null disables the share-task hook.
     */
    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }
}
