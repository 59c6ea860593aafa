/*
 * Shows a paged list of the newest content under the title it was opened with. The share action in
 * the bar opens a bottom dialog. That dialog carries the page's link, picture, description and
 * title, which came in as intent extras. The list starts loading as soon as the screen is created,
 * and the share dialog is rebuilt on every tap.
 */
package net.duohuo.magappx.circle.show;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The newest posts of all circles, under the title it was opened with. The bar's share offers
 * the page (its link, picture, description and title) to the share platforms.
 */
@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {
    /**
     * Filled from the launching intent, and any of them may be null when the link leaves it out;
     * they feed both the screen title and the share page.
     */
    @Extra
    String title;
    @Extra
    String des;
    @Extra
    String linkurl;
    @Extra
    String picurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_simple_list);
        setTitle(title);
        MagListView listview = (MagListView) findViewById(R.id.listview);
        // The adapter pages through API.Show.contentNew, and "show_item" is the name the adapter
        // uses to draw each row.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.contentNew, "show_item");
        // Auto-load is switched on and the first page is requested before the adapter is attached,
        // so loading begins with the screen.
        listview.setAutoLoad();
        adapter.next();
        listview.setAdapter(adapter);
        getNavigator().setAction(R.drawable.navi_icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void share() {
        final Dialog dialog = new Dialog(this);
        NewPostSquareDataView shareView = new NewPostSquareDataView(this);
        // The share fields pass through a JSONObject so fastjson can map them onto
        // FriendDynamicBean's properties by key; the bean is the data type NewPostSquareDataView
        // takes.
        JSONObject page = new JSONObject();
        page.put("shareLinkurl", linkurl);
        page.put("sharepicurl", picurl);
        page.put("shareDes", des);
        page.put("shareTitle", title);
        shareView.setData(page.toJavaObject(FriendDynamicBean.class));
        // The dialog is declared final so the view's cancel callback can dismiss it.
        shareView.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                dialog.dismiss();
            }
        });
        dialog.setContentView(shareView.getRootView());
        // The gravity is set on the window after the content is in place, so the share panel sits
        // at the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
