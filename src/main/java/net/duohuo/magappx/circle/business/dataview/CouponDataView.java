package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.CouponItem;

/**
 * A coupon row: its name, what it takes and its merchant. A tap opens the coupon.
 */
public class CouponDataView extends DataView<CouponItem> {
    TextView nameV;
    TextView desV;
    TextView merchantV;

    public CouponDataView(Context context) {
        super(context, View.inflate(context, R.layout.coupon_item, null));
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        merchantV = (TextView) getRootView().findViewById(R.id.merchant_name);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, getData().link);
            }
        });
    }

    @Override
    public void bindView(CouponItem item) {
        nameV.setText(item.name);
        desV.setText(item.des);
        merchantV.setText(item.merchantName);
    }

    /**
     * Clears the row, for a view taken out of its list.
     */
    public void reset() {
        nameV.setText(null);
        desV.setText(null);
        merchantV.setText(null);
    }
}
