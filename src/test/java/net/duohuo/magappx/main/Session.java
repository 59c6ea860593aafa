package net.duohuo.magappx.main;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Logs a user in through the real Net and UserApi, as the login screen does.
 */
public class Session {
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
