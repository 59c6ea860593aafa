/*
 * Shows a block of three or four tappable images whose arrangement depends on the item's style.
 * bindView hides the whole item when the data is not a CombPicItem, has no items, or has fewer
 * items than the style needs. Otherwise it loads the images, reports exposure events and stores
 * each ItemsBean as its view's tag. picClick reads that tag back to report the click and open the
 * link. The box height is fixed in the constructor from the screen width.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

/**
 * Data is typed as Object, so bindView checks the runtime type itself.
 */
public class CombPicDataView extends DataView<Object> {

	@BindView(R.id.firstPic)
	@ClickAlpha
	FrescoImageView firstPicV;
	@BindView(R.id.secondPic)
	@ClickAlpha
	FrescoImageView secondPicV;
	@BindView(R.id.thirdPic)
	@ClickAlpha
	FrescoImageView thirdPicV;
	@BindView(R.id.fourthPic)
	@ClickAlpha
	FrescoImageView forthPicV;
	@BindView(R.id.rl_first)
	RelativeLayout rlFirstV;
	@BindView(R.id.rl_second)
	RelativeLayout rlSeondV;
	@BindView(R.id.rl_second_pic)
	@ClickAlpha
	FrescoImageView rlSecondPic;
	@BindView(R.id.rl_first_pic)
	@ClickAlpha
	FrescoImageView rlFirstPic;
	@BindView(R.id.comb_pic_item)
	View combPicItemV;
	@BindView(R.id.comb_pic_box)
	ViewGroup combPicBoxV;

	TopBlankDataView topBlankDataView;

	public CombPicDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null);
		this.setView(view);
		ViewGroup root = (ViewGroup) this.getRootView();
		topBlankDataView = new TopBlankDataView(context, root.findViewById(R.id.top_blank));

		ViewGroup.LayoutParams layoutParams = combPicBoxV.getLayoutParams();
		// Height is about 0.386 of the display width: 1080 gives 416.96, which the int cast
		// truncates to 416.
		layoutParams.height = (int) (IUtil.getDisplayWidth() * 0.38607594f);
		combPicBoxV.setLayoutParams(layoutParams);
	}

	@Override
	public void bindView(Object data) {
		CombPicItem item = null;
		boolean hidden = true;
		if(data != null && (data instanceof CombPicItem)){
			item = ((CombPicItem)data);
		}
		// The initial true is always replaced here.
		hidden = (item == null);
		combPicItemV.setVisibility(hidden ? View.GONE : View.VISIBLE);
		if(hidden) {
			return;
		}

		List<CombPicItem.ItemsBean> itemsBeanList = item.getItems();
		hidden = (itemsBeanList == null || itemsBeanList.size() ==0);
		combPicItemV.setVisibility(hidden ? View.GONE : View.VISIBLE);
		if(hidden) {
			return;
		}

		int style = item.getStyle();
		// Style 1 needs 4 items and styles 2 and 3 need 3. Any other style needs 0, so a non-empty
		// list passes, only the top blank is set, and no image is loaded.
		int needed = (1 == style) ? 4 : ((2 == style || 3 == style) ? 3 : 0);
		if(itemsBeanList.size() < needed) {
			combPicItemV.setVisibility(View.GONE);
			return;
		}
		topBlankDataView.setData(item.getTopBlank());

		// Style 1 hides both extra rows and places items crosswise: 0 goes to first, 1 to third, 2
		// to second, 3 to fourth. The tags follow the same mapping, so a tap opens the item that
		// is shown.
		if(1 == style) {
			itemsBeanList.get(0).uploadUmengEvent(true);
			itemsBeanList.get(1).uploadUmengEvent(true);
			itemsBeanList.get(2).uploadUmengEvent(true);
			itemsBeanList.get(3).uploadUmengEvent(true);
			firstPicV.loadView(itemsBeanList.get(0).getPic(), R.color.image_def);
			secondPicV.loadView(itemsBeanList.get(2).getPic(), R.color.image_def);
			thirdPicV.loadView(itemsBeanList.get(1).getPic(), R.color.image_def);
			forthPicV.loadView(itemsBeanList.get(3).getPic(), R.color.image_def);
			resetVisible(false, false);
			firstPicV.setTag(itemsBeanList.get(0));
			secondPicV.setTag(itemsBeanList.get(2));
			thirdPicV.setTag(itemsBeanList.get(1));
			forthPicV.setTag(itemsBeanList.get(3));
		} else if(2 == style) {
			// Style 2 shows only the second extra row, and the third item goes into rlSecondPic.
			resetVisible(false, true);
			itemsBeanList.get(0).uploadUmengEvent(true);
			itemsBeanList.get(1).uploadUmengEvent(true);
			itemsBeanList.get(2).uploadUmengEvent(true);
			firstPicV.loadView(itemsBeanList.get(0).getPic(), R.color.image_def);
			secondPicV.loadView(itemsBeanList.get(1).getPic(), R.color.image_def);
			rlSecondPic.loadView(itemsBeanList.get(2).getPic(), R.color.image_def);
			firstPicV.setTag(itemsBeanList.get(0));
			secondPicV.setTag(itemsBeanList.get(1));
			rlSecondPic.setTag(itemsBeanList.get(2));
		} else if(3 == style) {
			// Style 3 shows only the first extra row: item 0 goes into rlFirstPic and items 1 and
			// 2 into the third and fourth pictures.
			resetVisible(true, false);
			itemsBeanList.get(0).uploadUmengEvent(true);
			itemsBeanList.get(1).uploadUmengEvent(true);
			itemsBeanList.get(2).uploadUmengEvent(true);
			rlFirstPic.loadView(itemsBeanList.get(0).getPic(), R.color.image_def);
			thirdPicV.loadView(itemsBeanList.get(1).getPic(), R.color.image_def);
			forthPicV.loadView(itemsBeanList.get(2).getPic(), R.color.image_def);
			rlFirstPic.setTag(itemsBeanList.get(0));
			thirdPicV.setTag(itemsBeanList.get(1));
			forthPicV.setTag(itemsBeanList.get(2));
		}
	}

	/**
	 * The first flag sets rl_first and the second sets rl_second; false means GONE, not INVISIBLE.
	 */
	public void resetVisible(boolean visible, boolean secondV) {
		rlFirstV.setVisibility(visible ? View.VISIBLE : View.GONE);
		rlSeondV.setVisibility(secondV ? View.VISIBLE : View.GONE);
	}

	@OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_first_pic, R.id.rl_second_pic})
	public void picClick(View v){
		// Depends on the tag that bindView stored on this exact view for the current style.
		CombPicItem.ItemsBean item = (CombPicItem.ItemsBean) v.getTag();
		item.uploadUmengEvent(false);
		String link = item.getLink();
		UrlScheme.toUrl(context, link);
	}
}
