/*
 * Shows a circle's header above a paged thread list. onCreate builds the thread adapter with fid
 * and circle_id and loads its first page, then separately fetches the circle home data to fill the
 * header, the title and the home object. The bar's first button opens the thread screen for a
 * result, and a RESULT_OK refreshes the list. Sharing uses home, and the third button opens the
 * info screen.
 */
package net.duohuo.magappx.circle.xinyuegou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.xinyuegou.dataview.XygListHeadDataView;
import net.duohuo.magappx.circle.xinyuegou.model.XygCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A xinyuegou circle (circleId, its forum fid): its head over its threads; the bar posts a
 * thread (after which the list loads again), shares the circle and opens its details.
 */
@SchemeName("xygBusinessCircle")
public class XinyuegouListAcitivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.navi_action)
    ImageView select;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;
    @BindView(R.id.floatButton)
    ImageView floatButtonV;

    @Extra
    String fid;
    @Extra
    String circleId;

    XygListHeadDataView headDataView;
    DataPageAdapter adapter;
    JSONObject home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        // Turns on all three bar actions and hides the floating button of the
        // activity_business_list layout.
        for (ImageView actionV : new ImageView[]{select, shareV, details}) {
            actionV.setVisibility(View.VISIBLE);
        }
        floatButtonV.setVisibility(View.GONE);
        headDataView = new XygListHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());
        // Reuses the forum thread adapter for API.Forum.thread_list, narrowed by both fid and
        // circle_id; next() then loads the first page before the adapter is attached.
        adapter = ForumListFragment.threadAdapter(this, API.Forum.thread_list, null).param("fid", fid).param("circle_id", circleId);
        adapter.next();
        listview.setAdapter(adapter);
        // Fetched independently of the list, so the header and title fill in whenever this request
        // answers; home stays null until a successful answer arrives.
        Net.url(API.XinYueGou.xygCircleHome).param("circle_id", circleId).param("fid", fid).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    home = result.getData();
                    headDataView.setData(home.toJavaObject(XygCircle.class));
                    // The title comes from the name key of the raw answer, not from the mapped
                    // XygCircle.
                    setTitle(home.getString("name"));
                }
            }
        });
    }

    @OnClick(R.id.navi_action)
    public void onNavActionClick(View v) {
        startActivityForResult(new Intent(this, ThreadSortActivity.class).putExtra("fid", fid).putExtra("circleId", circleId), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request returning RESULT_OK triggers adapter.refresh(); the request code is not
        // checked.
        if (resultCode == RESULT_OK) {
            adapter.refresh();
        }
    }

    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        // Passes the raw home answer, which is null if the home request has not yet succeeded.
        BusinessListActivity.share(this, home);
    }

    @OnClick(R.id.navi_action_third)
    public void detail() {
        startActivity(new Intent(this, ThreadInfoActivity.class).putExtra("circle_id", circleId).putExtra("fid", fid).putExtra("typeShare", "0"));
    }
}
