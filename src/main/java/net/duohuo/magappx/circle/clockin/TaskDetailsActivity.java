/*
 * Shows a task's page in the web view layout, with the window titled by the title extra.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A clock-in task's page (its link), titled with the task's title.
 */
@SchemeName("taskDetail")
public class TaskDetailsActivity extends MagBaseActivity {
    @Extra
    String link;
    @Extra
    String title;
    @Extra
    String circleId;
    @Extra
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitle(title);
        // A null or empty link loads nothing and leaves the web view blank. Only link is read
        // here; the circleId and taskId fields are not used in this method.
        if (!TextUtils.isEmpty(link)) {
            ((MagBizWebView) findViewById(R.id.webView)).loadUrl(link);
        }
    }
}
