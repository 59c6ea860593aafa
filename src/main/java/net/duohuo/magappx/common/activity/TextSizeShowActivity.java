/*
 * Font-size setting screen. The SeekBar step rescales the sample text, and the starting step is
 * the stored one or else one less than the config's font_size. "完成" stores the step, fires
 * setting_font and closes the screen.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * Sets the font size of the lists: a sample shows each step (0 small, 1 standard, 2 and 3
 * larger); "完成" keeps the step and tells the lists ("setting_font").
 */
public class TextSizeShowActivity extends MagBaseActivity {
    private SeekBar seekBar;
    private TextView sampleV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_size_show);
        setTitle("字体大小");
        sampleV = (TextView) findViewById(R.id.text);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size is 16sp times (0.9 + 0.1 × step): step 0 gives 14.4sp, step 1 gives
                // 16sp and step 3 gives 19.2sp.
                sampleV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * (0.9f + 0.1f * progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The listener is set before setProgress so the change reaches the sample. With no stored
        // value the default is font_size − 1; for example, font_size 2 starts at step 1.
        seekBar.setProgress(CacheUtils.getInt(this, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1));
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step is stored before the event fires, so anything reacting to setting_font
                // that reads fontCurrentIndex finds the new value.
                CacheUtils.putInt(getActivity(), CacheUtils.fontCurrentIndex, seekBar.getProgress());
                Ioc.get(EventBus.class).fireEvent(API.Event.setting_font);
                finish();
            }
        });
    }
}
