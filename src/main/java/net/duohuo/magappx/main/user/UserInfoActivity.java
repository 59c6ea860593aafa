/*
 * Shows the user's own center screen: a list whose header view displays user info loaded through a
 * cached, single-page adapter. onCreate builds the header and then calls loadData, which attaches
 * it, creates the adapter and starts the first load; the success callback fills the header.
 * setEventBus registers listeners that refresh the adapter or close the screen on account events,
 * and onDestroy unregisters them under the same key. A successful result for request code
 * code_start_userinfo also triggers a refresh.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

	@Inject
	DhDB db;

	@BindView(R.id.listview)
	MagListView listView;
	/**
	 * Built in onCreate before loadData, which adds its root view to the list and fills it from
	 * the load callback.
	 */
	UserInfoHeadView userInfoHeadView;
	DataPageAdapter adapter;
	@Inject
	UserPreference preference;
	@Inject
	EventBus bus;

	boolean isShowTiped = false;

	private boolean isFirst = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		setTitle("我的");
		getNavigator().hideLineV();
		getNavigator().setNaviBackTitle("首页");
		userInfoHeadView = new UserInfoHeadView(this) ;
		loadData();
		setEventBus();
	}

	private void loadData() {
		// The header is added before setAdapter because older ListView versions refuse headers
		// added after an adapter is set.
		listView.addHeaderView(userInfoHeadView.getRootView());
		adapter  =  new DataPageAdapter(getActivity(), "http://mobile.forum.example/mag/user/v1/user/myCenter");
		adapter.cache();
		// With a single page, only page 1 ever arrives, which is the page the callback reads user
		// info from.
		adapter.singlePage();
		listView.setAdapter(adapter);

		// The callback is registered before next() so that the first response already reaches it.
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				if(page==1){
					// A failed result leaves the header showing whatever it had before.
					if(!task.getResult().success()) return;
					UserInfo info = JSON.parseObject(task.getResult().getData().toJSONString(),
							UserInfo.class) ;
					// When parsing yields null, an empty UserInfo is set so the header is reset
					// rather than left with stale data.
					if(info!=null){
						userInfoHeadView.setData(info);
					}else{
						userInfoHeadView.setData(new UserInfo());
					}
				}
			}
		});
		// next() starts the first load; the header stays unfilled until its callback runs.
		adapter.next();
		listView.hideMoreView() ;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if( UserApi.checkLogin()){ // 登录了获取草稿箱数量
			int userId = preference.getUserId();
			db.queryList(DraftBean.class, "userid='" + userId + "'").size();
		}
	}

	private void setEventBus() {
		// Each listener is keyed by the simple class name; onDestroy unregisters with the same
		// key, so both places must change together.
		bus.registerListener("change_sign", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event action) {
				adapter.refresh();
				return super.doInUI(action);
			}
		});
		// Pending "loginOut" events are cleared before this screen's listener is registered;
		// loginOut and change_pwd close the screen, while the other events reload the user data.
		bus.clearEvents("loginOut");
		bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event action) {
				finish();
				return super.doInUI(action);
			}
		});

		bus.registerListener("changeUserHead", getClass().getSimpleName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event action) {
				adapter.refresh();
				return super.doInUI(action);
			}
		});

		bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event action) {
				finish();
				return super.doInUI(action);
			}
		});

		bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event action) {
				adapter.refresh();
				return super.doInUI(action);
			}
		});


		bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event action) {
				adapter.refresh();
				return super.doInUI(action);
			}
		});

		bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {

			@Override
			public boolean doInUI(Event action) {
				adapter.refresh();
				return super.doInUI(action);
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// When bus was never injected there is nothing registered, so unregistering is skipped.
		if (bus == null) {
			return;
		}
		bus.unregisterListener("change_sign", getClass().getSimpleName());
		bus.unregisterListener("loginOut", getClass().getSimpleName());
		bus.unregisterListener("changeUserHead", getClass().getSimpleName());
		bus.unregisterListener("change_pwd", getClass().getSimpleName());
		bus.unregisterListener("switchAcccount", getClass().getSimpleName());
		bus.unregisterListener("addAccount", getClass().getSimpleName());
		bus.unregisterListener("loginSuccess", getClass().getSimpleName());

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored, so only RESULT_OK can trigger a refresh.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// For example, a RESULT_OK return carrying code_start_userinfo refreshes the adapter,
		// which reloads page 1 and refills the header through the load callback.
		if (requestCode == IntentUtils.code_start_userinfo) {
			adapter.refresh();
		}
	}

}
