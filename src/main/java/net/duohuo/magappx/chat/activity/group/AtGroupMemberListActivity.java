/*
 * Shows a paged list of a group's members so the user can pick someone to mention, and hands the
 * choice back to the calling screen as an activity result. One first-page load callback fills the
 * header with the member count, wires the optional "all members" row, and sets up a search field
 * whose Enter key reloads the list with keywords. A second callback, added only on the first
 * search, toggles an empty-results hint. searchCallbackAdded is the state that keeps that second
 * callback to a single registration.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.AtGroupMemberListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("groupMemberListActivity")
/**
 * 群成员列表
 */
public class AtGroupMemberListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView groupMemberLv;
    /**
     * Empty-results hint; hidden at start and only shown again by the search callback.
     */
    @BindView(R.id.toast)
    TextView toast;
    DataPageAdapter adapter;
    @Extra(def = "")
    String group_id;
    /**
     * Only the exact string "true" turns on the all-members row and its padding; every other value
     * hides them.
     */
    @Extra(def = "flase")
    String isManager;
    /**
     * Guards the one-time registration of the search-result callback inside the key listener.
     */
    boolean searchCallbackAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择提醒的人");

        toast.setVisibility(View.GONE);
        final View view = View.inflate(getActivity(),R.layout.at_group_member_list_head,null);
        view.findViewById(R.id.search_item).setVisibility(View.VISIBLE);

        adapter = new DataPageAdapter(this,"http://mobile.example/mag/easemob/ChatGroups/pageChatGroupUserv2",GroupMemberBean.class, AtGroupMemberListDataView.class);
        adapter.param("groupid", group_id);
        // Turns on the adapter's caching before the first load.
        adapter.cache();
        groupMemberLv.addHeaderView(view);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Runs on every successful page-1 load, including each keyword refresh, so the
                // header listeners below are set again each time. Because setOnClickListener and
                // setOnKeyListener replace the earlier listener, they do not pile up.
                if(task.getResult().success() && page == 1){
                    View allMember = view.findViewById(R.id.allmember);
                    final TextView textView = (TextView)view.findViewById(R.id.groupmember);
                    // Assumes the result's "members_number" is an Integer, e.g. 25 shows as
                    // "群成员(25)".
                    textView.setText("群成员("+ ((Integer) task.getResult().get("members_number")).intValue()+")");
                    allMember.setVisibility("true".equals(isManager) ? View.VISIBLE : View.GONE);
                    view.findViewById(R.id.view_padding).setVisibility("true".equals(isManager) ? View.VISIBLE : View.GONE);
                    allMember.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The all-members choice returns the name "全体成员 " (with a trailing
                            // space) and the userid "-1", then closes the screen.
                            Intent intent = new Intent();
                            intent.putExtra("name","全体成员 ");
                            intent.putExtra("userid","-1");
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    });

                    final EditText serarEditV = (EditText)view.findViewById(R.id.friend_search_edit);
                    view.findViewById(R.id.friend_search).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the search row hides its icon and label and shows the edit
                            // field in their place.
                            view.findViewById(net.duohuo.core.R.id.icon).setVisibility(View.GONE);
                            view.findViewById(R.id.search).setVisibility(View.GONE);
                            serarEditV.setVisibility(View.VISIBLE);
                            // The keyboard opens half a second after the field becomes visible;
                            // the Handler is created on the UI thread, so the Runnable runs there.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    IUtil.showSoftInput(serarEditV);
                                }
                            }, 500);
                        }
                    });

                    serarEditV.setFocusable(true);
                    serarEditV.setFocusableInTouchMode(true);

                    serarEditV.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Acts only on Enter key-down, so the matching key-up does not run a
                            // second search.
                            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                                // Hides the member-count line once a keyword search starts.
                                textView.setVisibility(View.GONE);
                                String keywords = serarEditV.getText().toString();
                                adapter.param("keywords",keywords);
                                adapter.refresh();
                                IUtil.hideSoftInput(serarEditV);
                                // Without this flag, every Enter press would register another
                                // toast callback.
                                if (!searchCallbackAdded) {
                                searchCallbackAdded = true;
                                adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                    @Override
                                    public void onLoadSuccess(Task task,int page) {
                                        if(task.getResult().success()){
                                            // A successful result with a null or empty list shows
                                            // the hint; any non-empty list hides it. Failed loads
                                            // leave the hint as it is.
                                            if(task.getResult().getList() != null && task.getResult().getList().size() > 0){
                                                toast.setVisibility(View.GONE);
                                            }else {
                                                toast.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                                }
                            }
                            // Returning false leaves the key event to the EditText's normal
                            // handling.
                            return false;
                        }
                    });
                }
            }
        });
        // Starts the first load; the page-1 callback above then builds the search and count
        // header.
        adapter.next();
        groupMemberLv.setAdapter(adapter);
    }

}
