/*
 * Small helpers that look up and launch other installed apps through the package manager.
 */
package net.duohuo.core.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * Whether the app with this package is installed.
     */
    public static boolean uninstallSoftware(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which turns into
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts another app's screen; does nothing when that app is not installed.
     */
    public static void openStartActivity(String packageName, String activityName, Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(packageName, activityName));
        // NEW_TASK is needed when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // A missing app or screen raises an exception here, which is only logged.
            LogUtil.i("AppUtil", "cannot open " + packageName);
        }
    }
}
