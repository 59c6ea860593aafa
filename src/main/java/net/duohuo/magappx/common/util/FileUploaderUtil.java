package net.duohuo.magappx.common.util;

import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Hands out the uploader of a media kind.
 */
public class FileUploaderUtil {
    /**
     * The uploader for pic, of the kind type names ("1", the app's server, for pictures and videos
     * alike: the only kind there is).
     */
    public static FileUploader getFileUploader(String type, RichContent.Pic pic) {
        return new FileUploader();
    }
}
