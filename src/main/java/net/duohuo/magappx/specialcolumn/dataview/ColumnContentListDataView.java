/*
 * Shows up to three column items as ColumnInfoDataView rows in a container, and opens the stored
 * "column_link" URL when "more" is tapped.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnContentListDataView extends DataView<List<ColumnInfoItem>>{

	@BindView(R.id.container)
	LinearLayout containerV;
	
	public ColumnContentListDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_contents, null));
	}

	@Override
	public void bindView(List<ColumnInfoItem> data) {
		// Old rows are removed first so that rebinding replaces them instead of stacking them. The
		// loop stops at three rows: a 5-item list gives 3 rows and a 2-item list gives 2. data
		// must not be null.
		containerV.removeAllViews();
		for(int i = 0; i < 3; i++){
			if(i < data.size()){
				ColumnInfoDataView dv = new ColumnInfoDataView(getContext());
				dv.setData(data.get(i));
				containerV.addView(dv.getRootView());
			}
		}
	}

	@OnClick(R.id.more)
	public void toMore(){
		// Navigation happens only when the value exists and its string form is non-empty;
		// otherwise the tap does nothing.
		if(get("column_link")!=null&&!TextUtils.isEmpty(get("column_link").toString())){
			UrlScheme.toUrl(getContext(), get("column_link").toString());
		}
	}
}
