/*
 * Lets the user choose where to share. A header row opens the group chat list, and below it a
 * paged list of mutually followed users comes from searchIndex. The share arrives as a JSON string
 * extra, is parsed into a Share, is stored on the adapter for the rows and is passed on to
 * GroupListActivity as JSON again. While the screen is in the foreground it listens for the
 * shareChat event and finishes when one arrives, so a share completed elsewhere closes this
 * picker.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.MutualConcernDataView;
import net.duohuo.magappx.openimui.group.GroupListActivity;

@SchemeName("mutualConcern")
public class MutualConcernActivity extends MagBaseActivity {

    @BindView(R.id.toast)
    TextView toast;
    @BindView(R.id.listview)
    MagListView listView;
    DataPageAdapter adapter;
    Share share;
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择联系人");
        // Clears stored shareChat events before onResume registers the listener, so an event left
        // from an earlier share does not close this screen as soon as it opens.
        bus.clearEvents("shareChat");
        toast.setVisibility(View.GONE);
        share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);
        // Reuses the group member header layout without a parent, with its search item hidden.
        View view = View.inflate(getActivity(), R.layout.at_group_member_list_head, null);
        view.findViewById(R.id.search_item).setVisibility(View.GONE);
        adapter = new DataPageAdapter(this, "http://mobile.app-host.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, MutualConcernDataView.class);
        // Stored on the adapter under shareInfo so the row views can reach it.
        adapter.set("shareInfo", share);
        ImageView imageView = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.title);
        title.setText("选择群聊");
        TextView more = view.findViewById(R.id.groupmember);
        more.setText("互相关注");
        ImageView toImage = view.findViewById(R.id.toImage);
        toImage.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.icon_group);
        // The share is put into a JSONObject and read back, so the extra is the share as a JSON
        // string, the same form this screen reads its own shareInfo in.
        view.findViewById(R.id.allmember).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GroupListActivity.class);
                JSONObject shareInfo = new JSONObject();
                shareInfo.put("share", share);
                intent.putExtra("shareInfo", shareInfo.getJSONObject("share").toString());
                startActivity(intent);
            }
        });
        adapter.cache();
        adapter.param("step", 100);
        adapter.next();
        // The header is added before setAdapter so it is in place when the list first draws.
        listView.addHeaderView(view);
        listView.setAdapter(adapter);
        // A failed result returns null. A first page with no users becomes one placeholder entry
        // with id -1 and userTop set, so the list shows a row instead of nothing. Any page after
        // the first returns its parsed users.
        adapter.setDataBuilder(new DataPage.DataBuilder<ConcernedUsers>() {
            @Override
            public List<ConcernedUsers> buildList(Result result, int start) {
                List<ConcernedUsers> rows = new ArrayList<ConcernedUsers>();
                if (!result.success()) {
                    return null;
                }
                // The result list is turned back into JSON text and parsed again so that each
                // entry becomes a ConcernedUsers.
                List<ConcernedUsers> list = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
                if (start == 1) {
                    if (list == null || list.size() < 1) {
                        ConcernedUsers concernedUsers = new ConcernedUsers();
                        concernedUsers.setUserTop(true);
                        concernedUsers.setId(-1);
                        List<ConcernedUsers> addList=new ArrayList<>();
                        addList.add(concernedUsers);
                        ListUtil.addAll(rows,addList);
                    } else {
                        rows.addAll(list);
                    }
                } else if (list != null) {
                    rows.addAll(list);
                }
                return rows;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the class simple name and removed under the same key in onStop,
        // so it exists only while the screen is visible.
        bus.registerListener("shareChat", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Closes the picker once a chat share is reported and passes on the return value
                // of the super call.
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here stops a background instance from finishing on a later shareChat
        // event.
        bus.unregisterListener("shareChat", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
