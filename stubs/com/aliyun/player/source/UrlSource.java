// Stand-in for the Aliyun player SDK (not served by any registry): a media source given by URL.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;
    private String coverPath;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
