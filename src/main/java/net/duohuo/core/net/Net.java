/*
 * Builds one HTTP request per Net object through chained setters, sends it on OkHttp's threads and
 * posts each outcome to the main thread through one shared Handler. get, post and download each
 * resolve the target address first, then enqueue the call; send hands a readable body to deliver
 * and routes network and HTTP errors to fail, or to a kept answer when cache() was set.
 * startProgress and stopProgress share the progress field, and both change it only on the main
 * thread. One OkHttpClient serves all requests and is rebuilt whenever the CookieJar bound in Ioc
 * changes.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the server: Net.url(...).param(...).get(task) or .post(task). The answer is read
 * as a Result and handed to the task on the UI thread; when the server can't be reached or answers
 * with an HTTP error, the task's onError runs. By default a progress dialog shows on the current
 * screen while the request runs, and a failed answer's message (or a network error) is toasted.
 * <p>
 * Every request goes to the address that the system property {@value #SERVER} names (for example
 * http://127.0.0.1:8080), keeping the URL's path and query; without it, to the URL as written.
 */
public class Net {
    public static final String SERVER = "magapp.server";
    private static final String CACHE = "net_cache";

    /**
     * Shared client, and beside it the CookieJar it was built with; client() compares the two to
     * decide when to rebuild.
     */
    private static OkHttpClient client;
    private static CookieJar clientCookieJar;
    /**
     * Main-looper handler: every callback and dialog change goes through it, and it runs them in
     * the order they were posted.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String url;
    /**
     * Insertion-ordered, so query and form fields go out in the order param was called, and the
     * cache key built from them stays the same for the same calls.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private boolean showProgress = true;
    private boolean showToast = true;
    private boolean cache;
    /**
     * Set and cleared only inside runnables on the main thread.
     */
    private Dialog progress;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    /**
     * A null value is left out.
     */
    public Net param(String key, Object value) {
        if (value != null) {
            // Any object is sent as its toString text; a repeated key keeps the last value.
            params.put(key, value.toString());
        }
        return this;
    }

