package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Checks a permission that a job needs and, when it is not granted, asks the user for it.
 */
public class PermissionChecker {
    private final Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Whether the camera may be used; when not, the user is asked (the job is tried again after).
     */
    public boolean hasCameraPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
        return false;
    }
}
