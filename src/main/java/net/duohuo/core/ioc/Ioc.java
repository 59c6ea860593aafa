package net.duohuo.core.ioc;

import android.app.Application;
import android.content.Context;

import net.duohuo.core.annotation.Inject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the application context and one instance of each class asked for. An instance is made
 * on first use, through a (Context) constructor or a no-argument one, and its @Inject fields are
 * filled in turn. Interfaces get their instance through bind.
 */
public class Ioc {
    private static Application application;
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    public static void initApplication(Application app) {
        synchronized (instances) {
            instances.clear();
        }
        application = app;
        app.registerActivityLifecycleCallbacks(get(ActivityManager.class));
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static <T> void bind(Class<T> clz, T instance) {
        synchronized (instances) {
            instances.put(clz, instance);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> clz) {
        synchronized (instances) {
            Object instance = instances.get(clz);
            if (instance == null) {
                if (clz.isInterface() || Modifier.isAbstract(clz.getModifiers())) {
                    throw new IllegalStateException("Nothing is bound to " + clz.getName());
                }
                instance = create(clz);
                instances.put(clz, instance);
                inject(instance);
            }
            return (T) instance;
        }
    }

    private static Object create(Class<?> clz) {
        try {
            try {
                Constructor<?> c = clz.getDeclaredConstructor(Context.class);
                c.setAccessible(true);
                return c.newInstance(application);
            } catch (NoSuchMethodException e) {
                Constructor<?> c = clz.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to create " + clz.getName(), e);
        }
    }

    /**
     * Fills every @Inject field of target, its parents' included, with Ioc.get of the field's
     * type.
     */
    public static void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    try {
                        field.setAccessible(true);
                        field.set(target, get(field.getType()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
