/*
 * Renders one browse-history row from a BrowseRecordsDbBean. Tapping the text opens the record's
 * url through UrlScheme. Tapping delete removes the record from the injected database, reloads the
 * owning adapter, and closes the swipe menu.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

public class BrowseRecordsDataView extends DataView<BrowseRecordsDbBean> {
  public BrowseRecordsDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.browse_record_item, null));
  }

  @BindView(R.id.swipe_menu_layout)
  SwipeMenuLayout swipeMenuLayoutV;

  @BindView(R.id.des)
  TextView desV;

  @Inject
  DhDB db;
  @Override
  public void bindView(BrowseRecordsDbBean browseRecordsDbBean) {
    // A null title becomes an empty string, so a recycled row never keeps the previous record's
    // text.
    desV.setText(browseRecordsDbBean.getTitleSpannable()==null?"":browseRecordsDbBean.getTitleSpannable());
  }

  @OnClick(R.id.des)
  public void desClick(){
    if(getData()!=null){
      UrlScheme.toUrl(getContext(),getData().url);
    }
  }

  @OnClick(R.id.delete)
  public void deleteClick(){
    // If no database was injected, a delete tap does nothing and the swipe menu stays open.
    if(db!=null){
      db.delete(getData());
      ((DbBeanAdapter)getAdapter()).refresh();
      swipeMenuLayoutV.quickClose();
    }
  }
}
