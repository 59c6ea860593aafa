// Stand-in for the Aliyun player SDK (not served by any registry): the player's listener types.
package com.aliyun.player;

public interface IPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}