    /**
     * A file to post with the params; the post then goes as multipart form data.
     */
    public Net file(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Net showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public Net showToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    /**
     * A successful answer is kept; when the server can't be reached later, the kept answer is
     * handed on instead of the error.
     */
    public Net cache() {
        this.cache = true;
        return this;
    }

    public void get(Task<?> task) {
        // A null or unparseable URL fails at once on the main thread; no dialog was started yet,
        // so there is none to dismiss.
        HttpUrl httpUrl = target(url);
        if (httpUrl == null) {
            fail(task);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Params are appended after any query already in the URL.
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        send(new Request.Builder().url(builder.build()).build(), task);
    }

    public void post(Task<?> task) {
        HttpUrl httpUrl = target(url);
        if (httpUrl == null) {
            fail(task);
            return;
        }
        RequestBody body;
        // Without files the body is URL-encoded form fields; with any file, every param becomes a
        // text part, followed by each file as a binary part carrying the file's name.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = multipart.build();
        }
        send(new Request.Builder().url(httpUrl).post(body).build(), task);
    }

    /**
     * Saves the URL's content to path, reporting progress; onResult gets the file.
     */
    public void download(final String path, final Task<File> task) {
        HttpUrl httpUrl = target(url);
        if (httpUrl == null) {
            fail(task);
            return;
        }
        // download uses the dialog and toast settings but not the cache.
        startProgress();
        client().newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(path);
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail(task);
                        return;
                    }
                    // contentLength is -1 when the server sends no length, so onProgress can
                    // receive a total of -1.
                    final long total = r.body().contentLength();
                    file.getParentFile().mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long current = 0;
                        // Each chunk of up to 8 KB posts one onProgress call; done is copied into
                        // a final local because the runnable reads it later, after current has
                        // moved on.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            final long done = current;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    task.onProgress(done, total);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    // A read or write failure removes the partial file before the error is
                    // reported.
                    file.delete();
                    fail(task);
                    return;
                }
                // Posted after every progress runnable, so onResult comes last.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopProgress();
                        task.onResult(file);
                    }
                });
            }
        });
    }

    private void send(Request request, final Task<?> task) {
        // The dialog is posted before the call is enqueued, so the same handler shows it before
        // any result runnable can dismiss it.
        startProgress();
        // The key passes the URL plus the params map's text through StrUtil.md5, e.g. url?{page=1,
        // size=20}; the same URL with the same params in the same order hits the same entry.
        final String cacheKey = StrUtil.md5(url + "?" + params);
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached for network failures and also, through onResponse, for HTTP errors and
                // unreadable bodies; a kept answer is then delivered as if it had just arrived.
                String kept = cache ? cacheStore().getString(cacheKey, null) : null;
                if (kept != null) {
                    deliver(task, kept);
                } else {
                    fail(task);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // A non-2xx status becomes an IOException, so it takes the same path as a
                        // network failure.
                        throw new IOException("HTTP " + r.code());
                    }
                    text = r.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // Only answers whose success flag is true are kept, so a failed answer never
                // replaces a good one.
                if (cache && new Result(text).success()) {
                    cacheStore().edit().putString(cacheKey, text).apply();
                }
                deliver(task, text);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(final Task task, String text) {
        // Result and buildResult run on the OkHttp thread, keeping parsing off the UI; setResult
        // comes first so buildResult and later callbacks can read the Result through getResult.
        final Result result = new Result(text);
        task.setResult(result);
        final Object built = task.buildResult(result);
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopProgress();
                // The server's msg is toasted only for a failed answer and only when it is
                // non-empty; a successful answer shows no toast.
                if (!result.success() && showToast && !TextUtils.isEmpty(result.msg())) {
                    Ioc.get(IDialog.class).showToastShort(Ioc.getApplicationContext(), result.msg());
                }
                task.onResult(built);
            }
        });
    }

    private void fail(final Task<?> task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopProgress();
                // Whatever went wrong, fail toasts the same fixed message.
                if (showToast) {
                    Ioc.get(IDialog.class).showToastShort(Ioc.getApplicationContext(), "网络错误，请稍后再试");
                }
                task.onError();
            }
        });
    }

    private void startProgress() {
        if (!showProgress) {
            return;
        }
        // With no open screen, or one that is closing, no dialog is shown.
        final Activity activity = Ioc.get(ActivityManager.class).currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the main thread, since the screen may have begun finishing
                // between the post and the run.
                if (!activity.isFinishing()) {
                    progress = Ioc.get(IDialog.class).showProgressDialog(activity, "加载中...");
                }
            }
        });
    }

    private void stopProgress() {
        if (progress != null) {
            // Dismissing can throw once the dialog's window is gone; the exception is swallowed
            // and the field is cleared either way.
            try {
                progress.dismiss();
            } catch (Exception e) {
                // the screen is gone already
            }
            progress = null;
        }
    }

    private static android.content.SharedPreferences cacheStore() {
        // Kept answers live in a private preferences file, so they outlive the process.
        return Ioc.getApplicationContext().getSharedPreferences(CACHE, Context.MODE_PRIVATE);
    }

    /**
     * The URL with scheme, host and port taken from the {@value #SERVER} setting, when it is set.
     */
    static HttpUrl target(String url) {
        // The property is read on every call, so changing it redirects later requests.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        String server = System.getProperty(SERVER);
        if (httpUrl == null || TextUtils.isEmpty(server)) {
            return httpUrl;
        }
        HttpUrl base = HttpUrl.parse(server);
        // An unparseable setting leaves the URL unchanged; otherwise only scheme, host and port
        // are replaced, so a URL with path /api/list?page=2 keeps that path and query on the
        // configured server.
        return base == null ? httpUrl : httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /**
     * synchronized, as callers and OkHttp callbacks on different threads may ask for the client at
     * the same time.
     */
    private static synchronized OkHttpClient client() {
        CookieJar cookieJar;
        try {
            // Ioc.get throws IllegalStateException when nothing is bound to the CookieJar
            // interface, and requests then carry no cookies.
            cookieJar = Ioc.get(CookieJar.class);
        } catch (IllegalStateException e) {
            cookieJar = CookieJar.NO_COOKIES;
        }
        // Binding a different CookieJar later makes the next request build a new client, and the
        // old one is dropped.
        if (client == null || cookieJar != clientCookieJar) {
            client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
            clientCookieJar = cookieJar;
        }
        return client;
    }
}
