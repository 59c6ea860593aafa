/*
 * Text course screen. It supplies the layout and a head that shows each content answer. The head
 * is built once, on the first successful load, with a callback that reloads after a purchase.
 * Later loads reuse it.
 */
package net.duohuo.magappx.specialcolumn;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * An article of a paid column ("columnArticleView"): its head shows the text, or the buy bar
 * until it is bought.
 */
@SchemeName("columnArticleView")
public class TextCourseDetailActivity extends ColumnCourseActivity {
    SpecialColumnTextHeadDataView headDataView;

    @Override
    protected int layout() {
        return R.layout.column_course_activity;
    }

    @Override
    protected void showHead(JSONObject data) {
        // Created only on the first call, so reloads after a purchase reuse the same header
        // instead of stacking another.
        if (headDataView == null) {
            headDataView = new SpecialColumnTextHeadDataView(this);
            headDataView.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
                @Override
                public void onRefresh() {
                    // Reloading fetches the content again, which brings its new bought state into
                    // the head.
                    load();
                }
            });
            listView.addHeaderView(headDataView.getRootView());
        }
        headDataView.setData(data);
    }
}
