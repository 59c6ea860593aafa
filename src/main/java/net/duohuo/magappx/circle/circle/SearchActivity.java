/*
 * Runs a circle search that re-queries on every edit of the keyword box. A paged adapter bound to
 * the list holds the results, and each text change either clears it or replaces its keyword
 * parameter and refreshes it. The cancel button closes the screen.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Searches the circles by name while the keyword is typed.
 */
@SchemeName("circleSearch")
public class SearchActivity extends MagBaseActivity {
    /**
     * Shared by onCreate and the text watcher. It must be built before the listener is added,
     * because the first edit already uses it.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_search);
        adapter = new DataPageAdapter(this, API.Circle.searchCircle, "icon_name_line");
        adapter.hideProgress();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        ((EditText) findViewById(R.id.content)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or all-space input clears the shown results and sends no request.
                // Otherwise the trimmed text is sent as the keyword, so "  tea " is searched as
                // "tea" and each new value replaces the previous one before the refresh.
                if (s.toString().trim().length() == 0) {
                    adapter.clear();
                    return;
                }
                adapter.param("keyword", s.toString().trim());
                adapter.refresh();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
