/*
 * Offers a clock-in button for one circle. A tap passes through the login gate, then posts the
 * circle id and typeV to the punch-card endpoint. On success it writes the returned count into the
 * info text. Both values come from intent extras that must be in the fields before the tap.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Clocks in to a circle (once a day), of the kind typeV, and tells how many times the user has.
 */
@SchemeName("clockInTask")
public class ClockInTaskActivity extends MagBaseActivity {
    @Extra
    String typeV;
    @Extra
    String circleId;

    TextView infoV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in_task);
        setTitle("打卡");
        infoV = (TextView) findViewById(R.id.info);
        findViewById(R.id.clock_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        clockIn();
                    }
                });
            }
        });
    }

    /**
     * A failed result leaves the info text unchanged, and a repeated tap sends another request.
     */
    private void clockIn() {
        Net net = Net.url(API.Clock.punchCard);
        net.param("circle_id", circleId);
        net.param("type", typeV);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The count comes from the result's data. With a count of 5 the text reads the
                    // success message followed by 5 and the word for times.
                    infoV.setText("打卡成功，已打卡" + SafeJsonUtil.getInteger(result.getData(), "count") + "次");
                }
            }
        });
    }
}
