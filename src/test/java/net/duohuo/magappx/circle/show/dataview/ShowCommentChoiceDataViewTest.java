/*
 * Drives the comment choice bar by clicking its poster, hot and order entries, and records each
 * callback as a string so that one list shows both the order and the values reported. It then
 * checks the labels and underlines left by the last clicks, and how setData hides parts of the
 * bar.
 */
package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowCommentChoiceDataViewTest {

    @Test
    public void reportsEachChoiceOfTheBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShowCommentChoiceDataView bar = new ShowCommentChoiceDataView(activity);
        final List<String> told = new ArrayList<>();
        bar.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void order(boolean isAsc) {
                told.add("asc " + isAsc);
            }

            @Override
            public void isHot(boolean isHot) {
                told.add("hot " + isHot);
            }

            @Override
            public void isPoster(boolean isPoster) {
                told.add("poster " + isPoster);
            }
        });
        View root = bar.getRootView();
        activity.setContentView(root);
        // Order is clicked twice: the first click reports asc true and the second flips it to asc
        // false, as the expected list shows.
        for (int id : new int[]{R.id.poster, R.id.hotlayout, R.id.orderlayout, R.id.orderlayout}) {
            root.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("[poster true, hot true, asc true, asc false]", told.toString());
        // After the second order click the label reads 最新, the order underline is shown and the
        // hot underline is hidden.
        assertEquals("最新", bar.orderV.getText().toString());
        assertEquals(View.VISIBLE, bar.orderlineV.getVisibility());
        assertEquals(View.INVISIBLE, bar.hotlineV.getVisibility());

        // A "video" type hides the poster entry with INVISIBLE, so it keeps its space; a null type
        // removes the whole choicelayout with GONE.
        bar.setData("video");
        assertEquals(View.INVISIBLE, bar.posterV.getVisibility());
        bar.setData(null);
        assertEquals(View.GONE, root.findViewById(R.id.choicelayout).getVisibility());
    }
}
