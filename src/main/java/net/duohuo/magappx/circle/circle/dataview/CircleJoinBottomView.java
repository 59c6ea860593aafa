/*
 * Drives a join/leave toggle for one circle. bindView shows the button and labels and colours it
 * from the bound JoinInfo. A tap passes through the login gate and then posts to the join or the
 * cancel endpoint. Only a successful result flips isjoined, broadcasts "circle_join_change" on the
 * event bus and calls notifyChange.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The join bar at the bottom of a circle's page: joins the circle, or leaves it once joined.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {
    TextView joinV;

    public CircleJoinBottomView(Activity activity) {
        this(activity, View.inflate(activity, R.layout.circle_join_bottom_view, null));
    }

    /**
     * The bar inside view (which holds its ids).
     */
    public CircleJoinBottomView(final Activity activity, View view) {
        // view must contain R.id.join, so the bar can sit inside a layout other than
        // circle_join_bottom_view.
        super(activity, view);
        joinV = (TextView) view.findViewById(R.id.join);
        // Hidden until the first bindView, so no tap can reach join before a JoinInfo is bound.
        joinV.setVisibility(View.GONE);
        joinV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        join();
                    }
                });
            }
        });
    }

    @Override
    public void bindView(JoinInfo info) {
        joinV.setVisibility(View.VISIBLE);
        joinV.setText(info.isjoined ? "退出圈子" : "加入圈子");
        joinV.setBackgroundResource(info.isjoined ? R.color.grey_light : R.color.link);
    }

    private void join() {
        // The endpoint follows the current state: a joined circle posts the cancel request, and an
        // unjoined one posts the join request. A failed result leaves both the state and the label
        // as they were.
        Net net = Net.url(getData().isjoined ? API.Show.cancelAttention : API.Show.circleAttention);
        net.param("circle_id", getData().circleId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getData().isjoined = !getData().isjoined;
                    Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    notifyChange();
                }
            }
        });
    }
}
