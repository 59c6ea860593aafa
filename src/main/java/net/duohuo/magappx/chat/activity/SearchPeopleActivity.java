/*
 * Lists users from a paged adapter under a search box placed as the list header. Each edit of the
 * box points the adapter at the search address, or at index() while the box is empty and index()
 * gives one, and then reloads. Subclasses override index() to show a list before anything is
 * typed.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Searching the site's users: the users whose name holds the words typed; a tap opens the user's page.
 */
@SchemeName("usersearch")
public class SearchPeopleActivity extends MagBaseActivity {
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        ListView listView = (ListView) findViewById(R.id.listview);
        View search = LayoutInflater.from(this).inflate(R.layout.header_add_manager_search, null);
        listView.addHeaderView(search);
        adapter = new DataPageAdapter(this, API.Chat.userSearch, NearByUserInfo.class, NearByDataView.class);
        listView.setAdapter(adapter);
        ((EditText) search.findViewById(R.id.short_search_edit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with index() returning an address, clearing the box loads that address
                // with keyword "", and typing "ab" loads the search with keyword "ab"; here
                // index() is null, so the search address is always used.
                adapter.setUrl(s.length() == 0 && index() != null ? index() : API.Chat.userSearch);
                adapter.param("keyword", s.toString());
                adapter.refresh();
            }
        });
        // When index() is null nothing is loaded at first, so the list stays empty until the user
        // types.
        if (index() != null) {
            adapter.setUrl(index());
            adapter.next();
        }
    }

    /**
     * The address of the people listed while nothing is typed; none here.
     */
    String index() {
        return null;
    }
}
