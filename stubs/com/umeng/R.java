// Stand-in for the resource class of the Umeng share SDK (not served by any registry). In a full
// Android build a library R shares the app's ids; here the ids are framework ones, so a layout that
// holds the view looked up by com.umeng.R.id.webView gives it android:id="@android:id/custom".
package com.umeng;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = android.R.string.untitled;
    }

    public static final class id {
        public static final int webView = android.R.id.custom;
    }
}
