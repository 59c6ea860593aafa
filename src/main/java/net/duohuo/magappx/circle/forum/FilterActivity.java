/*
 * Shows a list of choices parsed from a JSON array and writes each tap into one result Intent,
 * which is returned when picking ends. onCreate fills the list from the first array. pick then
 * either swaps in the second array for one more round or finishes the screen. The field second
 * tells pick which round it is in.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Filters a forum's threads: a pick among the first-level choices (firstJsonStr, [{id, name}]),
 * then among the second-level ones (secondJsonStr) when there are any. The screen closes with
 * RESULT_OK, the fid and the picks: sortid (the first) and secondid (the second).
 */
@SchemeName("filter_activity")
public class FilterActivity extends MagBaseActivity {
    @Extra
    String fid;
    @Extra
    String sortid;
    @Extra
    String firstJsonStr;
    @Extra
    String secondJsonStr;

    BeanAdapter<CircleSortItem> adapter;
    Intent result = new Intent();
    /**
     * False during the first round. It is set once the second array is shown, so the next pick is
     * stored as secondid and ends the screen.
     */
    boolean second;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_list);
        setTitle("筛选");
        adapter = new BeanAdapter<>(this, IconNameItemLineDataView.class);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                pick(((CircleSortItem) item).getId());
            }
        });
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.hideMoreView();
        listView.setAdapter(adapter);
        // fid and the incoming sortid go in first. A first-round pick then replaces sortid under
        // the same key.
        result.putExtra("fid", fid).putExtra("sortid", sortid);
        show(firstJsonStr);
    }

    private void show(String json) {
        adapter.clear();
        adapter.addAll(JSON.parseArray(json, CircleSortItem.class));
    }

    private void pick(String id) {
        result.putExtra(second ? "secondid" : "sortid", id);
        JSONArray secondChoices = SafeJsonUtil.parseJSONArray(secondJsonStr);
        // A null or empty second array ends the screen after one pick. For example, secondJsonStr
        // "[]" parses to size 0, so the first tap returns RESULT_OK at once.
        if (!second && secondChoices != null && secondChoices.size() > 0) {
            second = true;
            show(secondJsonStr);
            return;
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
