/*
 * A bottom panel whose optional items are made visible by the setters before show; show then
 * decides the platform row and the chat item from the Share. Every click except collect dismisses
 * the panel and runs its action. A platform click shares through a fresh ShareConfig; the other
 * items open a screen, copy the link or call a callback. Collect keeps the panel open, asks for
 * login, toggles the collect and redraws its label.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The share and more-actions panel of a piece of content: the platforms to share to (and the
 * user's chats, for a share that can go there), then the actions that the screen turns on: copy
 * link, collect, code word, refresh, report, delete and manage.
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Paired by index with ShareConfig.plats: entry i is the view for plats[i], so both arrays
     * must keep the same order and length.
     */
    private static final int[] platViews = {R.id.wx_friend, R.id.circle_friend, R.id.qq, R.id.qq_qzone, R.id.sina};

    private final Activity activity;
    private Share share;
    private Collect collect;
    private CallBack callBack;
    private ManageCallBack manageCallBack;
    private DeleteCallBack deleteCallBack;

    public SharePopWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        setFocusable(true);
        for (int id : new int[]{R.id.layout, R.id.cancel, R.id.chat_friend, R.id.copy_link, R.id.collect, R.id.word_of_command,
                R.id.share_card, R.id.refresh, R.id.report, R.id.delete, R.id.manage, R.id.wx_friend, R.id.circle_friend, R.id.qq, R.id.qq_qzone, R.id.sina}) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    private View find(int id) {
        return getContentView().findViewById(id);
    }

    public void setShare(Share share) {
        this.share = share;
    }

    /**
     * null leaves the collect item as it is; otherwise the item shows and check fills in its label
     * once the server answers.
     */
    public void setCollect(final Collect collect) {
        this.collect = collect;
        if (collect == null) {
            return;
        }
        find(R.id.collect).setVisibility(View.VISIBLE);
        collect.check(new Runnable() {
            @Override
            public void run() {
                showCollect();
            }
        });
    }

    /**
     * Selected state and label follow isCollect: "已收藏" when collected, "收藏" when not.
     */
    private void showCollect() {
        TextView collectV = (TextView) find(R.id.collect);
        collectV.setSelected(collect.isCollect);
        collectV.setText(collect.isCollect ? "已收藏" : "收藏");
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The panel of a punch-card content: it can refresh the content and report it.
     */
    public void setClockinStyle() {
        find(R.id.refresh).setVisibility(View.VISIBLE);
        find(R.id.report).setVisibility(View.VISIBLE);
    }

    /**
     * Offers the content's share card (CallBack.onCard).
     */
    public void showCard() {
        find(R.id.share_card).setVisibility(View.VISIBLE);
    }

    public void hideCopyLink() {
        find(R.id.copy_link).setVisibility(View.GONE);
    }

    public void showTitle() {
        find(net.duohuo.core.R.id.title).setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        ((TextView) find(net.duohuo.core.R.id.title)).setText(title);
    }

    public void showWordOfCommand() {
        find(R.id.word_of_command).setVisibility(View.VISIBLE);
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
        // Setting the callback also shows the manage item, and a click on that item calls this
        // callback.
        find(R.id.manage).setVisibility(View.VISIBLE);
    }

    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
        // Setting the callback also shows the delete item, and a click on that item calls this
        // callback.
        find(R.id.delete).setVisibility(View.VISIBLE);
    }

    /**
     * Without a share only the actions show.
     */
    public void show(Activity activity) {
        // A config with no platforms added, used only for its isHasConfig checks.
        ShareConfig config = ShareConfig.newBuilder(activity).setShare(share).build();
        for (int i = 0; i < platViews.length; i++) {
            // A platform view shows only when there is a share and the platform passes its check;
            // missing QQ keys hide both qq and qq_qzone.
            find(platViews[i]).setVisibility(share != null && config.isHasConfig(ShareConfig.plats[i]) ? View.VISIBLE : View.GONE);
        }
        // The chat item needs a share whose shareType is not 0.
        find(R.id.chat_friend).setVisibility(share != null && share.shareType != 0 ? View.VISIBLE : View.GONE);
        // Without a share the copy-link item hides even if hideCopyLink was never called.
        if (share == null) {
            hideCopyLink();
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.collect) {
            // Collect acts only after login, and the panel stays open so the new state and its
            // toast can show.
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    collect.toggle(new Runnable() {
                        @Override
                        public void run() {
                            showCollect();
                            Ioc.get(IDialog.class).showToastShort(activity, collect.isCollect ? "收藏成功" : "已取消收藏");
                        }
                    });
                }
            });
            return;
        }
        // Every other item closes the panel before its action runs.
        dismiss();
        for (int i = 0; i < platViews.length; i++) {
            if (id == platViews[i]) {
                // A fresh config per click, passing a share success on to the screen's CallBack
                // only when one is set.
                ShareConfig.newBuilder(activity).setShare(share).build().share(ShareConfig.plats[i], new ShareConfig.ShareCallBack() {
                    @Override
                    public void onShareSuccess(String platform) {
                        if (callBack != null) {
                            callBack.onShareSuccess(platform);
                        }
                    }
                });
            }
        }
        // After login, the whole Share goes as JSON in the shareInfo parameter of the
        // mutualConcern scheme.
        if (id == R.id.chat_friend) {
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    UrlScheme.toUrl(activity, Uri.parse(UrlScheme.appcode + "://mutualConcern").buildUpon()
                            .appendQueryParameter("shareInfo", JSON.toJSONString(share)).build().toString());
                }
            });
        } else if (id == R.id.copy_link) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies share.url; show hides this item when there is no share.
            clipboard.setPrimaryClip(ClipData.newPlainText("", share.url));
            Ioc.get(IDialog.class).showToastShort(activity, "链接已复制");
        } else if (id == R.id.word_of_command) {
            new ShareWordOfCommandPopwindow(activity, share).show(activity);
        } else if (id == R.id.share_card) {
            // These three items call callBack without a null check, so a screen that shows
            // share_card, refresh or report must set a CallBack first.
            callBack.onCard();
        } else if (id == R.id.refresh) {
            callBack.onRefresh();
        } else if (id == R.id.report) {
            callBack.onReport();
        } else if (id == R.id.delete) {
            // The delete and manage callbacks were set by addDelete and setManageCallBack, the
            // calls that also showed their items.
            deleteCallBack.onDelte();
        } else if (id == R.id.manage) {
            manageCallBack.onManage();
        }
    }

    public interface CallBack {
        void onRefresh();

        void onReport();

        void onCard();

        void onShareSuccess(String platform);
    }

    public interface ManageCallBack {
        void onManage();
    }

    public interface DeleteCallBack {
        void onDelte();
    }
}
