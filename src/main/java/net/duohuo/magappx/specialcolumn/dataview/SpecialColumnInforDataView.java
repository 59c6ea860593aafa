/*
 * Shows one column summary card from a ColumnInforBean: cover, title, short description, price
 * text and button label, each copied straight from a bean getter in bindView. Tapping the card's
 * layout view opens the bean's link through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.price)
    TextView priceV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.buy)
    TextView buyV;


    public SpecialColumnInforDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor, null));
    }

    @Override
    public void bindView(ColumnInforBean data) {
        picV.loadView(data.getPicCover(), R.color.image_def);
        titleV.setText(data.getTitle());
        desV.setText(data.getSimpleDes());
        priceV.setText(data.getPriceStr());
        buyV.setText(data.getBtnStr());
    }

    /**
     * Reads getData() at tap time, so the link always belongs to the bean bound most recently.
     */
    @OnClick(R.id.layout)
    public void toColumnHome() {
        UrlScheme.toUrl(getContext(), getData().getLink());
    }
}
