package net.duohuo.core;

import android.content.Context;

import net.duohuo.core.ioc.Ioc;

/**
 * Finds the generated X$$Proxy of a class by name (the way ButterKnife finds X_ViewBinding) and
 * runs it. A class without a proxy is left as it is.
 */
public class ProxyTool {

    public static void inject(Object target) {
        inject(target instanceof Context ? (Context) target : Ioc.getApplicationContext(), target);
    }

    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        IProxy<Object> proxy = find(target.getClass());
        if (proxy != null) {
            proxy.inject(context, target);
            proxy.injectEvent(target);
        }
    }

    @SuppressWarnings("unchecked")
    public static void unInject(Object target) {
        IProxy<Object> proxy = find(target.getClass());
        if (proxy != null) {
            proxy.unInjectEvent(target);
        }
    }

    @SuppressWarnings("unchecked")
    private static IProxy<Object> find(Class<?> clz) {
        for (Class<?> c = clz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return (IProxy<Object>) Class.forName(c.getName() + "$$Proxy", true, c.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                // no proxy for this class, try its parent
            } catch (Exception e) {
                throw new RuntimeException("Unable to run the proxy of " + c.getName(), e);
            }
        }
        return null;
    }
}
