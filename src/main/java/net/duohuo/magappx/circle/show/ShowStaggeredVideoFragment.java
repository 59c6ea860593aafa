/*
 * Shows a circle's video posts in a two-column staggered grid with pull-to-refresh and load-more,
 * fed by a paged adapter keyed by circle_id. onActivityCreated finds the list, builds the adapter
 * and starts the first load, and wraps the adapter so header views can be added. Which headers
 * appear depends on JSON strings in the fragment arguments and on "1" flags in the index config.
 * The layout manager and the refresh and load-more listeners are set up last. The arguments must
 * be non-null, because they are read without a check.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Registers the scheme name under which this fragment can be opened.
 */
@FragmentSchemeName("showStaggeredVideolist")
public class ShowStaggeredVideoFragment extends TabFragment{

    /**
     * Page size: a page that returns fewer items than this ends load-more.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Created in onActivityCreated and also handed out by getRecycleAdapter.
     */
    MagRecycleAdapter recycleAdapter;

    //分页配件
    MagScollerRecyclerView mRecyclerView = null;
    /**
     * The wrapper that carries the header and footer views around recycleAdapter.
     */
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;
    private JSONObject params;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the layout must contain the list id looked up below.
        return inflater.inflate(R.layout.mag_test_fragment, null);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView has already returned the inflated layout.
        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);

        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));

        recycleAdapter = new MagRecycleAdapter(getActivity(), "http://mobile.forum.example/mag/circle/v2/show/contentVideo");
        recycleAdapter.param("circle_id", getArguments().getString("circle_id"));
        // Starts loading the first page for the given circle.
        recycleAdapter.refresh();

        // Pull-to-refresh stays on unless the arguments set "refreshable" to false.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        // Each argument string is parsed independently; the null and size checks below treat a
        // null or empty result as a missing section.
        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
        // A flag is on only when the value is exactly the string "1"; "0", a missing key or a null
        // config all give false.
        boolean basicInformation = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean activeList = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));

        // A single blank spacer is added ahead of the info sections whenever either one is
        // enabled, so it sits at the top of the list.
        if (basicInformation || activeList) {
            mLRecyclerViewAdapter.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        }

        if (circleInfomation != null && circleInfomation.size() > 0 && basicInformation) {
            CircleBasicInfomationDataView dataView = new CircleBasicInfomationDataView(getActivity());
            dataView.setData(circleInfomation);
            View view = dataView.getRootView();
            mLRecyclerViewAdapter.addHeaderView(view);
        }
        if (activeUser != null && activeUser.size() > 0 && activeList) {
            ActiveUserDataView dataView = new ActiveUserDataView(getActivity());
            // activeUser is changed in place, gaining type "show" and the circle id before it is
            // handed to the data view.
            activeUser.put("type", "show");
            activeUser.put("circle_id", getArguments().getString("circle_id"));
            dataView.setData(activeUser);
            View view = dataView.getRootView();
            mLRecyclerViewAdapter.addHeaderView(view);
        }

        if (circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
            CircleInfoCoverDataView dataView = new CircleInfoCoverDataView(getActivity());
            // The cover size is read from the basic information object, not from circleTopForum.
            dataView.setParams(SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            dataView.setData(circleTopForum);
            View view = dataView.getRootView();
            mLRecyclerViewAdapter.addHeaderView(view);
        }


        // The container is added as a header first and then filled from the component array.
        if (componentArray != null && componentArray.size() > 0) {
            LinearLayout dataLayout = new LinearLayout(getContext());
            dataLayout.setOrientation(LinearLayout.VERTICAL);
            mLRecyclerViewAdapter.addHeaderView(dataLayout);
            dataLayout.removeAllViews();
            DataViewUtil.addView(dataLayout, componentArray);
        }

        // After each successful page, refreshComplete clears the header and footer loading state;
        // for example, 7 items (fewer than 10) sets no-more, while exactly 10 keeps load-more
        // active.
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });


        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from the first page.
                recycleAdapter.refresh();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reaching the footer fetches the next page.
                recycleAdapter.next();
            }
        });
    }

    /**
     * Gives TabFragment callers access to this list's data adapter.
     */
    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }


}
