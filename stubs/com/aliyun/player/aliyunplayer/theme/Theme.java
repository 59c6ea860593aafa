// Stand-in for the Aliyun player view (not served by any registry): the colour theme of its controls.
package com.aliyun.player.aliyunplayer.theme;

public enum Theme {
    Red
}
