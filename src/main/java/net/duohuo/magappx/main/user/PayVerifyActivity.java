package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.VerificationCodeView;
import net.duohuo.magappx.main.login.ValidatePhoneCodeActivity;

/**
 * The check before a payment: a code is sent to the account's phone (and sent again on a tap once
 * the countdown ends); the code entered, once the site takes it, tells the payment that it may go
 * on (the "payVerify" event) and closes the screen.
 */
@SchemeName("payVerify")
public class PayVerifyActivity extends ValidatePhoneCodeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", API.Common.getPhoneCode);
        super.onCreate(savedInstanceState);
        setTitle("支付验证");
        final TextView phoneV = (TextView) findViewById(R.id.phone);
        phoneV.setText("");
        Net.url(API.Common.getPhoneCode).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    phoneV.setText(result.getData().getString("phone"));
                }
            }
        });
        ((VerificationCodeView) findViewById(R.id.codeview)).setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String text) {
                Net.url(API.Common.validatePhone).param("code", text).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            Ioc.get(EventBus.class).fireEvent(API.Event.payVerify);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onTextChange(View view, String text) {
            }
        });
    }
}
