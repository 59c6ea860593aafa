package net.duohuo.magappx.main;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Logs a user in through the real Net and UserApi, as the login screen does; finds a list's row
 * on screen (a tap on a row that is on no window would keep ButterKnife's taps off for good).
 */
public class Session {
    public static View row(ListView list, int id, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = (TextView) list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    public static void login(String account, String password) throws InterruptedException {
        final Result[] answer = new Result[1];
        Net.url(API.User.login).param("account", account).param("password", password).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                answer[0] = result;
            }
        });
        TestServer.await(() -> answer[0] != null);
        new UserApi(null).loginSuccess(answer[0]);
    }
}
