/*
 * Builds a forum thread list with FroumListHeadDataView as its first header, and keeps the adapter
 * in a field so refresh can reload it. The head is filled from the "circle" object of the first
 * page's response, so each reload also renews the head. An EventBus listener registered in
 * onCreateView under this class's name triggers refresh and is removed in onDestroyView.
 * ForumStyleListActivity also calls refresh after a post.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A forum's thread list (fid, circle_id) under the head of its circle, in the style that
 * style_type names ("weibo", "grid", else a friends' circle). A circle joined or left
 * ("circle_join_change") loads it and its head again.
 */
@FragmentSchemeName("forumThreadList")
public class ForumStyleListFragment extends TabFragment {
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String style = args.getString("style_type");
        // "weibo" gets FroumDataViewStyleWeiBo items. Any other style, null included, goes to
        // ForumListFragment.threadAdapter.
        adapter = "weibo".equals(style) ? new DataPageAdapter(getActivity(), API.Forum.thread_list, ForumDataItem.class, FroumDataViewStyleWeiBo.class)
                : ForumListFragment.threadAdapter(getActivity(), API.Forum.thread_list, style);
        adapter.param("fid", args.getString("fid")).param("circle_id", args.getString("circle_id"));
        final FroumListHeadDataView headDataView = new FroumListHeadDataView(getActivity());
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                Result result = (Result) task.getResult();
                JSONObject circle = result.success() ? result.json().getJSONObject("circle") : null;
                // Only page 1 updates the head, so loading later pages leaves it as is. A failed
                // result, or one without "circle", keeps the previous head data.
                if (page == 1 && circle != null) {
                    headDataView.setData(circle.toJavaObject(ThreadCircle.class));
                }
            }
        });
        MagListView listView = new MagListView(getActivity(), null);
        listView.setId(R.id.listview);
        listView.addHeaderView(headDataView.getRootView());
        adapter.next();
        listView.setAdapter(adapter);
        // Registration here and removal in onDestroyView keep the pair balanced when the view is
        // recreated.
        Ioc.get(EventBus.class).registerListener("circle_join_change", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                refresh();
                return super.doInUI(event);
            }
        });
        return listView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Ioc.get(EventBus.class).unregisterListener("circle_join_change", getClass().getName());
    }

    /**
     * Called by the event listener and by ForumStyleListActivity. It needs onCreateView to have
     * run, since adapter is assigned there.
     */
    public void refresh() {
        adapter.refresh();
    }
}
