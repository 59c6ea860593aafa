/*
 * Shows one user found by tag search as a row with head, name and signature, and opens that user's
 * home on a tap.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * A user with a tag: head, name and signature; a tap opens the user's home.
 */
public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.signature)
    TextView signatureV;

    public LabelSearchUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_label_search_user, null));
    }

    @Override
    public void bindView(LabelSearchUserItem data) {
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
        signatureV.setText(data.getSign());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // The link is the userHome scheme with the row's user_id, so user 42 gives userId=42;
        // UrlScheme.toUrl routes it.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getUser_id());
    }
}
