/*
 * Shows one group manager in a list row and lets the user open that member's home page or remove
 * the manager role. bindView fills the avatar, certification badge and name from a
 * GroupMemberBean, and both click handlers read the bound bean through getData. Cancel posts a
 * removal request and changes the row only on success.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.cancel)
    TextView cancelV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public GroupSetManagerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_set_manager, null));
    }

    @Override
    public void bindView(GroupMemberBean obj) {

        headV.loadView(obj.getHead(), R.color.image_def, true);
        // Both branches set visibility, so a badge shown for one bean does not stay visible when
        // bindView runs again with a bean that has no certification picture.
        if (TextUtils.isEmpty(obj.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(obj.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(obj.getName());
    }

    @OnClick(R.id.memberlayout)
    public void layoutClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    @OnClick(R.id.cancel)
    public void cancelClick() {
        Net net = Net.url("http://mobile.app.example/mag/easemob/ChatGroups/removeGroupsManager");
        // The group id is whatever get returns for the key group_id, not a bean field; the user id
        // comes from the bean bound to this row.
        net.param("id", get("group_id"));
        net.param("user_id", getData().getUserId());
        net.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                // A failed result changes nothing and leaves the menu open. The position is read
                // when the reply arrives, not when the button was tapped.
                if (result.success()) {
                    swipeMenuLayoutV.quickClose();
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }

        });
    }
}
