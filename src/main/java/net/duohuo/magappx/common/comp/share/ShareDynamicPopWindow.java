/*
 * A bottom panel with two horizontal lists that share one ItemAdapter class. The first holds the
 * platforms that shareConfig.getPlatItems returns, read once in the constructor; the second holds
 * a single null item. Tapping an item calls onItemClick, which dismisses the panel and then either
 * shares through ShareConfig or copies the share's url. showItem maps a platform to its icon and
 * label, and draws null or any unmatched platform as the copy-link item.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

import java.util.Arrays;
import java.util.List;

/**
 * Share panel of a video in the list: one row of the platforms the config offers, one row with
 * copying the link.
 */
public class ShareDynamicPopWindow extends PopupWindow {
    @BindView(R.id.shareplat_recyclerview)
    RecyclerView shareplatRecyclerView;
    @BindView(R.id.shareother_recyclerview)
    RecyclerView shareotherRecyclerview;
    @BindString(R.string.share_task_des)
    String shareTaskDes;

    private final Activity activity;
    private final ShareConfig shareConfig;

    public ShareDynamicPopWindow(Activity activity, ShareConfig shareConfig) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_dynamic_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come first, because the bound lists are used right after it; it fills the
        // @BindView and @BindString fields from the content view.
        ButterKnife.bind(this, getContentView());
        this.activity = activity;
        this.shareConfig = shareConfig;
        setFocusable(true);
        shareplatRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Platforms are filtered now, so the list stays the same even if keys or installed apps
        // change while the panel is open.
        shareplatRecyclerView.setAdapter(new ItemAdapter(shareConfig.getPlatItems()));
        shareotherRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A one-item list whose only entry is null, which onBindViewHolder draws and handles as
        // copy link.
        shareotherRecyclerview.setAdapter(new ItemAdapter(Arrays.asList((SHARE_MEDIA) null)));
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Both the top area and the cancel button close the panel.
     */
    @OnClick({net.duohuo.core.R.id.top, R.id.cancel})
    public void cancelClick() {
        dismiss();
    }

    /**
     * A platform item shares to it; the item without a platform copies the link.
     */
    void onItemClick(SHARE_MEDIA plat) {
        // The panel is dismissed first in both branches.
        dismiss();
        if (plat != null) {
            // No callback is given, so a successful share only reaches the server notice inside
            // ShareConfig.share.
            shareConfig.share(plat, null);
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies share.url, so the config must carry a Share; the clip label is empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("", shareConfig.getShare().url));
        Ioc.get(IDialog.class).showToastShort(activity, "链接已复制");
    }

    /**
     * The icon and name of a platform's item; null is the copy-link item.
     */
    static void showItem(View item, SHARE_MEDIA plat) {
        // The defaults are the copy-link item, kept for null and for any platform not matched
        // below.
        int icon = R.drawable.share_icon_link;
        String name = "复制链接";
        if (plat == SHARE_MEDIA.WEIXIN) {
            icon = R.drawable.share_icon_wx;
            name = "微信好友";
        } else if (plat == SHARE_MEDIA.WEIXIN_CIRCLE) {
            icon = R.drawable.share_icon_circle;
            name = "朋友圈";
        } else if (plat == SHARE_MEDIA.QQ) {
            icon = R.drawable.share_icon_qq;
            name = "QQ";
        } else if (plat == SHARE_MEDIA.QZONE) {
            icon = R.drawable.share_icon_qzone;
            name = "QQ空间";
        } else if (plat == SHARE_MEDIA.SINA) {
            icon = R.drawable.share_icon_sina;
            name = "新浪微博";
        }
        ((ImageView) item.findViewById(net.duohuo.core.R.id.icon)).setImageResource(icon);
        ((TextView) item.findViewById(R.id.name)).setText(name);
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<SHARE_MEDIA> plats;

        ItemAdapter(List<SHARE_MEDIA> plats) {
            this.plats = plats;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.share_plat_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // final so the click listener keeps this position's platform.
            final SHARE_MEDIA plat = plats.get(position);
            showItem(holder.itemView, plat);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(plat);
                }
            });
        }

        @Override
        public int getItemCount() {
            return plats.size();
        }
    }
}
