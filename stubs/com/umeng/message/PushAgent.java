// Stand-in for the Umeng push SDK (not served by any registry). There is no push service: enable
// and disable change nothing and report onFailure; nothing is reported as success.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;
    private final TagManager tagManager = new TagManager();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void enable(IUmengCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service not available");
        }
    }

    public void disable(IUmengCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service not available");
        }
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
