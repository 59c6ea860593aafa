package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "columnShare": the share page of a paid column.
 */
@SchemeName("columnShare")
public class ColumnShareActivity extends MagBaseActivity {
    @Extra
    String sharedata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navibar);
    }
}
