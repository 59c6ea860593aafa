/*
 * Shows a circle's details with a join bar beneath them, filling both from one request for the
 * circle's info. The share type and share card are fixed once from the extras, while the info and
 * the joined state arrive later through setData. The same request runs again whenever a
 * "circle_join_change" event arrives; that listener is registered under the class name in onCreate
 * and removed under the same name in onDestroy.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * A circle's info (ShowInfoDataView) with the bar to join it, from the circle's view. typeShare
 * (a number) and shareCardData (the share data as JSON) offer the circle's share card. A circle
 * joined or left ("circle_join_change") loads it again.
 */
@SchemeName("showInfodetail")
public class ShowInfoActivity extends MagBaseActivity {
    @Extra
    String typeShare;
    @Extra
    String circle_id;
    @Extra
    String shareCardData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_info_activity);
        setTitle("详情");
        LinearLayout showTopV = (LinearLayout) findViewById(R.id.show_top);
        // typeShare counts only when it is all digits: "3" gives 3, while null, empty, "-1" or
        // "2a" give 0.
        int type = typeShare == null || !typeShare.matches("\\d+") ? 0 : Integer.parseInt(typeShare);
        final ShowInfoDataView showInfoDataView = new ShowInfoDataView(this, type, JSON.parseObject(shareCardData, Share.class));
        showTopV.addView(showInfoDataView.getRootView());
        final CircleJoinBottomView joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        // Kept in one Runnable so the first load and every join-change event send the same request
        // for the same circle.
        final Runnable load = new Runnable() {
            @Override
            public void run() {
                Net.url(API.Show.show_info).param("circle_id", circle_id).get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed request leaves both views as they were.
                        if (result.success()) {
                            ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                            joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circle_id, 4));
                            showInfoDataView.setData(showInfo);
                        }
                    }
                });
            }
        };
        load.run();
        // Registered after the first load; the listener key is the class name, the one onDestroy
        // uses to remove it.
        Ioc.get(EventBus.class).registerListener("circle_join_change", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                load.run();
                // Starts the reload, then returns whatever the base listener returns.
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener("circle_join_change", getClass().getName());
    }
}
