/*
 * Provides the screen for picking a group member to make a group manager: a search field sits in a
 * header above a paged member list loaded from the group-member endpoint. The adapter is created
 * and given the group ids, then asked for its first page before it is attached to the list. The
 * text watcher and the search action share the adapter's "keywords" parameter: typing only stores
 * the keyword, and pressing search (or clearing the field) reloads from the first page.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 添加管理员
 */
public class AddGroupManagerActivity extends MagBaseActivity {
    /**
     * List that receives the search header and then the paged member adapter.
     */
    @BindView(R.id.listview)
    MagListView listV;
    /**
     * Stored on the adapter with set() under "group_id", separately from the request parameter
     * built from longGroupId.
     */
    @Extra
    String groupId;
    @Extra
    String longGroupId;
    DataPageAdapter adapter;
    EditText searchV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_manager);
        setTitle("添加管理员");

        // The header is built from its own layout and added to the list, so the search field
        // scrolls with the members.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search,null);
        searchV = (EditText)headView.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty keyword is only stored for the next refresh, so typing alone does
                // not trigger a request.
                if(searchV.getText().toString().length()>0){
                    adapter.param("keywords",searchV.getText().toString());
                }else {
                    // Clearing the field drops the keyword and reloads at once, so the unfiltered
                    // list comes back without pressing search.
                    adapter.param("keywords",null);
                    adapter.refresh();
                }
            }
        });
        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    adapter.refresh();
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
        listV.addHeader(headView);
        adapter = new DataPageAdapter(getActivity(), "http://mobile.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, ChatGroupMemberDataView.class);
        adapter.set("group_id", groupId);
        adapter.param("groupid", longGroupId);
        // Requests the first page before the adapter is attached.
        adapter.next();
        listV.setAdapter(adapter);

    }
}
