/*
 * Fills the header of a forum's details page from a ThreadInfoModel and wires its share button.
 * The constructor finds the views inside the given view and sets up the share once; bindView can
 * then be called for each model.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * The top of a forum's details page: icon, name, description, counts, and a share button that
 * offers the share given (of the share type given).
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    TextView infoV;

    public ThreadInfoTopView(final Activity activity, View view, int type, final Share share) {
        super(activity, view);
        iconV = (FrescoImageView) view.findViewById(R.id.thread_icon);
        nameV = (TextView) view.findViewById(R.id.thread_name);
        desV = (TextView) view.findViewById(R.id.thread_des);
        infoV = (TextView) view.findViewById(R.id.thread_info);
        View shareV = view.findViewById(R.id.thread_share);
        // With no share the button is hidden. A given share has its type overwritten with the
        // constructor's type, so the caller's Share object is changed.
        shareV.setVisibility(share == null ? View.GONE : View.VISIBLE);
        if (share != null) {
            share.type = type;
        }
        shareV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopWindow window = new SharePopWindow(activity);
                window.setShare(share);
                window.show(activity);
            }
        });
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.icon, R.color.image_def);
        nameV.setText(data.name);
        desV.setText(data.des);
        // Example: 12 threads and 30 members give "12帖子 · 30成员".
        infoV.setText(data.threadCount + "帖子 · " + data.fansCount + "成员");
    }
}
