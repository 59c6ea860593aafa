/*
 * Opens the filter popup on a bare activity with arguments 2 and 1 and checks that grid item 1
 * starts checked. It then taps item 2 and expects its name "warm" to reach the listener and the
 * popup to close.
 */
package net.duohuo.magappx.main.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.GridView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortPopWindowTest {
    @Test
    public void aTappedFilterIsHandedOnByItsNameAndThePopupCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShortPopWindow window = new ShortPopWindow(activity, 2, 1);
        final String[] picked = new String[1];
        window.setAddOnClickListener(name -> picked[0] = name);
        window.show(activity);
        GridView grid = window.getContentView().findViewById(R.id.grid);
        assertEquals(1, grid.getCheckedItemPosition());
        // No view is passed, only position 2 and id 2, which is enough for the grid's item
        // listener here.
        grid.performItemClick(null, 2, 2);
        assertEquals("warm", picked[0]);
        assertFalse(window.isShowing());
    }
}
