package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.main.login.UserApi;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import backend.ChatServer;

/**
 * Runs the backend stand-in and the chat server stand-in for a test, with Net and the chat core
 * pointed at them.
 */
public class ChatStandIn extends StandIn {
    public ChatServer chat;

    @Override
    protected void before() throws Throwable {
        super.before();
        chat = new ChatServer(0, backend);
        System.setProperty(MagappChatCore.SERVER, chat.address());
    }

    @Override
    protected void after() {
        try {
            chat.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.clearProperty(MagappChatCore.SERVER);
        super.after();
    }

    /**
     * A tap, then what it posts (a binding takes one tap at a time).
     */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list's row at position as the list shows it (a row made apart from the list never
     * takes a second tap).
     */
    public static View row(ListView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Logs the account in through the app's Net, whose cookies then carry the session, and gives
     * the answer.
     */
    public Result loginApp(String account) throws Exception {
        final Result[] answer = {null};
        Net.url("http://mobile.app.example/mag/user/v1/user/login").param("account", account).param("password", "123456")
                .post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        answer[0] = result;
                    }
                });
        TestServer.await(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Logs the account in as the login screen does, which logs the app's chat core in, and waits
     * until the chat core is in as userId.
     */
    public void loginChat(String userId, String account) throws Exception {
        new UserApi(null).loginSuccess(loginApp(account));
        TestServer.await(() -> userId.equals(MagappChatCore.getInstance().getUserId()));
    }

    /**
     * Logs the account in to the backend and gives its session token.
     */
    public String token(String account) throws Exception {
        Request request = new Request.Builder().url(backend.address() + "/mag/user/v1/user/login")
                .post(new FormBody.Builder().add("account", account).add("password", "123456").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.header("Set-Cookie").replaceAll("session=([^;]*).*", "$1");
        }
    }
}
