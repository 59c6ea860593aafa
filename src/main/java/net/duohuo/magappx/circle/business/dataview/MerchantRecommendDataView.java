/*
 * Fills a row of merchant items inside the given view's "merchants" container, one per list entry
 * in list order. Each bind removes the earlier items first. Each item shows the merchant's head
 * and name, and a tap builds a userHome link from UrlScheme.appcode and the merchant's userId and
 * opens it through UrlScheme.toUrl.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

import java.util.List;

/**
 * The merchants of a business circle side by side in a scroller (the view), each with its head
 * and name; a tap opens the merchant's home.
 */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {
    ViewGroup merchantsV;

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
        // Looked up once here and reused by every bind.
        merchantsV = (ViewGroup) view.findViewById(R.id.merchants);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> list) {
        // Cleared so that rebinding replaces the items and does not add to them.
        merchantsV.removeAllViews();
        for (final BusinessListHeadItem.BusinessBean merchant : list) {
            View itemV = View.inflate(context, R.layout.merchant_recommend_item, null);
            ((FrescoImageView) itemV.findViewById(R.id.head)).loadView(merchant.getHead(), R.color.image_def);
            ((TextView) itemV.findViewById(R.id.name)).setText(merchant.getName());
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Worked case: userId 42 builds appcode + "://userHome?userId=42".
                    UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + merchant.getUserId());
                }
            });
            merchantsV.addView(itemV);
        }
    }
}
