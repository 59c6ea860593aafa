/*
 * Resolves and cleans app-private folders, preferring external storage and falling back to
 * internal storage when it is unavailable.
 */
package net.duohuo.core.util;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

public class FileUtil {

    public static File getCacheDir() {
        File dir = Ioc.getApplicationContext().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is not mounted.
        return dir != null ? dir : Ioc.getApplicationContext().getCacheDir();
    }

    public static File getExternalFilesDir(String type) {
        File dir = Ioc.getApplicationContext().getExternalFilesDir(type);
        if (dir == null) {
            // A null type maps to the files folder itself.
            dir = new File(Ioc.getApplicationContext().getFilesDir(), type == null ? "" : type);
        }
        // mkdirs makes sure the folder exists; its result is not checked.
        dir.mkdirs();
        return dir;
    }

    /**
     * A folder for videos below the app's movie folder, e.g. "/.video/".
     */
    public static File getDirVideo(String path) {
        // Only the movie folder is created here, not the path below it.
        return new File(getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), path);
    }

    /**
     * Deletes a folder with all it holds; a missing one is left alone.
     */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Children go first, because a folder must be empty before delete succeeds;
                    // for a plain file listFiles gives null, and the file itself is deleted below.
                    deleteDir(f);
                } else {
                    f.delete();
                }
            }
        }
        dir.delete();
    }

    public static void deleteFile(String path) {
        if (path != null) {
            deleteDir(new File(path));
        }
    }
}
