/*
 * Shows every tag for the user's home as a multiple-choice list, checked where the server marks
 * is_selected, and posts the checked ids when saved. The tags array loaded in onCreate is what
 * save walks, so the list rows and the array must keep the same order.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of the user's home: every tag, those the user has checked; saving keeps the checked
 * ones and closes the screen.
 */
@SchemeName("tagedit")
public class UserLabelActivity extends MagBaseActivity {
    /**
     * Found with findViewById rather than bound, so it is set right after setContentView.
     */
    MagListView listView;
    /**
     * Starts empty, so a save before the load finishes walks no tags and collects no ids.
     */
    JSONArray tags = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("我的标签");
        listView = (MagListView) findViewById(R.id.listview);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.hideMoreView();
        Net.url(API.User.getTagsByMyHome).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                tags = result.getList();
                List<String> names = new ArrayList<>();
                // Names are added in array order, so row i of the adapter is tag i.
                for (int i = 0; i < tags.size(); i++) {
                    names.add(tags.getJSONObject(i).getString("name"));
                }
                listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, names));
                for (int i = 0; i < tags.size(); i++) {
                    // List positions count header views, so tag i sits at i plus the header count:
                    // with one header, tag 0 is position 1.
                    listView.setItemChecked(i + listView.getHeaderViewsCount(), tags.getJSONObject(i).getBooleanValue("is_selected"));
                }
            }
        });
        getNavigator().setActionText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            // The same offset as when the checks were set, so each check maps back to its tag.
            if (listView.isItemChecked(i + listView.getHeaderViewsCount())) {
                ids.add(tags.getJSONObject(i).getString("id"));
            }
        }
        // The ids are joined with commas: ids 3 and 7 give "3,7".
        Net.url(API.User.saveTagsByMyHome).param("tag_ids", TextUtils.join(",", ids)).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only a successful save closes the screen; on failure it stays open with the
                // checks as they were.
                if (result.success()) {
                    showToast("已保存");
                    finish();
                }
            }
        });
    }
}
