package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;

/**
 * Posts a clock-in with what the user writes to a circle, the way a thread is posted.
 */
@SchemeName("recordPost")
public class RecordActivity extends ThreadPostActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("打卡记录");
        findViewById(R.id.title).setVisibility(View.GONE);
    }

    @Override
    protected Net request() {
        return Net.url(API.Clock.contentAdd).param("circle_id", circleId);
    }
}
