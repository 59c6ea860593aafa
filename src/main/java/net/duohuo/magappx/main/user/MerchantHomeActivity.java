/*
 * Shows the merchant home screen, opened by the sellerService scheme. Tapping the card record row
 * goes to the cardRecord scheme target.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("sellerService")
public class MerchantHomeActivity extends MagBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_home);
        setTitle("商家主页");
    }

    /**
     * Builds the cardRecord scheme request from this activity and starts it.
     */
    @OnClick({R.id.cardRecordLayout})
    public void cardRecordLayoutClick() {
        UrlSchemeProxy.cardRecord(this).go();
    }
}
