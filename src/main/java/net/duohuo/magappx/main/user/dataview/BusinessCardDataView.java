/*
 * Renders a merchant business card from a MerchantUserBean. The card is filled only when the bean
 * has a merchant user id. Tapping the card opens that merchant's user home page, but only when the
 * bean allows it.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class BusinessCardDataView extends DataView<MerchantUserBean> {
    public BusinessCardDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.business_card_view, null));

    }

    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;

    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;

    @BindView(R.id.merchant_name)
    TextView merchantNameV;

    @BindView(R.id.merchant_des)
    TextView merchantDesV;

    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;

    @BindView(R.id.merchant_address)
    TextView merchantAddressV;

    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;
    @Override
    public void bindView(MerchantUserBean item) {
        // With an empty or null merchant user id, nothing is set and the layout's visibility is
        // left unchanged. A reused view keeps whatever the XML or an earlier bind left there.
        if (!TextUtils.isEmpty(item.getMerchantUserId())) {
            bussinessLayoutV.setVisibility(View.VISIBLE);
            // R.color.image_def is the placeholder shown while each picture loads.
            cardPicV.loadView(item.getCardPic(), R.color.image_def);
            merchantNameV.setText(item.getMerchantName());
            // Unlike the other two images, the group icon is loaded through FrescoResizeUtil.
            FrescoResizeUtil.loadPic(merchantGroupIconV,item.getGroupIcon());
            merchantDesV.setText(item.getDes());
            merchantPhoneV.setText(item.getPhone());
            merchantHeadV.loadView(item.getMerchantHead(), R.color.image_def);
            merchantAddressV.setText(item.getShopAddress());

        }
    }

    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        // A tap before any data is bound is ignored.
        if (getData() == null) return;
        // Only a value of exactly 1 opens the home page. Any other value makes the tap do nothing.
        if (getData().getOpenBusinessHomePage() == 1) {
            UrlSchemeProxy .userHome(context)
                    .userId(getData().getMerchantUserId()).go();
        }

    }



}
