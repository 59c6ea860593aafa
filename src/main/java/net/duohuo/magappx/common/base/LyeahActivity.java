package net.duohuo.magappx.common.base;

import android.support.v4.app.FragmentActivity;

/**
 * The base of the screens that show as a card over the screen below (no navigator bar); each binds
 * its own views and extras.
 */
public class LyeahActivity extends FragmentActivity {
}
