/*
 * Fills the three filter extras of IndexSearchActivity from its launching Intent, after
 * BaseWebActivity$$Proxy has filled the fields the base screen reads. For each extra the
 * camel-case key is used when present, and otherwise the camel2Underline form of the name. When
 * neither key is there the field is left null, which search treats as no filter.
 */
package net.duohuo.magappx.more;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.common.web.BaseWebActivity$$Proxy;

public class IndexSearchActivity$$Proxy implements IProxy<IndexSearchActivity> {
    @Override
    public void inject(Context context, IndexSearchActivity activity) {
        // Runs first so the inherited fields are set before the three filter fields here.
        new BaseWebActivity$$Proxy().inject(context, activity);
        if (activity.getIntent().hasExtra("fid")) {
            activity.fid = activity.getIntent().getStringExtra("fid");
        } else {
            activity.fid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
        }
        if (activity.getIntent().hasExtra("circleId")) {
            activity.circleId = activity.getIntent().getStringExtra("circleId");
        } else {
            activity.circleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (activity.getIntent().hasExtra("punchCardCircleId")) {
            activity.punchCardCircleId = activity.getIntent().getStringExtra("punchCardCircleId");
        } else {
            activity.punchCardCircleId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("punchCardCircleId"));
        }
    }

    @Override
    public void injectEvent(IndexSearchActivity activity) {
    }

    @Override
    public void unInjectEvent(IndexSearchActivity activity) {
    }
}
