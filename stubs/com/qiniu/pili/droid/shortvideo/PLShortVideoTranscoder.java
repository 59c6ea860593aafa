// Stand-in for the Qiniu short-video SDK (not served by any registry). There is no transcoder, so
// nothing is ever running and cancelling has nothing to stop.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    private final String srcFilePath;
    private final String destFilePath;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String destFilePath) {
        this.srcFilePath = srcFilePath;
        this.destFilePath = destFilePath;
    }

    public void cancelTranscode() {
    }
}
