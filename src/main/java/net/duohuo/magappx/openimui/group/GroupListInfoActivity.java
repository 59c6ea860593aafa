/*
 * Shows a group's members in a list with two headers, a search box and a blacklist entry, and
 * keeps the title updated with the member count. onCreate runs initView before initAdapter because
 * initView reads the group id and role flags from the intent, and initAdapter sends them with the
 * request. Typing only updates the keywords parameter. The search key hides the blacklist entry
 * and reloads. Clearing the text restores the full list. A callback added on the first search
 * shows the toast view when a search returns no members.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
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

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{

	@BindView(R.id.listview)MagListView groupMemberLv;
	
	@BindView(R.id.toast)TextView toast;
	
	private DataPageAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_member);
		initView();
		initAdapter();
	}

	EditText searchV;
	
	/**
	 * Guards the callback registration so repeated searches do not stack duplicate callbacks on
	 * the adapter.
	 */
	boolean searchCallBackAdded;
	
	String group_id;
	
	boolean isManager;
	
	boolean is_master;
	
	String id;
	
	private void initView() {
		toast.setVisibility(View.GONE);
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
		searchV = (EditText)view.findViewById(R.id.short_search_edit);
		searchV.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Non-empty text only records the keyword; the query runs when the search key is
				// pressed, not on each keystroke.
				if(searchV.getText().toString().length()>0){
					adapter.param("keywords", searchV.getText().toString());


				}else{
					//还原
					adapter.param("keywords", null);
					blackLayout.setVisibility(View.VISIBLE);
					adapter.refresh();
				}
			}
		});
		
		searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// The blacklist entry is hidden while search results are shown and made
					// visible again when the text is cleared.
					blackLayout.setVisibility(View.GONE);
					adapter.refresh();
					if (!searchCallBackAdded) {
					searchCallBackAdded = true;
					adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {

						@Override
						public void onLoadSuccess(Task task, int page) {
							// On a failed result the toast keeps its current visibility. A
							// successful result with a null or empty list shows it, and any other
							// result hides it.
							if(task.getResult().success()){
								if(task.getResult().getList()!=null&&task.getResult().getList().size()>0){
									toast.setVisibility(View.GONE);
								}else{
									toast.setVisibility(View.VISIBLE);
								}
							}
						}
					});
					}
				}
				// Returning false leaves the action unconsumed, so the default editor handling
				// still runs.
				return false;
			}
		});
		
		groupMemberLv.addHeader(view);
		
		View headerView = LayoutInflater.from(this)  
				  .inflate(R.layout.include_black_header, null);
		blackLayout = headerView.findViewById(R.id.black_list_layout);
		// The extras are read from the fields when the click happens, so the intent values
		// assigned at the end of initView are the ones passed.
		headerView.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), GroupBlackListActivity.class);
				intent.putExtra("groupId", group_id);
				intent.putExtra("isManager", isManager);
				intent.putExtra("is_master", is_master);
				intent.putExtra("id", id);
				startActivity(intent);
			}
		});
		groupMemberLv.addHeaderView(headerView);
		// The title shows zero until onLoadSuccess replaces it with the count from the first page.
		getNavigator().setTitle("成员(0)");
		
		Intent intent = this.getIntent();
		// These must be set before initAdapter, which sends group_id as the groupid parameter and
		// passes all four values to the adapter.
		group_id = intent.getStringExtra("groupId");
		isManager = intent.getBooleanExtra("isManager", false);
		is_master = intent.getBooleanExtra("is_master", false);
		id = intent.getStringExtra("id");
	}
	View blackLayout;
	private void initAdapter() {
		adapter = new DataPageAdapter(this, "http://mobile.app.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class,GroupMemberDataView.class);
		adapter.param("groupid", group_id);
		adapter.set("group_id", group_id);
		adapter.set("isManager", isManager);
		adapter.set("is_master", is_master);
		adapter.set("id", id);
		adapter.cache();
		// Registered before next() so the first page's response reaches onLoadSuccess.
		adapter.addOnLoadSuccessCallBack(this);
		adapter.next();
		groupMemberLv.setAdapter(adapter);
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		if(task.getResult().success()){
			// only the first page carries the member count
			if(page==1){
				// The cast unboxes, so a response without members_number throws a
				// NullPointerException; a value of 25 gives the title 成员(25).
				int number = (Integer) task.getResult().get("members_number");
				getNavigator().setTitle("成员("+number+")");
			}
		}
	}
}
