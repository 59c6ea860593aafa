package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Intents that let another app open a downloaded file (shared through the app's file provider).
 */
public class OpenFileUtil {
    private static final String AUTHORITY = "net.duohuo.magapp.dzzx.fileprovider";

    /**
     * Opens the file with an app for its type, known by its extension (any app when unknown).
     */
    public static Intent openFile(Context context, String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString()).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return view(context, path, type == null ? "*/*" : type);
    }

    /**
     * Offers every app that opens files.
     */
    public static Intent getAllIntent(Context context, String path) {
        return view(context, path, "*/*");
    }

    private static Intent view(Context context, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, AUTHORITY, new File(path)), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
