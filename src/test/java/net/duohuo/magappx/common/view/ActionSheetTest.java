/*
 * Builds an ActionSheet with a title row added through addItemView and two items from setItems. It
 * checks that tapping a row reports that row's index and closes the sheet, while cancel only
 * closes it.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetTest {

    @Test
    public void aChoiceIsToldByItsRowAndClosesTheSheetCancelOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> actions = new ArrayList<>();
        ActionSheet sheet = new ActionSheet(activity);
        TextView titleV = (TextView) LayoutInflater.from(activity).inflate(R.layout.action_sheet_item, null);
        titleV.setText("确定要取消关注吗");
        sheet.addItemView(titleV);
        sheet.setItems(new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer position) {
                actions.add(position);
            }
        });
        sheet.show(activity);
        ViewGroup rows = (ViewGroup) sheet.getContentView().findViewById(R.id.box);
        // The added title row plus the two items make three rows in box.
        assertEquals(3, rows.getChildCount());

        // The index counts the title row, so tapping the last item reports 2, not 1.
        rows.getChildAt(2).performClick();
        assertEquals(2, (int) actions.get(0));
        assertFalse(sheet.isShowing());

        sheet.show(activity);
        sheet.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(sheet.isShowing());
        // Cancel reports nothing, so the single action from before remains.
        assertEquals(1, actions.size());
        assertTrue(rows.getChildAt(1).hasOnClickListeners());
        // Only item rows carry click listeners; the title row added through addItemView has none.
        assertFalse(rows.getChildAt(0).hasOnClickListeners());
    }
}
