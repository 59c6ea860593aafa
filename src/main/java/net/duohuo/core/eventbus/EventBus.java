package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events. Listeners are kept per event name under a key (usually the owner's class name),
 * so an owner registers again without doubling and unregisters with the same key. Events reach
 * the listeners on the UI thread. An event fired while nobody listens waits, and goes to the
 * first listener that registers for it; clearEvents drops what waits.
 */
public class EventBus {
    private final Map<String, LinkedHashMap<String, OnEventListener>> listeners = new HashMap<>();
    private final Map<String, List<Event>> waiting = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void registerListener(String name, String key, OnEventListener listener) {
        List<Event> events;
        synchronized (this) {
            LinkedHashMap<String, OnEventListener> map = listeners.get(name);
            if (map == null) {
                map = new LinkedHashMap<>();
                listeners.put(name, map);
            }
            map.put(key, listener);
            events = waiting.remove(name);
        }
        if (events != null) {
            for (Event event : events) {
                deliver(event);
            }
        }
    }

    public synchronized void unregisterListener(String name, String key) {
        LinkedHashMap<String, OnEventListener> map = listeners.get(name);
        if (map != null) {
            map.remove(key);
        }
    }

    public synchronized void clearEvents(String name) {
        waiting.remove(name);
    }

    public void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        synchronized (this) {
            LinkedHashMap<String, OnEventListener> map = listeners.get(name);
            if (map == null || map.isEmpty()) {
                List<Event> events = waiting.get(name);
                if (events == null) {
                    events = new ArrayList<>();
                    waiting.put(name, events);
                }
                events.add(event);
                return;
            }
        }
        deliver(event);
    }

    private void deliver(final Event event) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                List<OnEventListener> targets;
                synchronized (EventBus.this) {
                    LinkedHashMap<String, OnEventListener> map = listeners.get(event.getName());
                    targets = map == null ? new ArrayList<OnEventListener>() : new ArrayList<>(map.values());
                }
                for (OnEventListener listener : targets) {
                    if (listener.doInUI(event)) {
                        break;
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            handler.post(run);
        }
    }
}
