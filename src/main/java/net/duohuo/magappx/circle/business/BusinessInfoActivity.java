/*
 * Shows the detail page for a business circle, choosing one of two layouts from the intent extras.
 * With a non-empty fid, it shows the thread box and loads a single page of child items; that same
 * response also fills the top view and the join bar. Without fid, it adds a show view and a join
 * bar into showTopV and fetches the circle data from the network. Both paths mark the parsed model
 * as business and build a JoinInfo from circleId.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {
	@Nullable
	@BindView(R.id.child_title)
	TextView childTitle;
	@Nullable
	@BindView(R.id.childs)
	LinearListView childsV;
	
	@Nullable @BindView(R.id.show_top)
	LinearLayout showTopV;
	
	@BindView(R.id.show_box)
	View showBoxV;
	@BindView(R.id.thread_box)
	View threadBoxV;
	
	ShowInfoDataView showInfoDataView;
	ThreadInfoTopView circleInfoTopView;
	CircleJoinBottomView joinBottomView;
	
    @Extra
    String typeShare;
    /**
     * Numeric form of typeShare, set in onCreate and passed to ShowInfoDataView.
     */
    int type = 0;
	/**
	 * Share card parsed from the shareCardData JSON extra and handed to whichever top view is
	 * built.
	 */
	Share share;

	String circleId;
    String fid;
    
	DataPageAdapter adapter;
    /**
     * True when fid is non-empty. It is fixed in onCreate and decides which load path runs.
     */
    private boolean hasFid;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_info);
		
		Intent intent = getIntent();
		share = JSON.parseObject(intent.getStringExtra("shareCardData"), Share.class);
		circleId = intent.getStringExtra("circle_id");
		fid = intent.getStringExtra("fid");
		// The intent must carry typeShare (or type_share) as a decimal string. A missing or
		// non-numeric value makes parseInt throw, and onCreate fails.
		type = Integer.parseInt(typeShare);
		
		setDataNavi();
		
		hasFid = !TextUtils.isEmpty(fid);
		// Only the fid path swaps the visibility of the two boxes; the other path leaves them as
		// the layout declares them.
		if(hasFid) {
			threadBoxV.setVisibility(View.VISIBLE);
			showBoxV.setVisibility(View.GONE);
			setDataList();
		} else {
			setDataTop();
		}
	}

	private void setDataNavi() {
		getNavigator().setTitle("详情");
	}

	/**
	 * Both views are added to showTopV before the request is sent, so they appear empty until the
	 * result arrives. A result that is not successful leaves them empty.
	 */
	private void setDataTop() {
		showInfoDataView = new ShowInfoDataView(this, type, share);
		showTopV.addView(showInfoDataView.getRootView());
		joinBottomView = new CircleJoinBottomView(this);
		showTopV.addView(joinBottomView.getRootView());
		
		Net net = Net.url("http://mobile.portal.example/mag/circle/v1/show/circleView");
		net.param("circle_id", circleId);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if(result.success()){
					ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
					showInfo.setBusiness(true);
					// setDataTop only runs when hasFid is false, so the join type passed here is
					// always 4.
					joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId, hasFid ? 1 : 4));
					showInfoDataView.setData(showInfo);
				}
			}
		});
	}

	/**
	 * singlePage limits the adapter to one request, so buildList and onLoadSuccess run with page
	 * 1. next() starts that load.
	 */
	private void setDataList() {
		circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2, share);
		joinBottomView = new CircleJoinBottomView(this, getRootView());
		
		adapter = new DataPageAdapter(getActivity(), "http://mobile.portal.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
		
		adapter.param("fid", fid);
		adapter.param("circle_id", circleId);
		adapter.setDataBuilder(this);
		adapter.singlePage();
		adapter.addOnLoadSuccessCallBack(this);
		adapter.next();
		childsV.setAdapter(adapter);
	}

	@Override
	public List buildList(Result dataJson, int page) {
		return JSON.parseArray(dataJson.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		// The title shows only when the child list is non-empty; for example, zero children hides
		// it. The same response's data is parsed again as ThreadInfoModel. Here hasFid is true, so
		// the join type is 1.
		if(page == 1) {
			childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
			ThreadInfoModel threadInfoModel = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
			threadInfoModel.setBusiness(true);
			joinBottomView.setData(new JoinInfo(threadInfoModel.isjoined(), circleId, hasFid ? 1 : 4));
			circleInfoTopView.setData(threadInfoModel);
		}
	}
}
