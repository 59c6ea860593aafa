/*
 * Shows one MemberAuthorItem as a single picture that opens the item's buy-member link when
 * tapped. The constructor inflates the layout, bindView shows or hides the picture based on the
 * item's picture URL, and picClick reads the same bound item back through getData to route its
 * link through UrlScheme.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.membermakefriends.model.MemberAuthorItem;

public class BuyMemberDataView extends DataView<MemberAuthorItem> {


    @BindView(R.id.pic)
    FrescoImageView frescoImageView;

    public BuyMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_buy_member, null));
    }

    @Override
    public void bindView(MemberAuthorItem apiData) {
        // A null item hides the picture so that no image is left visible for it.
        if (apiData == null) {
            frescoImageView.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(apiData.getPicUrl())) {
            frescoImageView.setVisibility(View.GONE);
        } else {
            frescoImageView.setVisibility(View.VISIBLE);
            frescoImageView.loadView(apiData.getPicUrl(), R.color.image_def);
        }
    }

    @OnClick(R.id.pic)
    public void picClick() {
        // Nothing happens if no item is bound, and a tap that OnClickUtil reports as a fast double
        // click is dropped.
        if (getData() == null || OnClickUtil.isFastDoubleClick()) {
            return;
        }
        UrlScheme.toUrl(context, getData().getBuyMemberUrl());
    }

}
