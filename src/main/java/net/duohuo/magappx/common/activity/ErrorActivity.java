/*
 * Shows the errorTips text in the tips view of activity_error.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Tells the user what went wrong: the errorTips that the opener gives.
 */
@SchemeName("errorPage")
public class ErrorActivity extends MagBaseActivity {
    @Extra
    String errorTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, which runs ProxyTool.inject, so errorTips is
        // read afterwards; a null errorTips leaves the TextView empty.
        setContentView(R.layout.activity_error);
        ((TextView) findViewById(R.id.tips)).setText(errorTips);
    }
}
