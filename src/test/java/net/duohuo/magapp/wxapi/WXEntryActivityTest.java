/*
 * Checks that the WeChat entry activity finishes itself after an answer from WeChat, both for a
 * mini program launch and for a login answer. Each answer is written into a bundle and sent
 * through the SDK's message channel to the entry activity. The intent that Robolectric records as
 * started is then used to build and set up that activity.
 */
package net.duohuo.magapp.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * The entry as WeChat starts it with its answer.
     */
    private static WXEntryActivity answer(BaseResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=wx";
        MMessageActV2.send(app, args);
        // The send ends in a started activity rather than a direct call, so the intent is taken
        // from the application's queue of started activities.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void theAnswerToAMiniProgramLaunchClosesItAndOthersGoToTheShareBase() {
        assertTrue(answer(new WXLaunchMiniProgram.Resp()).isFinishing());
        // A login answer takes the other branch of the entry activity, yet it too must leave the
        // screen finishing.
        assertTrue(answer(new SendAuth.Resp()).isFinishing());
    }
}
