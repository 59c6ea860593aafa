package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.main.login.PhoneBindActivity;

/**
 * Binds another phone to the account in place of the one it has; code is the new phone's country
 * code.
 */
@SchemeName("phoneToBind")
public class ChangePhoneActivity extends PhoneBindActivity {
    @Extra
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("更换手机号");
    }

    @Override
    protected String countryCode() {
        return code;
    }
}
