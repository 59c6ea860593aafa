// Stand-in for the Qiniu short-video SDK (not served by any registry): the files of an edit.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    String sourceFilepath;
    String destFilepath;
    boolean keepOriginFile = true;

    public void setSourceFilepath(String path) {
        this.sourceFilepath = path;
    }

    public void setDestFilepath(String path) {
        this.destFilepath = path;
    }

    public void setKeepOriginFile(boolean keep) {
        this.keepOriginFile = keep;
    }
}
