/*
 * Holds what the collect endpoints need about one item and keeps isCollect as the last state the
 * server gave. check reads that state by key. toggle posts to the collect or cancel endpoint
 * depending on isCollect, flips the flag on success and fires API.Event.collect. Both run done
 * only on success, from the network callback.
 */
package net.duohuo.magappx.common.comp.share;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;

/**
 * A piece of content that the user may collect, known to the server by its key; check asks
 * whether it is collected, toggle collects it or cancels the collect.
 */
public class Collect {
    private String pic;
    private String userId;
    private String link;
    private String title;
    private String value;
    private String key;
    private String catName;
    /**
     * check should run first, because toggle picks its endpoint from this flag.
     */
    public boolean isCollect;

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void check(final Runnable done) {
        Net net = Net.url(API.Common.checkcollect);
        // The check runs quietly, with no progress dialog or toast.
        net.showProgress(false);
        net.showToast(false);
        net.param("key", key);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure done is not run and isCollect keeps its value.
                if (result.success()) {
                    isCollect = SafeJsonUtil.getBoolean(result.getData(), "is_collect");
                    done.run();
                }
            }
        });
    }

    /**
     * Once the server took the change, the "collect" event tells the screens that list collects.
     */
    public void toggle(final Runnable done) {
        Net net = Net.url(isCollect ? API.Common.cancleCollect : API.Common.collect);
        net.param("key", key);
        // Only collecting sends the item's details; cancelling sends just the key.
        if (!isCollect) {
            net.param("title", title);
            net.param("pic", pic);
            net.param("link", link);
            net.param("value", value);
            net.param("cat_name", catName);
            net.param("user_id", userId);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag is flipped rather than read again, so it matches the server only if
                    // it did before the call.
                    isCollect = !isCollect;
                    Ioc.get(EventBus.class).fireEvent(API.Event.collect);
                    done.run();
                }
            }
        });
    }
}
