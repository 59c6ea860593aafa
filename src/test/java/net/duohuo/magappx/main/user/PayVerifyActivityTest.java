/*
 * Checks the payment verification screen. The masked phone number loads, and a wrong code gives an
 * error toast and leaves the screen open. The code the backend sent to that phone closes the
 * screen and fires the payVerify event. A listener registered on the bus before the screen opens
 * records that event.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class PayVerifyActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void onlyTheCodeSentToThePhoneLetsThePaymentGoOn() throws Exception {
        AtomicBoolean verified = new AtomicBoolean();
        // Registered before the screen opens, so an early event is not missed; the class name is
        // the listener's tag, and doInUI still returns the result of super.
        Ioc.get(EventBus.class).registerListener(API.Event.payVerify, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                verified.set(true);
                return super.doInUI(event);
            }
        });
        PayVerifyActivity activity = Session.open("payVerify");
        TestServer.await(() -> "138****0001".equals(((TextView) activity.findViewById(R.id.phone)).getText().toString()));
        EditText code = (EditText) activity.findViewById(R.id.codeview);
        // Only the text is set and no button is tapped, so the screen must act on the code as it
        // is entered.
        code.setText("0000");
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing() || verified.get());

        // The backend keeps sent codes by the full phone number, whose masked form was shown
        // above.
        code.setText(app.backend.codes.get("13800000001"));
        TestServer.await(() -> activity.isFinishing() && verified.get());
    }
}
