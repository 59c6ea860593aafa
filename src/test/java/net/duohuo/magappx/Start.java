package net.duohuo.magappx;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import backend.BackendServer;
import backend.ChatServer;

/**
 * The start (see README): runs the app under Robolectric against the backend and chat server
 * stand-ins and prints what each screen shows; opens the scheme key or URL that -Dopen names;
 * fills the text fields that -Dtext names (id=value, comma-separated, in order: a field is filled
 * once, a second value of the same id goes to the next such field shown) once the screen shown holds
 * them; taps the views that -Dtap names (id names, or the text a view shows, comma-separated) in
 * order, scrolling the screen's lists down to find them, printing what follows each tap: a new screen, a dialog or popup window, the screen gone
 * back to, or the same screen changed; a tap step "open:KEY" opens a link from the screen shown,
 * "hold:ID" holds the view pressed for two seconds (the voice button records while held), and
 * "say:NAME/PASSWORD:CHAT:TEXT" has another phone's user send a text to a chat, and "back" presses
 * the phone's back key.
 * As the host, it gives the device two pictures in its media store, the player the stand-in's
 * media and the recorder a microphone, and hands each screen's result back as Android does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Start.Microphone.class)
public class Start {
    /** The screens opened, the one shown on top, with the requests that their results answer. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<Activity, Request> requests = new LinkedHashMap<>();
    /** The text fields that a text was put in. */
    private final Set<View> filled = Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());
    private int toasts;

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(0);
        ChatServer chat = new ChatServer(0, backend);
        System.setProperty("magapp.server", backend.address());
        System.setProperty(MagappChatCore.SERVER, chat.address());
        try {
            phoneMedia();
            screens.push(Robolectric.buildActivity(WelcomeActivity.class).setup());
            settle(1);
            print(shown());
            if (!follow(10)) {
                System.out.println("The welcome screen went nowhere.");
                return;
            }
            String open = System.getProperty("open", "");
            if (!open.isEmpty()) {
                open(open);
            }
            List<String[]> texts = new ArrayList<>();
            for (String text : System.getProperty("text", "").split(",")) {
                if (text.contains("=")) {
                    texts.add(new String[]{text.substring(0, text.indexOf('=')), text.substring(text.indexOf('=') + 1)});
                }
            }
            fill(texts);
            for (String name : System.getProperty("tap", "").split(",")) {
                if (name.isEmpty()) {
                    continue;
                }
                if (name.startsWith("open:")) {
                    open(name.substring(5));
                    fill(texts);
                    continue;
                }
                if (name.equals("back")) {
                    System.out.println("== back");
                    String before = dump(shown());
                    screens.peek().get().onBackPressed();
                    if (!follow(2) && !print(shown(), before)) {
                        System.out.println("(nothing changed)");
                    }
                    continue;
                }
                if (name.startsWith("say:")) {
                    String before = dump(shown());
                    say(name.substring(4).split(":", 3));
                    if (!follow(2) && !print(shown(), before)) {
                        System.out.println("(nothing changed)");
                    }
                    continue;
                }
                boolean hold = name.startsWith("hold:");
                name = hold ? name.substring(5) : name;
                View view = find(shown(), name);
                for (int i = 0; view == null && i < 20 && scroll(shown()); i++) {
                    settle(0);
                    view = find(shown(), name);
                }
                if (view == null) {
                    System.out.println("== no view #" + name + " on the screen shown");
                    return;
                }
                System.out.println("== tapping " + name);
                String before = dump(shown());
                if (hold) {
                    hold(view);
                } else {
                    tap(view);
                }
                if (!follow(2) && !print(shown(), before)) {
                    System.out.println("(nothing changed)");
                }
                fill(texts);
            }
            if (!texts.isEmpty()) {
                System.out.print("== no text field");
                for (String[] text : texts) {
                    System.out.print(" #" + text[0]);
                }
                System.out.println(" on the screens shown");
            }
        } finally {
            chat.stop();
            backend.stop();
            System.clearProperty("magapp.server");
            System.clearProperty(MagappChatCore.SERVER);
        }
    }

    /**
     * Where a screen's result goes: the screen that started it, for the intent and request code it
     * was started with; a screen started with FLAG_ACTIVITY_FORWARD_RESULT answers its starter's
     * request instead, as on Android.
     */
    private static class Request {
        final Activity to;
        final Intent intent;
        final int code;

        Request(Activity to, Intent intent, int code) {
            this.to = to;
            this.intent = intent;
            this.code = code;
        }
    }

    /**
     * Another phone: the account (name/password) logs in to the site, then to the chat server, and
     * sends the text to the chat (a user's "userN", or a group's id), as the app's chat core sends.
     */
    private static void say(String[] step) throws Exception {
        String[] account = step[0].split("/", 2);
        okhttp3.Request login = new okhttp3.Request.Builder().url(System.getProperty("magapp.server") + "/mag/user/v1/user/login")
                .post(new FormBody.Builder().add("account", account[0]).add("password", account[1]).build()).build();
        JSONObject packet = new JSONObject();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            packet.put("type", "login");
            packet.put("user_id", "user" + JSON.parseObject(response.body().string()).getJSONObject("data").getString("user_id"));
            packet.put("token", response.header("Set-Cookie").replaceAll("session=([^;]*).*", "$1"));
        }
        String[] address = System.getProperty(MagappChatCore.SERVER).split(":");
        try (Socket phone = SSLSocketFactory.getDefault().createSocket(address[0], Integer.parseInt(address[1]))) {
            PrintWriter out = new PrintWriter(new OutputStreamWriter(phone.getOutputStream(), StandardCharsets.UTF_8), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(phone.getInputStream(), StandardCharsets.UTF_8));
            out.println(packet.toJSONString());
            System.out.println("== " + account[0] + " logs in to the chat: " + in.readLine());
            packet = new JSONObject();
            packet.put("type", "msg");
            packet.put("msgId", UUID.randomUUID().toString());
            packet.put("to", step[1]);
            packet.put("conversationType", step[1].startsWith(MagappChatCore.user_prefix) ? 1 : 2);
            packet.put("msgType", "text");
            packet.put("content", new JSONObject().fluentPut("text", step[2]).toJSONString());
            packet.put("time", System.currentTimeMillis());
            out.println(packet.toJSONString());
            System.out.println("== " + account[0] + " says " + step[2] + ": " + in.readLine());
        }
    }

    /**
     * Opens the scheme key (with its query) or web address from the screen shown, as a link from a
     * web page or a push is opened, and prints what follows.
     */
    private void open(String link) throws Exception {
        if (!link.contains("://")) {
            link = UrlScheme.appcode + "://" + link;
        }
        System.out.println("== opening " + link);
        UrlScheme.toUrl(screens.peek().get(), link);
        if (!follow(2)) {
            System.out.print("Nothing opens " + link + "\n" + toast());
        }
    }

    /**
     * The host's media, as a phone holds it: two small pictures in the camera folder, listed by
     * the device's media store; and the player knows the stand-in's media addresses (on its
     * ".example" hosts) as a minute of sound each.
     */
    private static void phoneMedia() throws Exception {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        for (int i = 0; i < 2; i++) {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(i == 0 ? Color.ORANGE : Color.CYAN);
            graphics.fillRect(0, 0, 64, 48);
            File picture = new File(camera, "IMG_" + (i + 1) + ".jpg");
            ImageIO.write(image, "jpg", picture);
            picture.setLastModified(System.currentTimeMillis() - (2 - i) * 60000L);
            MediaStoreProvider.pictures.add(picture);
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String address = ReflectionHelpers.getField(source, "dataSource");
            return address.matches("https?://[^/]+\\.example/.*") ? new ShadowMediaPlayer.MediaInfo(60000, 0) : null;
        });
    }

    /**
     * The device's media store: the pictures that the phone holds, by the columns asked for (path,
     * date added, id, type); no video.
     */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<File> pictures = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; uri.getPath().contains("/images/") && i < pictures.size(); i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = MediaStore.MediaColumns.DATA.equals(projection[c]) ? pictures.get(i).getPath()
                            : MediaStore.MediaColumns.DATE_ADDED.equals(projection[c]) ? pictures.get(i).lastModified() / 1000
                            : MediaStore.MediaColumns._ID.equals(projection[c]) ? i + 1
                            : MediaStore.MediaColumns.MIME_TYPE.equals(projection[c]) ? "image/jpeg" : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Lets requests and timers run for the given seconds, or a second past the last of what follows,
     * printing what follows: the screen started (set up and put on top), the screen gone back to
     * when the top one finishes, or a window that opened or closed above. False when none came.
     */
    private boolean follow(int seconds) throws Exception {
        boolean followed = false;
        for (int i = 0; i < seconds * 10; i++) {
            View window = shown();
            settle(0);
            if (step(window)) {
                followed = true;
                i = 0;
                seconds = 1;
            }
        }
        return followed;
    }

    private boolean step(View window) throws Exception {
        ShadowActivity top = Shadows.shadowOf(screens.peek().get());
        Intent intent = top.getNextStartedActivity();
        if (intent != null) {
            int requestCode = top.getNextStartedActivityForResult().requestCode;
            Activity starter = screens.peek().get();
            boolean forward = (intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> clz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> under = screens.pop().pause();
            if (under.get().isFinishing()) {
                under.stop().destroy();
            } else {
                screens.push(under);
            }
            screens.push(Robolectric.buildActivity(clz, intent).setup());
            requests.put(screens.peek().get(), forward ? requests.get(starter) : new Request(starter, intent, requestCode));
        } else if (screens.size() > 1 && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = screens.pop();
            Request request = requests.remove(done.get());
            done.pause().stop().destroy();
            if (request != null && request.code >= 0 && !request.to.isDestroyed()) {
                Shadows.shadowOf(request.to).receiveResult(request.intent,
                        Shadows.shadowOf(done.get()).getResultCode(), Shadows.shadowOf(done.get()).getResultIntent());
            }
            screens.peek().resume();
            System.out.println("(" + done.get().getClass().getSimpleName() + " closed)");
        } else if (shown() == window) {
            return false;
        }
        settle(1);
        print(shown());
        return true;
    }

    /**
     * The window shown: the top one of those that the screens shown opened (a screen, a dialog, a
     * popup window).
     */
    private static View shown() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(names[i]);
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                return root;
            }
        }
        return null;
    }

    /**
     * Lets the main looper and the stand-in's answers run for the given seconds (one tenth at least).
     */
    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < Math.max(1, seconds * 10); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * A tap as on a phone: the view, or the nearest one above it that takes taps; in a list, the
     * list's row.
     */
    private static void tap(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
    }

    /**
     * A press held down for two seconds and let go.
     */
    private static void hold(View view) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(2000);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * The phone's microphone: a recording stopped is in its file, a short AMR sound.
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("#!AMR\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Puts each text, in order, into a field of its id name on the window shown that no text filled
     * before; filled ones leave the list. Then prints what follows, as typing may change the screen.
     */
    private void fill(List<String[]> texts) throws Exception {
        String before = dump(shown());
        boolean typed = false;
        for (String[] text : texts.toArray(new String[0][])) {
            for (View field : visible(shown(), new ArrayList<View>())) {
                if (field instanceof EditText && field.getId() != View.NO_ID && (field.getId() >>> 24) > 1
                        && text[0].equals(field.getResources().getResourceEntryName(field.getId())) && filled.add(field)) {
                    ((EditText) field).setText(text[1]);
                    texts.remove(text);
                    System.out.println("== #" + text[0] + " filled");
                    typed = true;
                    break;
                }
            }
        }
        if (typed && !follow(1)) {
            print(shown(), before);
        }
    }

    /**
     * Scrolls down by half its height each list or scroll view of the window that can go further,
     * as a user looks for what lies below the screen's end; false when none could.
     */
    private static boolean scroll(View window) {
        boolean moved = false;
        for (View view : visible(window, new ArrayList<View>())) {
            if (view.canScrollVertically(1)) {
                if (view instanceof AbsListView) {
                    ((AbsListView) view).scrollListBy(view.getHeight() / 2);
                } else {
                    view.scrollBy(0, view.getHeight() / 2);
                }
                moved = true;
            }
        }
        return moved;
    }

    /**
     * The visible view below view with the id name (the app's ids, not Android's), or else with
     * the text, name; "name#n" takes the n-th of those with the id (list rows).
     */
    private static View find(View view, String name) {
        int n = name.matches(".+#\\d+") ? Integer.parseInt(name.substring(name.lastIndexOf('#') + 1)) : 1;
        name = name.matches(".+#\\d+") ? name.substring(0, name.lastIndexOf('#')) : name;
        View byText = null;
        for (View v : visible(view, new java.util.ArrayList<View>())) {
            if (v.getId() != View.NO_ID && (v.getId() >>> 24) > 1 && name.equals(v.getResources().getResourceEntryName(v.getId())) && --n == 0) {
                return v;
            }
            if (byText == null && v instanceof TextView && name.equals(((TextView) v).getText().toString())) {
                byText = v;
            }
        }
        return byText;
    }

    private static java.util.List<View> visible(View view, java.util.List<View> into) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            into.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                visible(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private boolean print(View window) {
        return print(window, null);
    }

    /**
     * Prints the window with the toasts shown since the last print, unless it shows what before
     * says; true when printed.
     */
    private boolean print(View window, String before) {
        String now = dump(window);
        if (now.equals(before) && ShadowToast.shownToastCount() == toasts) {
            return false;
        }
        Activity top = screens.peek().get();
        System.out.println("== " + (window == top.getWindow().getDecorView() ? top.getClass().getName()
                : (window.getClass().getSimpleName().contains("Popup") ? "popup window" : "dialog") + " over " + top.getClass().getSimpleName()));
        System.out.print(now + toast());
        return true;
    }

    /**
     * The latest toast as a line, if one was shown since the last call.
     */
    private String toast() {
        boolean shown = ShadowToast.shownToastCount() > toasts;
        toasts = ShadowToast.shownToastCount();
        return shown ? "toast \"" + ShadowToast.getTextOfLatestToast() + "\"\n" : "";
    }

    /**
     * Each visible view of the window, a line each: class, id name, text, checked, indented by depth.
     */
    private static String dump(View window) {
        StringBuilder out = new StringBuilder();
        for (View view : visible(window, new java.util.ArrayList<View>())) {
            for (View p = view; p != window; p = (View) p.getParent()) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked()) {
                out.append(" (checked)");
            }
            out.append('\n');
        }
        return out.toString();
    }
}
