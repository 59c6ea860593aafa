/*
 * Shows a fixed page for a sent request: the title extra as the screen title and the content and
 * des extras in two text views.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A request was sent: the title, and what was asked (content, des).
 */
@SchemeName("sendApply")
public class SendApplyActivity extends MagBaseActivity {
    /**
     * These three fields come from Intent extras; a missing one arrives as null.
     */
    @Extra
    String title;
    @Extra
    String content;
    @Extra
    String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_apply);
        setTitle(title);
        ((TextView) findViewById(R.id.content)).setText(content);
        ((TextView) findViewById(R.id.des)).setText(des);
    }
}
