/*
 * Lists the chat groups the user has joined so that shared content, passed in as JSON, can be sent
 * to one of them. onCreate parses the share object, sets up an empty-list message, and then builds
 * a cached single-page adapter whose rows are GroupListMemberDataView and which receives the share
 * object.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {

	@BindView(R.id.listview)ListView listView;
	
	DataPageAdapter adapter;
	
	Share share;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_list);
		this.setTitle("选择一个群");
		String str = getIntent().getStringExtra("shareInfo");
		share = JSON.parseObject(str, Share.class);
		// The stub is inflated once, and the ListView shows it whenever the adapter has no rows,
		// telling users they can join group chats after signing up for an activity.
		ViewStub emptyBox = (ViewStub) findViewById(R.id.empty_box);  
		View empty = emptyBox.inflate();
        TextView listEmptyText = (TextView) empty.findViewById(R.id.list_empty_text);        
        listEmptyText.setText("报名活动后可加入群聊哦");
        listView.setEmptyView(empty);
		adapter = new DataPageAdapter(this, "http://mobile.app.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class,GroupListMemberDataView.class);
		// The parsed share object is handed to the adapter for the row views; it is null if the
		// intent carried no shareInfo.
		adapter.set("shareInfo", share);
		adapter.cache();
		adapter.singlePage();
		// All adapter settings are applied before next() starts the load.
		adapter.next();
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
}
