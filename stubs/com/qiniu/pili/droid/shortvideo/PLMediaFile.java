// Stand-in for the Qiniu short-video SDK (not served by any registry): a media file handle. No
// decoder is opened, so release() only marks it released.
package com.qiniu.pili.droid.shortvideo;

public class PLMediaFile {
    private final String path;
    private boolean released;

    public PLMediaFile(String path) {
        this.path = path;
    }

    public void release() {
        released = true;
    }
}
