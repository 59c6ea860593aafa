// Stand-in for the Aliyun player view (not served by any registry): the tip overlay's click
// callbacks. The stand-in player never shows a tip, so the overlay itself is not needed.
package com.aliyun.player.aliyunplayer.view.tipsview;

public final class TipsView {
    private TipsView() {
    }

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int playType);

        void onReplay();

        void onRefreshSts();

        void onExit();

        void onWait();
    }
}
