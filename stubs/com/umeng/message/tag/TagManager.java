// Stand-in for the Umeng push SDK (not served by any registry). There is no push service, so tag
// changes are not made and each callback is told so (false, status "fail").
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    private static void fail(TCallBack callBack) {
        if (callBack != null) {
            callBack.onMessage(false, new ITagManager.Result("fail"));
        }
    }
}
