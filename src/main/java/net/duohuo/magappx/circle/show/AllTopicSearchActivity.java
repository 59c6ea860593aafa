/*
 * Lists topics and narrows them as the user types. One DataPageAdapter serves both modes: the text
 * watcher switches its URL between the full list and the search endpoint, sets or clears the
 * keyword parameter, and refreshes. The clear button only empties the text, which brings the full
 * list back through the same watcher.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Searches the whole site's topics while typing; with no text it lists them all. A tap opens the
 * topic.
 */
@SchemeName("topicsearch")
public class AllTopicSearchActivity extends MagBaseActivity {
    EditText contentV;
    View searchClearV;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        contentV = (EditText) findViewById(R.id.content);
        searchClearV = findViewById(R.id.search_clear);
        MagListView listview = (MagListView) findViewById(R.id.listview);
        adapter = new DataPageAdapter(this, API.Show.allTopic, IconName.class, TopicItemDataView.class);
        // Loads the first page of all topics before any text is typed.
        adapter.next();
        listview.setAdapter(adapter);
        contentV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; the keyword is trimmed, so spaces alone count as empty.
                String keyword = s.toString().trim();
                searchClearV.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                adapter.setUrl(TextUtils.isEmpty(keyword) ? API.Show.allTopic : API.Show.allTopicSearch);
                // An empty keyword passes null rather than the last search's keyword.
                adapter.param("keyword", TextUtils.isEmpty(keyword) ? null : keyword);
                adapter.refresh();
            }
        });
        searchClearV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through afterTextChanged, which hides this button and restores the full
                // list.
                contentV.setText("");
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // Back and cancel both close the screen.
        findViewById(R.id.icon_navi_back).setOnClickListener(close);
        findViewById(R.id.cancel).setOnClickListener(close);
    }
}
