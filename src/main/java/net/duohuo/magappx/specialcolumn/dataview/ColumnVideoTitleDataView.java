/*
 * Shows a title and an author name read from a JSON object, and opens that author's user home when
 * the name is tapped.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ColumnVideoTitleDataView extends DataView<JSONObject>{

	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;
	
	@BindView(R.id.name)
	TextView nameV;
	
	public ColumnVideoTitleDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_video_title, null));
	}

	@Override
	public void bindView(JSONObject data) {
		titleV.setText(SafeJsonUtil.getString(data, "title"));
		nameV.setText(SafeJsonUtil.getString(data, "user.name"));
	}
	
	/**
	 * The user id is read from the current data at tap time, so it always follows the most
	 * recently bound object.
	 */
	@OnClick(R.id.name)
	public void toUserHome(){
		//用户主页路径
		UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
	}

}
