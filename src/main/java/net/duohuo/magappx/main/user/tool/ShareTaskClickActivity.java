/*
 * Turns the JSON array in the list extra into a single-choice list of its text values, and returns
 * the tapped rule's fields as the result. The array is kept in onCreate's final local rules, so
 * the click handler can read the full rule behind each row. Positions on screen are offset by the
 * list's header rows: the code adds them when checking a row and subtracts them when reading a
 * tap.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks how many readers a shared red packet asks for, from the rules of "list" ({text,
 * click_number, task_type}); the one at "position" is checked. The pick comes back as
 * click_number, position and taskType.
 */
public class ShareTaskClickActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("阅读人数");
        final JSONArray rules = SafeJsonUtil.parseJSONArray(getIntent().getStringExtra("list"));
        List<String> texts = new ArrayList<>();
        // A missing or unparsable list leaves rules null; the loop then adds nothing and the list
        // shows empty, so no row can be tapped.
        for (int i = 0; rules != null && i < rules.size(); i++) {
            texts.add(rules.getJSONObject(i).getString("text"));
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, texts));
        listView.hideMoreView();
        // ListView positions count header views, so the saved index is shifted: with one header
        // and position 2, list position 3 is checked.
        listView.setItemChecked(getIntent().getIntExtra("position", 0) + listView.getHeaderViewsCount(), true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Undoes the header shift, so index matches the rule array and is the position
                // handed back to the caller.
                int index = position - listView.getHeaderViewsCount();
                JSONObject rule = rules.getJSONObject(index);
                setResult(RESULT_OK, new Intent().putExtra("click_number", SafeJsonUtil.getInteger(rule, "click_number"))
                        .putExtra("position", index).putExtra("taskType", rule.getString("task_type")));
                finish();
            }
        });
    }
}
