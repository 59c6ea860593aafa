package net.duohuo.magappx.video.util;

import net.duohuo.core.util.FileUtil;

/**
 * Where the short videos are kept: the folder, and the files an edit and a transcode write.
 */
public class Config {
    public static final String VIDEO_STORAGE_DIR = FileUtil.getDirVideo("/ShortVideo/").getPath() + "/";
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "transcoded.mp4";
}
