/*
 * Renders a GroupMemberBean row with its head, loaded over the image_def placeholder, and its
 * name. The click handler is wired by view binding to the view with id item.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A group member to mention: a tap gives the member's name and user id back to the screen that
 * asked.
 */
public class AtGroupMemberListDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    public AtGroupMemberListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.at_group_member_list_item, null));
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
    }

    @OnClick(R.id.item)
    public void onClick() {
        // context must be the Activity that was started for a result; the cast throws if this view
        // was built with any other Context.
        Activity activity = (Activity) context;
        Intent intent = new Intent();
        // The caller reads the keys "name" and "userid", all lower case, from the result intent.
        // setResult comes before finish so that the result is delivered.
        intent.putExtra("name", getData().getName());
        intent.putExtra("userid", getData().getUserId());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
