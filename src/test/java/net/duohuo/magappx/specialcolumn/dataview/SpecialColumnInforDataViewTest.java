/*
 * Binds a hand-built ColumnInforBean to SpecialColumnInforDataView with no server involved. It
 * checks the title, price and button text the view shows, and that a tap on the row's layout
 * starts BaseWebActivity with the bean's link as its url extra.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialColumnInforDataViewTest {
    @Test
    public void showsTheColumnAndATapOpensItsLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpecialColumnInforDataView dataView = new SpecialColumnInforDataView(activity);
        // The data view's root becomes the activity's content, so its views are attached before
        // any click is dispatched.
        activity.setContentView(dataView.getRootView());
        ColumnInforBean column = new ColumnInforBean();
        column.setTitle("摄影入门");
        column.setPriceStr("¥9.90");
        column.setBtnStr("进入专栏");
        column.setLink("https://mobile.paycolumn.example/column/1");
        // The texts are asserted straight after setData with no wait, so binding has to fill them
        // synchronously.
        dataView.setData(column);
        assertEquals("摄影入门", dataView.titleV.getText().toString());
        assertEquals("¥9.90", dataView.priceV.getText().toString());
        assertEquals("进入专栏", dataView.buyV.getText().toString());

        click(dataView.layoutV);
        // The started intent is taken from the shadow of the activity that hosts the data view.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://mobile.paycolumn.example/column/1", opened.getStringExtra("url"));
    }
}
