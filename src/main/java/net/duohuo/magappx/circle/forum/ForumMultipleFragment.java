/*
 * Builds one list of a forum's threads from API.Forum.threadMultiple, with up to three header
 * views chosen from the fragment arguments. Each argument is a JSON string. A header is added only
 * when its data parsed and the matching config key is the string "1". Headers appear in the order:
 * information, active members, top forum. The thread adapter comes from
 * ForumListFragment.threadAdapter, so style_type decides the item view.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

import java.util.Map;

/**
 * A forum's threads in the style style_type names, sent with multiple_params, under the heads
 * that circle_index_config turns on ("1"): the circle's basic information, its active members
 * and its top forum.
 */
@FragmentSchemeName("forumMultiplelist")
public class ForumMultipleFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        JSONObject config = SafeJsonUtil.parseJSONObject(args.getString("circle_index_config"));
        JSONObject info = SafeJsonUtil.parseJSONObject(args.getString("circle_basic_information"));
        JSONObject activeUser = SafeJsonUtil.parseJSONObject(args.getString("circle_active_list"));
        JSONObject topForum = SafeJsonUtil.parseJSONObject(args.getString("circle_top_forum"));
        DataPageAdapter adapter = ForumListFragment.threadAdapter(getActivity(), API.Forum.threadMultiple, args.getString("style_type"));
        JSONObject params = SafeJsonUtil.parseJSONObject(args.getString("multiple_params"));
        if (params != null) {
            // Every key of multiple_params is sent as a request parameter. These entries go in
            // first, so fid and circle_id are set after them.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                adapter.param(entry.getKey(), entry.getValue());
            }
        }
        adapter.param("fid", args.getString("fid")).param("circle_id", args.getString("circle_id"));
        MagListView listView = new MagListView(getActivity(), null);
        listView.setId(R.id.listview);
        if (info != null && "1".equals(SafeJsonUtil.getString(config, "basic_information"))) {
            CircleBasicInfomationDataView infoDataView = new CircleBasicInfomationDataView(getActivity());
            infoDataView.setData(info);
            listView.addHeaderView(infoDataView.getRootView());
        }
        if (activeUser != null && "1".equals(SafeJsonUtil.getString(config, "active_list"))) {
            ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
            // activeUser is changed in place: type and circle_id are written into the parsed
            // object before the view receives it.
            activeUser.put("type", "forum");
            activeUser.put("circle_id", args.getString("circle_id"));
            activeUserDataView.setData(activeUser);
            listView.addHeaderView(activeUserDataView.getRootView());
        }
        if (topForum != null && "1".equals(SafeJsonUtil.getString(config, "top_forum"))) {
            CircleInfoCoverDataView coverDataView = new CircleInfoCoverDataView(getActivity());
            // The cover size comes from the basic information object, not from topForum. It is
            // read even when the information header itself is turned off.
            coverDataView.setParams(SafeJsonUtil.getInteger(info, "cover_pic_width"), SafeJsonUtil.getInteger(info, "cover_pic_height"));
            coverDataView.setData(topForum);
            listView.addHeaderView(coverDataView.getRootView());
        }
        // As in ForumColumnFragment.list, the first page is requested before the adapter is
        // attached, and all headers are added before setAdapter.
        adapter.next();
        listView.setAdapter(adapter);
        return listView;
    }
}
