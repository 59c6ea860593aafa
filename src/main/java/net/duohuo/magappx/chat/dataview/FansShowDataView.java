/*
 * Fills one list row from a FansData bean and opens that user's home page when the row is tapped.
 * Butter Knife binds the four views declared here. bindView copies head, badge, name and sign into
 * them each time a bean is attached. onClick reads the bean through getData when the tap comes, so
 * it uses the user shown at that moment.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.FansData;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A user in a fans or follows list: head, badge, name and sign; a tap opens the user's page.
 */
public class FansShowDataView extends DataView<FansData> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sign)
    TextView signV;

    public FansShowDataView(Context context) {
        super(context);
        // Inflated with no parent, so the root's layout attributes are not turned into layout
        // params here.
        setView(LayoutInflater.from(context).inflate(R.layout.fans_show_item, null));
    }

    @Override
    public void bindView(FansData data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        // Both branches set the visibility, so a view bound again for a user without a badge never
        // keeps the previous user's badge.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        signV.setText(data.getSign());
    }

    @OnClick(R.id.item)
    public void onClick() {
        // The scheme link is the app code, then userHome, then the user id; for example, a userId
        // of 42 gives <appcode>://userHome?userId=42.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getUserId());
    }
}
