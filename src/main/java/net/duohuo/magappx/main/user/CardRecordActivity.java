/*
 * Shows card usage records as a list, opened through the "cardRecord" scheme. It reuses the
 * generic list layout with a grey background and 15 dp top padding, and binds a DataPageAdapter.
 * That adapter loads CardRecordItem rows from the merchantCardList endpoint and draws each one
 * with CardRecordItemDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * 卡卷使用记录
 */
@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {


    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        // The 15 dp top inset is converted to pixels for the screen before it is applied as
        // padding.
        listView.setPadding(0, IUtil.dip2px(this,15),0,0);
        setTitle("卡券记录");
        DataPageAdapter adpter = new DataPageAdapter(this, "http://mobile.app.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);
        // Loading starts with next() before the adapter is attached to the list.
        adpter.next();
        listView.setAdapter(adpter);

    }
}
