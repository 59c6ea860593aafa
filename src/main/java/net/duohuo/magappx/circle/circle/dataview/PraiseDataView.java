/*
 * Binds one ForumMemberItem into a praise-list row and opens that member's home on tap. The view
 * fields carry ButterKnife bindings to ids in praise_member_item. bindView sets the head, the
 * certification badge, the name and the sex icon, and memberClick reads the bound item's user id.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;

/**
 * A member row of the praise list: head, badge, name and sex. A tap opens the member's home.
 */
public class PraiseDataView extends DataView<ForumMemberItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;
    @BindView(R.id.item_member)
    View itemV;

    public PraiseDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.praise_member_item, null));
    }

    @Override
    public void bindView(ForumMemberItem item) {
        headV.loadView(item.getHead(), R.drawable.default_avatar, true);
        // The badge is hidden when certPicUrl is null or empty, but the URL is still passed to
        // loadView.
        headTag.setVisibility(TextUtils.isEmpty(item.certPicUrl) ? View.GONE : View.VISIBLE);
        headTag.loadView(item.certPicUrl, R.color.image_def);
        nameV.setText(item.getName());
        // "1" shows the man icon and "2" the woman icon. Any other value, null included, hides the
        // icon, so the woman icon set for it is not seen.
        sexV.setVisibility("1".equals(item.getSex()) || "2".equals(item.getSex()) ? View.VISIBLE : View.GONE);
        sexV.setImageResource("1".equals(item.getSex()) ? R.drawable.icon_sex_man : R.drawable.icon_sex_woman);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        IUtil.touchAlpha(view);
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getUserId());
    }
}
