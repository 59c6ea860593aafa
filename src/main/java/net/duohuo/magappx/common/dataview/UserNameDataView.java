/*
 * Fills a name box that lives inside another view's layout, from either a User or data that
 * SafeJsonUtil turns into one. bindView sets the name and its colour, then the optional parts.
 * Each optional part is guarded, because a layout may lack it. The member group icons are rebuilt
 * as new views on each bind.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

import java.util.List;

/**
 * A user's name box, inside the given view: the name (id name; a VIP's in the VIP colour) and,
 * where the view holds them, the sex icon (sex), the level and medal pictures (level, medal) and
 * the member groups' pictures (ll_member_group). The data is a User or any bean with the same
 * fields (name, sex, isVip, level, medalPicUrl, memberGroupIco).
 */
public class UserNameDataView extends DataView<Object> {
    /**
     * Only nameV must exist in the given view; the other four are null when the layout has no such
     * id, and every use of them checks for that.
     */
    private final TextView nameV;
    private final ImageView sexV;
    private final SimpleDraweeView levelV;
    private final SimpleDraweeView medalV;
    private final LinearLayout memberGroupV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = (TextView) view.findViewById(R.id.name);
        sexV = (ImageView) view.findViewById(R.id.sex);
        levelV = (SimpleDraweeView) view.findViewById(R.id.level);
        medalV = (SimpleDraweeView) view.findViewById(R.id.medal);
        memberGroupV = (LinearLayout) view.findViewById(R.id.ll_member_group);
    }

    @Override
    public void bindView(Object data) {
        User user = data instanceof User ? (User) data : SafeJsonUtil.parseBean(data, User.class);
        // When no User is obtained, the box is left as it was.
        if (user == null) {
            return;
        }
        nameV.setText(user.getName());
        // An isVip of "1" gives the VIP colour; any other value, null included, gives dark grey.
        nameV.setTextColor(ContextCompat.getColor(context, "1".equals(user.getIsVip()) ? R.color.name_vip : R.color.grey_dark));
        if (sexV != null) {
            // Sex "1" shows the man icon and "2" the woman icon; any other value hides the icon,
            // though the woman image is still set.
            sexV.setVisibility("1".equals(user.getSex()) || "2".equals(user.getSex()) ? View.VISIBLE : View.GONE);
            sexV.setImageResource("1".equals(user.getSex()) ? R.drawable.icon_sex_man : R.drawable.icon_sex_woman);
        }
        showPic(levelV, user.getLevel());
        showPic(medalV, user.getMedalPicUrl());
        if (memberGroupV != null) {
            showMemberGroups(user.getMemberGroupIco());
        }
    }

    private static void showPic(SimpleDraweeView view, String url) {
        if (view != null) {
            // An empty url hides the picture.
            view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
            FrescoResizeUtil.loadPic(view, url);
        }
    }

    private void showMemberGroups(List<String> icons) {
        // Old icons are removed first so that rebinding doesn't pile them up. Each icon is 13dp
        // high, as wide as its image, with a 5dp gap on the left. For example, two URLs give two
        // icons, while null or an empty list leaves the box empty and hidden.
        memberGroupV.removeAllViews();
        memberGroupV.setVisibility(icons == null || icons.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; icons != null && i < icons.size(); i++) {
            SimpleDraweeView icon = new SimpleDraweeView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, IUtil.dip2px(context, 13));
            lp.leftMargin = IUtil.dip2px(context, 5);
            memberGroupV.addView(icon, lp);
            FrescoResizeUtil.loadPic(icon, icons.get(i));
        }
    }
}
