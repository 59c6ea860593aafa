/*
 * Renders one request to join a group and lets a manager approve or delete it. bindView shows the
 * applicant's avatar, badge, name and reason, and styles the approve button from the request's
 * status. Status 0 gives a clickable filled button; any other value gives a transparent, grey,
 * right-aligned label. Approving posts the request id and, on success, sets the bean's status to 2
 * and calls notifyChange. Deleting posts the same id and on success removes the row from the
 * adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {
    @BindView(R.id.avatar)
    FrescoImageView avatarV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.tv_agree)
    Button agreeV;
    @BindView(R.id.tvDelete)
    TextView deleteV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public JoinGroupApplyDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.dataview_join_group_apply, null));
    }

    @Override
    public void bindView(GroupApplyBean obj) {

        avatarV.loadView(obj.getHead(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(obj.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(obj.getCertPicUrl(), R.color.image_def);
        }

        nameV.setText(obj.getName());
        contentV.setText(obj.getReason());
        // Worked case: status 0 shows the approve action; after a successful approval the status
        // becomes 2, so the next bindView takes the else branch.
        if (obj.getStatus() == 0) {
            agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
            agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
            // This restores the centring that the other branch replaces with
            // right alignment when the row is reused.
            agreeV.setGravity(Gravity.CENTER);
            agreeV.setText("同意");
            // Every styling property is set in both branches, so whichever branch ran last on this
            // view leaves nothing behind.
            agreeV.setClickable(true);
        } else {
            agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            agreeV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            agreeV.setText("已同意");
            // With clickable off, taps on the label do not reach agreeClick.
            agreeV.setClickable(false);
        }
    }

    @OnClick(R.id.tv_agree)
    public void agreeClick(View view) {

        Net net = Net.url("http://mobile.app.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
        net.param("id", getData().getId());
        net.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // Only the local bean changes here; nothing is reloaded from the server.
                    getData().setStatus(2);
                    notifyChange();
                }
            }

        });

    }

    @OnClick(R.id.tvDelete)
    public void deleteClick(View view) {
        Net net = Net.url("http://mobile.app.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
        net.param("id", getData().getId());
        net.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // The menu is closed and the row removed only when the server reports success;
                    // on failure the row stays with its menu open.
                    swipeMenuLayoutV.quickClose();
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }

        });

    }
}
