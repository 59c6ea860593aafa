/*
 * Topic picker for a circle: it lists the circle's topics, searches them as the user types, and
 * returns the chosen topic name. Nothing is set up when circle_id is empty, so typing then only
 * toggles the clear button. Typing switches the shared adapter between the topicPage URL, for an
 * empty box, and the topicSearch URL with a keyword. onLoadSuccess checks page 1 of each reply
 * and, when the topic does not exist, offers a "#keyword#" entry in the header to create it.
 * Picking an IconName from the header or the list returns its name with RESULT_OK.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder{
	/**
	 * Filled from the intent by SearchTopicActivity$$Proxy; the def values match the fallbacks
	 * applied there.
	 */
	@Extra
	String circle_id;
	@Extra(def = "no")
	String isInput;
	@Extra(def="allTopic")
	String mark;
	@Extra
	String user_id;
	@BindView(net.duohuo.magapp.R.id.listview)
	MagListView listView;
	@BindView(net.duohuo.magapp.R.id.search_clear)
	View searchClear;
	@BindView(R.id.content)
	EditText contentV;
	private SearchTopicHeadDataView searchTopicHeadDataView;
	private DataPageAdapter adapter;
	private IconName iconName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
		setDataList();
	}
	/**
	 * Starts true and keeps its last value when a reply has no is_exist key.
	 */
	boolean isExist = true;
	 private void setDataList(){
		if(TextUtils.isEmpty(circle_id)){
			return;
		}
		iconName = new IconName();
		listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
		searchTopicHeadDataView = new SearchTopicHeadDataView(this);
		// The header holds at most the single create-topic entry set in onLoadSuccess.
		listView.addHeaderView(searchTopicHeadDataView.getRootView());
		searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Object item, int position) {
				toShowPost(item);
			}
		});

		// Starts on the plain topic list for this circle; onTextChanged and toNet later switch
		// this same adapter's URL.
		adapter = new DataPageAdapter(this, "http://mobile.example/mag/circle/v1/show/topicPage", "icon_name_line");
		adapter.param("circle_id", circle_id);
		adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Object item, int position) {
			toShowPost(item);
			}
		});
		// Loads the first page; the data builder and load callback are registered right after this
		// call.
		adapter.next();
		adapter.setDataBuilder(this);
		adapter.addOnLoadSuccessCallBack(this);
		listView.setAdapter(adapter);
	}





		/**
		 * Puts the result into the activity's own launching intent and returns that; any item that
		 * is not an IconName just closes the screen with no result.
		 */
		public void toShowPost(Object item){
			if(item instanceof IconName){
				getIntent().putExtra("name",((IconName) item).getName());
				// doDeal is added only when the caller passed isInput "yes".
				if("yes".equals(isInput)){
					getIntent().putExtra("doDeal",true);
				}
				setResult(RESULT_OK, getIntent());
			}
			finish();
		}

	@Override
	public void onLoadSuccess(Task task, int page) {
		// Only page 1 is handled.
		if(task.getResult().success() && page ==1){
			JSONObject object = task.getResult().json();
			if(object ==null){
				return ;
			}
			// Clears the header on each successful first page, so an earlier create entry goes
			// away before the new reply is checked.
			searchTopicHeadDataView.setData(null);
			if(object.containsKey("is_exist")){
				isExist = "true".equals(object.getString("is_exist"));
			}

			if(isExist){
				return ;
			}
			// With an empty box no create entry is shown, even when the reply reports is_exist as
			// false.
			if (TextUtils.isEmpty(contentV.getText().toString())){
				return;
			}
			// Offer to create the searched topic when it doesn't exist yet
			iconName.setName("#" + contentV.getText().toString() + "#");
			iconName.setCreateTopic(true);
			searchTopicHeadDataView.setData(iconName);
		}
	}

	@OnClick(net.duohuo.magapp.R.id.icon_navi_back)
	public void backClick(){
		finish();
	}

	@OnTextChanged(R.id.content)
	public void onTextChanged() {
		// Runs on every text change, and each non-empty change sends a new search request through
		// toNet.
		searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
		// Without circle_id there is no list to search.
		if (adapter == null) {
			return;
		}
		if (TextUtils.isEmpty(contentV.getText().toString())) {
			// An empty box goes back to the full topic list and reloads it without the progress
			// indicator.
			adapter.setUrl("http://mobile.example/mag/circle/v1/show/topicPage");
			adapter.hideProgress();
			adapter.setDataBuilder(this);
			adapter.refresh();
		} else {
			toNet();
		}
	}

	/**
	 * Points the adapter at the search URL with the current text as keyword, registers the builder
	 * and callback again, and reloads.
	 */
	private void toNet() {
		adapter.setUrl("http://mobile.example/mag/circle/v1/Show/topicSearch");
		adapter.param("circle_id", circle_id);
		adapter.param("keyword",contentV.getText().toString());
		adapter.setDataBuilder(this);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.refresh();
	}

	@Override
	public List buildList(Result result, int page) {
		List<IconName> list = JSON.parseArray(result.getList().toJSONString(), IconName.class);
		if(list!=null &&list.size()>0){
			for(int i =0;i<list.size();i++){
				list.get(i).setLink("search_topic_link");
			}
		}
		return list;
	}

	/**
	 * Clears the EditText at child index 1 of the clear button's parent, so the layout must keep
	 * the text field in that position.
	 */
	@OnClick(net.duohuo.magapp.R.id.search_clear)
	public void onClear(View clearView){
		((EditText) ((ViewGroup) (clearView.getParent())).getChildAt(1)).setText("");
	}

	/**
	 * The cancel button and the back icon both just finish without setting a result.
	 */
	@OnClick(net.duohuo.magapp.R.id.cancel)
	public void cacelClick(View cancel){
		finish();
	}
}
