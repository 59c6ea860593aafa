package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;
import backend.ChatServer;

/**
 * The start (see README): runs the app under Robolectric against the backend and chat server
 * stand-ins and prints what each screen shows; opens the scheme key or URL that -Dopen names;
 * fills the text fields that -Dtext names (id=value, comma-separated) once the screen shown holds
 * them; taps the views that -Dtap names (id names, or the text a view shows, comma-separated) in
 * order, printing what follows each tap: a new screen, a dialog or popup window, the screen gone
 * back to, or the same screen changed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The screens opened, the one shown on top, with the request codes they were started for. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new LinkedHashMap<>();
    private int toasts;

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(0);
        ChatServer chat = new ChatServer(0, backend);
        System.setProperty("magapp.server", backend.address());
        System.setProperty(MagappChatCore.SERVER, chat.address());
        try {
            screens.push(Robolectric.buildActivity(WelcomeActivity.class).setup());
            settle(1);
            print(shown());
            if (!follow(10)) {
                System.out.println("The welcome screen went nowhere.");
                return;
            }
            String open = System.getProperty("open", "");
            if (!open.isEmpty()) {
                if (!open.contains("://")) {
                    open = UrlScheme.appcode + "://" + open;
                }
                System.out.println("== opening " + open);
                UrlScheme.toUrl(screens.peek().get(), open);
                if (!follow(2)) {
                    System.out.print("Nothing opens " + open + "\n" + toast());
                }
            }
            Map<String, String> texts = new LinkedHashMap<>();
            for (String text : System.getProperty("text", "").split(",")) {
                if (text.contains("=")) {
                    texts.put(text.substring(0, text.indexOf('=')), text.substring(text.indexOf('=') + 1));
                }
            }
            fill(texts);
            for (String name : System.getProperty("tap", "").split(",")) {
                if (name.isEmpty()) {
                    continue;
                }
                View view = find(shown(), name);
                if (view == null) {
                    System.out.println("== no view #" + name + " on the screen shown");
                    return;
                }
                System.out.println("== tapping " + name);
                String before = dump(shown());
                tap(view);
                if (!follow(2) && !print(shown(), before)) {
                    System.out.println("(nothing changed)");
                }
                fill(texts);
            }
            if (!texts.isEmpty()) {
                System.out.println("== no text field #" + String.join(", #", texts.keySet()) + " on the screens shown");
            }
        } finally {
            chat.stop();
            backend.stop();
            System.clearProperty("magapp.server");
            System.clearProperty(MagappChatCore.SERVER);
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
            @SuppressWarnings("unchecked")
            Class<? extends Activity> clz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> under = screens.pop().pause();
            if (under.get().isFinishing()) {
                under.stop().destroy();
            } else {
                screens.push(under);
            }
            screens.push(Robolectric.buildActivity(clz, intent).setup());
            requestCodes.put(screens.peek().get(), requestCode);
        } else if (screens.size() > 1 && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = screens.pop();
            Integer requestCode = requestCodes.remove(done.get());
            done.pause().stop().destroy();
            if (requestCode != null && requestCode >= 0) {
                Shadows.shadowOf(screens.peek().get()).receiveResult(done.getIntent(),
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
     * Puts each text into the field of its id name on the window shown, once; filled ones leave the map.
     */
    private static void fill(Map<String, String> texts) {
        for (String name : texts.keySet().toArray(new String[0])) {
            View field = find(shown(), name);
            if (field instanceof EditText) {
                ((EditText) field).setText(texts.remove(name));
                System.out.println("== #" + name + " filled");
            }
        }
    }

    /**
     * The visible view below view with the id name (the app's ids, not Android's), or else with
     * the text, name.
     */
    private static View find(View view, String name) {
        View byText = null;
        for (View v : visible(view, new java.util.ArrayList<View>())) {
            if (v.getId() != View.NO_ID && (v.getId() >>> 24) > 1 && name.equals(v.getResources().getResourceEntryName(v.getId()))) {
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
