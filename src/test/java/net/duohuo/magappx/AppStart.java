package net.duohuo.magappx;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The backend stand-in with what the app has after its start: the site config (so the dating and
 * column domains are known) and, when asked, the user demo logged in.
 */
public class AppStart extends StandIn {
    private final boolean login;

    public AppStart(boolean login) {
        this.login = login;
    }

    @Override
    protected void before() throws Throwable {
        super.before();
        Ioc.get(SiteConfig.class).update(backend.config);
        if (!login) {
            return;
        }
        final Result[] answer = new Result[1];
        Net.url(API.User.login).param("account", "demo").param("password", "123456").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                answer[0] = result;
            }
        });
        TestServer.await(() -> answer[0] != null);
        new UserApi(null).loginSuccess(answer[0]);
    }
}
