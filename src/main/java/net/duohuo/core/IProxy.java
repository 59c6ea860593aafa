package net.duohuo.core;

import android.content.Context;

/**
 * Implemented by the X$$Proxy classes: copies Intent extras into X's @Extra fields, and makes
 * its @ClickAlpha views react to touch.
 */
public interface IProxy<T> {
    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
