/*
 * Shows the phone number a verification code went to, runs a 60-second resend countdown and
 * returns the code the user types to the calling activity. onCreate starts the countdown at once;
 * when it ends or a request fails, resetState shows a red resend label on the tips view. Tapping
 * it, or a pic_captcha_success event arriving between onResume and onStop, calls codeGet, which
 * posts the phone and country code to the url extra and restarts the countdown on success. The
 * isCodeGetting flag makes codeGet do nothing while a countdown is running.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity extends MagBaseActivity {
    @Inject
    EventBus bus;
    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.timer)
    TextView timerV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.codeview)
    VerificationCodeView codeView;
    @Extra
    String phone;
    @Extra
    String code;
    @Extra
    String url;
    /**
     * True from a countdown's start until resetState runs.
     */
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_phonecode_activity);
        this.findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        // Shown as plus sign, country code, space, number; for code 1 and phone 5550100 the text
        // is "+1 5550100".
        phoneV.setText("+" + code + " " + phone);
        codeTime();
        isCodeGetting = true;
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String text) {
                // The entered code goes back to the caller under the "code" extra with RESULT_OK,
                // and this screen closes; onTextChange does nothing.
                Intent intent = new Intent();
                intent.putExtra("code", text);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onTextChange(View view, String text) {

            }
        });
        // Runs once in onCreate, before onResume first registers a listener under the same key.
        bus.clearEvents("pic_captcha_success");

    }

    private void codeGet() {
        if (isCodeGetting) {
            return;
        }
        // The countdown restarts only when the reply reports success; a failed reply or a network
        // error returns the screen to its resend state.
        Net net = Net.url(url);
        net.param("country_code", code);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                resetState();
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    codeTime();
                    isCodeGetting = true;
                } else {
                    resetState();
                }

            }
        });
    }

    /**
     * Counts down from 60 to 1 on a worker thread, one step per second, so it takes about 60
     * seconds. Each number reaches doInUI with state 1; the end comes with state 2, which lets a
     * code be sent again.
     */
    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    int num = 60 - i;
                    transfer(num, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
                transfer(0, 2);
            }

            @Override
            public void doInUI(Object transfer, Integer state) {
                super.doInUI(transfer, state);

                // State 1 carries the seconds left, shown as "60s" at the first tick and "1s" at
                // the last; any other state, here the final state 2, resets the screen.
                if (state == 1) {
                    timerV.setText(transfer + "s");
                    timerV.setVisibility(View.VISIBLE);
                    tipsV.setTextColor(ContextCompat.getColor(ValidatePhoneCodeActivity.this.getActivity(), R.color.grey_dark));
                    tipsV.setText("后重发");
                } else {
                    resetState();

                }

            }

        });
    }

    /**
     * Ends the waiting state: clears the flag so codeGet can run again, hides the timer and makes
     * the tips view red and clickable.
     */
    public void resetState() {
        isCodeGetting = false;
        timerV.setVisibility(View.GONE);
        tipsV.setText("重新发送");
        tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        tipsV.setClickable(true);
    }

    @OnClick(R.id.tips)
    public void reSend() {
        codeGet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and removed in onStop under this class's simple name, so
        // pic_captcha_success events reach codeGet only between those calls.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
