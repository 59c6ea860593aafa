/*
 * Lays out a circle home assembly of five JSON components in setUp, then checks each created
 * view's size, visibility and link. The 'not_shown_here' type gets no view, so indexes 0 to 3 map
 * to banner, comb_pic, recommend_subject and recommend_topic. Taps are read back through opened,
 * which also requires each link to start BaseWebActivity. A second test binds
 * RecommendSubjectDataView directly to check that it recovers visibility on rebinding.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.common.dataview.model.RecommendSubjectItem;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A circle home's assembly, shown as the circle's home page shows it: each component in the
 * DataView its type is registered for at start.
 */
@RunWith(RobolectricTestRunner.class)
public class DataViewUtilTest {
    private Activity activity;
    private LinearLayout box;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(box);
        DataViewUtil.addView(box, JSON.parseArray("["
                + "{_type:'banner',style:'6',custom_width_ratio:'2',custom_height_ratio:'1',top_blank:'2',"
                + "items:[{pic:'http://mobile.app.example/b.png',link:'http://mobile.app.example/banner'}]},"
                + "{_type:'not_shown_here'},"
                + "{_type:'comb_pic',style:2,items:[{pic:'a',link:'http://mobile.app.example/1'},"
                + "{pic:'b',link:'http://mobile.app.example/2'},{pic:'c',link:'http://mobile.app.example/3'}]},"
                + "{_type:'recommend_subject',title:'专题',more_link:'http://mobile.app.example/subjects',"
                + "items:[{title:'春游',from:'本地',pic_url:'http://mobile.app.example/s.png',link:'http://mobile.app.example/s1'}]},"
                + "{_type:'recommend_topic',circle_ids:'3',more_show:true,items:[{name:'踏青',link:'http://mobile.app.example/t1'}]}]"));
    }

    private String opened() {
        // lets ButterKnife take the next tap
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Every link checked through opened must start BaseWebActivity. The url extra then tells
        // which link it was.
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void componentsOfKnownTypesShowInOrderAndOpenTheirLinks() {
        // Five components go in and one type is unregistered, so four views are added, in array
        // order, with no gap left for the skipped one.
        assertEquals(4, box.getChildCount());

        View banner = box.getChildAt(0);
        View pic = banner.findViewById(R.id.pic);
        // style 6: width and height ratios 2:1; the blank above: 2 steps of 5dp
        assertEquals(IUtil.getDisplayWidth() / 2, pic.getLayoutParams().height);
        assertEquals(IUtil.dip2px(activity, 10), banner.findViewById(R.id.top_blank).getLayoutParams().height);
        pic.performClick();
        assertEquals("http://mobile.app.example/banner", opened());

        View comb = box.getChildAt(1);
        // With three comb_pic items in style 2, rl_first is hidden and rl_second is shown.
        // rl_second_pic holds the third item, so it opens link 3.
        assertEquals(View.GONE, comb.findViewById(R.id.rl_first).getVisibility());
        assertEquals(View.VISIBLE, comb.findViewById(R.id.rl_second).getVisibility());
        comb.findViewById(R.id.rl_second_pic).performClick();
        assertEquals("http://mobile.app.example/3", opened());

        View subject = box.getChildAt(2);
        assertEquals("春游", ((TextView) subject.findViewById(R.id.title1)).getText().toString());
        // The subject has a single item, so the second box is hidden.
        assertEquals(View.GONE, subject.findViewById(R.id.box2).getVisibility());
        // the picture keeps the list pictures' round corners
        float radius = ((FrescoImageView) subject.findViewById(R.id.pic1)).getHierarchy().getRoundingParams().getCornersRadii()[0];
        // The 4dp radius is compared in pixels with a 0.1 tolerance for float rounding.
        assertEquals(IUtil.dip2px(activity, 4), radius, 0.1);
        // The subject JSON gives no top_blank, so the blank is expected GONE.
        assertEquals(View.GONE, subject.findViewById(R.id.top_blank).getVisibility());
        subject.findViewById(R.id.all_subject).performClick();
        assertEquals("http://mobile.app.example/subjects", opened());
        subject.findViewById(R.id.box1).performClick();
        assertEquals("http://mobile.app.example/s1", opened());

        View topics = box.getChildAt(3);
        // The topic name is shown wrapped in # on both sides.
        assertEquals("#踏青#", ((TextView) topics.findViewById(R.id.topic1)).getText().toString());
        topics.findViewById(R.id.topic1).performClick();
        assertEquals("http://mobile.app.example/t1", opened());
        // "more" opens RecommendTopicListActivity with circle_ids passed as the circleId extra. It
        // is checked here directly because opened would require BaseWebActivity.
        topics.findViewById(R.id.more).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecommendTopicListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("3", more.getStringExtra("circleId"));
    }

    @Test
    public void aReusedSubjectRowShowsTheBoxesAnEarlierOneHid() {
        // Binds one view twice, as a recycled list row would be. The one-item bind hides box2, and
        // the two-item bind must show it again; otherwise a reused row would keep the box an
        // earlier bind hid.
        RecommendSubjectDataView row = new RecommendSubjectDataView(activity);
        row.setData(JSON.parseObject("{items:[{title:'a'}]}", RecommendSubjectItem.class));
        row.setData(JSON.parseObject("{items:[{title:'a'},{title:'b'}]}", RecommendSubjectItem.class));
        assertEquals(View.VISIBLE, row.getRootView().findViewById(R.id.box2).getVisibility());
    }
}
