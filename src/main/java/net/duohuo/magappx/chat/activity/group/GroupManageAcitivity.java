/*
 * Shows a group's join-approval switch and its manager list. Flipping the switch posts the new
 * state at once and silently flips it back if the call fails or the server refuses. The list loads
 * on every resume, the first one included, so it is fresh after returning from
 * AddGroupManagerActivity.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Managing a chat group (groupId the site's id, longGroupId the chat's): whether joining needs
 * approval (need_audit "1"), its managers, each to take back, and adding one.
 */
public class GroupManageAcitivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.need_audit)
    ToggleButton needAuditV;
    @Extra
    String groupId;
    @Extra
    String need_audit;
    @Extra
    String longGroupId;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manage);
        setTitle("群管理");
        // The state is set before the listener exists, so opening the screen posts nothing; only
        // "1" turns the switch on.
        needAuditV.setChecked("1".equals(need_audit));
        needAuditV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, final boolean isChecked) {
                // Kept so the rollback below can reattach this same listener.
                final CompoundButton.OnCheckedChangeListener listener = this;
                Net net = Net.url(API.Chat.updateGroupsAuditStatus);
                net.param("id", groupId);
                // Checked posts 1, unchecked posts 0.
                net.param("need_audit", isChecked ? 1 : 0);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result == null || !result.success()) {
                            // Detaching first keeps the restore from posting again. For example, a
                            // switch turned on whose post fails goes back off with no second
                            // request.
                            needAuditV.setOnCheckedChangeListener(null);
                            needAuditV.setChecked(!isChecked);
                            needAuditV.setOnCheckedChangeListener(listener);
                        }
                    }

                    @Override
                    public void onError() {
                        // Errors reuse the rollback: the null passed here counts as failure in the
                        // check above.
                        onResult(null);
                    }
                });
            }
        });
        adapter = new DataPageAdapter(this, API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class);
        adapter.param("id", groupId);
        // The id goes with the request as id and is also stored on the adapter under group_id.
        adapter.set("group_id", groupId);
        adapter.singlePage();
        listV.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No load is started in onCreate; this refresh is the first load and repeats each time the
        // screen returns.
        adapter.refresh();
    }

    @OnClick(R.id.add_manager)
    public void addManagerClick() {
        startActivity(new Intent(this, AddGroupManagerActivity.class).putExtra("groupId", groupId).putExtra("longGroupId", longGroupId));
    }
}
