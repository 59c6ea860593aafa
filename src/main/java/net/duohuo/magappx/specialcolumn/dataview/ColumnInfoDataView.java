/*
 * Renders one column item as a row. The constructor sizes the cover to a third of the screen width
 * and grows the row for larger font settings. bindView then fills in the cover, the type badge
 * with its duration, the title, the click count and a pay or free tag. Tapping the row records a
 * browse entry, finishes the current activity and opens the item's link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnInfoDataView extends DataView<ColumnInfoItem> {

	@BindView(R.id.pic)
	FrescoImageView picV;
	
	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;
	
	@BindView(R.id.click)
	TextView clickV;
	
	@BindView(R.id.free_tag)
	TextView freeTagV;
	
	@ClickAlpha
	@BindView(R.id.box)
	LinearLayout boxV;
	
	@BindView(R.id.duration)
	TextView durationV;
	
	@BindView(R.id.pay_tag)
	ImageView payTagV;
	
	@BindView(R.id.duration_box)
	View durationBoxV;
	
	@BindView(R.id.type_icon)
	ImageView typeIconV;
	
	public ColumnInfoDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.item_column_info, null));
		// The cover takes a third of the display width after subtracting 30dp, and has a 47:34
		// ratio. For example, a 1080px display at 3x density gives (1080-90)/3=330 wide and
		// (int)(330/47*34)=238 high.
		int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
		int height = (int) (width / 47f * 34);
		layoutPic(picV, width, height);
        // When the cached font index is above 1, with the default taken as TabConfig's font size
        // minus 1, the box height becomes (0.9+0.1*index)*height+10dp. With index 2 and height 238
        // at 3x density, that is (int)(1.1*238+30)=291.
        if(CacheUtils.getInt(context, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1) > 1){
            ViewGroup.LayoutParams lp = boxV.getLayoutParams();
            lp.height = (int) ((0.9f + (0.1f * CacheUtils.getInt(context, CacheUtils.fontCurrentIndex, TabConfig.getInstance().getFont_size() - 1))) * height + IUtil.dip2px(context, 10));
            boxV.setLayoutParams(lp);
        }
		picV.setWidthAndHeight(width, height);	
		picV.setControllerListener(new GifsControllerListener(picV, context));
		
		ShapeUtil.shapeRect(durationBoxV, IUtil.dip2px(context, 10), "#80000000");
		ShapeUtil.shapeRectStroke(freeTagV, IUtil.dip2px(context, 2), "#fd2840");
	}
	
	/**
	 * Changes the view's existing layout params in place and sets them again so that the next
	 * layout pass uses the new size.
	 */
	public void layoutPic(FrescoImageView picV, int width, int height){
		ViewGroup.LayoutParams lp = picV.getLayoutParams();
		lp.width = width;
		lp.height = height;
		picV.setLayoutParams(lp);
	}
	
	@Override
	public void bindView(ColumnInfoItem item) {
		picV.loadView(API.fixUrl(item.getPicCover()), R.color.image_def);
		// Types 2 and 3 show the duration box, with a video or audio icon respectively. Type 1 and
		// any unknown type hide it, so typeIconV and durationV keep whatever they held before.
		switch (item.getType()) {
		case 1://文章
			durationBoxV.setVisibility(View.GONE);
			break;
		case 2://视频
			durationBoxV.setVisibility(View.VISIBLE);
			typeIconV.setImageResource(R.drawable.paycolumn_list_label_video);
			durationV.setText(item.getDurationStr());
			break;
		case 3://音频
			durationBoxV.setVisibility(View.VISIBLE);
			typeIconV.setImageResource(R.drawable.paycolumn_list_label_audio);
			durationV.setText(item.getDurationStr());
			break;
		default:
			durationBoxV.setVisibility(View.GONE);
			break;
		}
		titleV.setText(TextFaceUtil.parseTopicLink(item.getTitle()));
		clickV.setText(item.getClickStr());
		
		// Paid and viewable shows no tag, paid and not viewable shows the pay tag, and free shows
		// the free tag.
		if(item.getNeedBuy()){//收费专栏
			if(item.getCanView()){//可以查看
				payTagV.setVisibility(View.GONE);
				freeTagV.setVisibility(View.GONE);
			}else{
				payTagV.setVisibility(View.VISIBLE);
				freeTagV.setVisibility(View.GONE);
			}
		}else{//免费专栏
			freeTagV.setVisibility(View.VISIBLE);
			payTagV.setVisibility(View.GONE);
		}
		//我的订阅页面，不显示标签,不显示阅读数
		if(getAdapter()!= null && "1".equals(getAdapter().get("pageBuyContent"))){
			// This block overrides the tag and click-text choices above, so it must stay after
			// them.
			payTagV.setVisibility(View.GONE);
			freeTagV.setVisibility(View.GONE);
			clickV.setText(item.getUserName());
		}
	}
	
	@OnClick(R.id.box)
	public void infoItemClick(View itemView){
		// Requires bound data and an Activity context, or the cast fails. The link is opened
		// through the same context right after finish is called on it.
		BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
		((Activity) getContext()).finish();
		UrlScheme.toUrl(getContext(), getData().getLink());
	}
}
