/*
 * Fills the head of a clock-in's detail page from a ShowDetail. It shows the author's head image
 * and name, the circle's name and the written content. The ShowDetail's user must be present,
 * because its head and name are read without a check.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowDetail;

/**
 * The head of a clock-in's page: the author's head and name, the circle and what was written.
 */
public class ClockInContentHeadDetailDataview extends DataView<ShowDetail> {
    FrescoImageView headV;
    TextView nameV;
    TextView circleV;
    TextView contentV;

    public ClockInContentHeadDetailDataview(Activity activity) {
        super(activity, View.inflate(activity, R.layout.clock_in_content_head, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        circleV = (TextView) getRootView().findViewById(R.id.circle_name);
        contentV = (TextView) getRootView().findViewById(R.id.content);
    }

    @Override
    public void bindView(ShowDetail data) {
        headV.loadView(data.getUser().getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getUser().getName());
        // A post with no circle sets null, so the circle line shows no text instead of failing.
        circleV.setText(data.getCircle() == null ? null : data.getCircle().name);
        contentV.setText(data.getContent());
    }
}
