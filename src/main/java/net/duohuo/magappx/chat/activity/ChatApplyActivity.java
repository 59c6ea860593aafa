/*
 * Shows the current user's pending chat applications as a paged list and keeps it current. A
 * DataPageAdapter fetches pages from the endpoint and calls back into buildList to turn each
 * response into ChatApplicationBean rows, which ListSlideView shows. Three things start a reload:
 * pull-to-refresh, the load-success callback reporting its result to the list's top area, and an
 * "agreeOrdelApply" event on the shared EventBus. Tapping a row opens the user home of that row's
 * friend_id.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder,InterfaceDataView{
	
	/**
	 * Dereferenced in initView right after setContentView, so it must already be bound by then.
	 */
	@BindView(R.id.listSlideView) ListSlideView listSlideView;
	/**
	 * Created once in initView. The refresh listener, the event listener and the click listener
	 * all reuse it.
	 */
	DataPageAdapter adapter;
	@Inject
	EventBus eventBus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_apply_activity);
		// Must follow setContentView because initView looks up views such as the empty_box stub in
		// the inflated layout.
		initView();
	}
	
	private void initView() {
		listSlideView.setBackgroundResource(R.color.white);
		getNavigator().setTitle("聊天申请");
		// Pairs the endpoint with the bean type that rows are parsed into and the view class that
		// draws each row.
		adapter = new DataPageAdapter(this,"http://mobile.forum.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
		// Set before next() so that the first page's response is parsed by buildList.
		adapter.setDataBuilder(this);
		adapter.next();
		listSlideView.setAdapter(adapter);
		listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				adapter.refresh();
			}
		});
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			
			@Override
			public void onLoadSuccess(Task task, int offset) {
				// Runs for every load, whether first page or refresh, and passes a success flag
				// and a message to the list's top area.
				if(task.getResult().success()){
					listSlideView.onTopBack(true, "刷新完成");
				}else{
					listSlideView.onTopBack(false, "刷新失败");
				}
			}
		});
		
		// A ViewStub can be inflated only once, so this empty view is built once per activity.
		View emptyView = ((ViewStub)findViewById(R.id.empty_box)).inflate();
		ImageView list_empty_image = (ImageView)emptyView.findViewById(R.id.list_empty_image);
		TextView list_empty_text = (TextView)emptyView.findViewById(R.id.list_empty_text);
		list_empty_image.setImageResource(R.drawable.exception_no_notification_message);
		list_empty_text.setText("暂无聊天申请");
		listSlideView.setEmptyView(emptyView);
		// Registered under the event name and this class's simple name. On each event the adapter
		// hides its progress and reloads from the start.
		eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event event) {
				adapter.hideProgress();
				adapter.refresh();
				return super.doInUI(event);
			}

		});
		listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header rows come before data rows. Clicks on headers are ignored, and data
				// positions are shifted. With 1 header, position 3 maps to the adapter's row 2.
				if(position < listSlideView.getHeaderViewsCount()){
					return;
				}
				UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position- listSlideView.getHeaderViewsCount())).getFriend_id()).go();
			}
		});
	}
	
	/**
	 * Holds only the most recently parsed page and is overwritten on each buildList call.
	 */
	private List<ChatApplicationBean> lists;

	@Override
	public List buildList(Result dataResult, int local) {
		// The list is serialized back to JSON text and reparsed into beans. An empty list yields
		// an empty result, which lets the empty view show.
		lists = JSON.parseArray(dataResult.getList().toString(), ChatApplicationBean.class);
		return lists;
	}

	@Override
	public void setCallback(){
		// Does nothing if the list view isn't bound.
		if(listSlideView != null){
			listSlideView.slideBack();
		}
	}
	
}
