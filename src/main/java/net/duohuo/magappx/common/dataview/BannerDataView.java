/*
 * Renders a one-image banner from the first entry of a BannerItem at full display width, with a
 * height chosen by the item's style. bindView sizes the image, reports an exposure event and loads
 * the picture. picClick reports a click event and opens the entry's link through UrlScheme. A
 * TopBlankDataView drives the top spacing area, and the title/more box is always hidden.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {
  /**
   * Kept between binds: a style outside 1–6, or style 6 without both ratios, reuses the height
   * left by the previous bind. It starts at width / 4.
   */
  private int height;
  private int width;

  @BindView(R.id.pic)
  FrescoImageView frescoImageView;
  TopBlankDataView topBlankDataView;

  public BannerDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
    this.setView(view);
    View root = this.getRootView();
    topBlankDataView = new TopBlankDataView(context, root.findViewById(R.id.top_blank));
    root.findViewById(R.id.title_more_box).setVisibility(View.GONE);
    width = IUtil.getDisplayWidth();
    // Default is a quarter of the width, e.g. 1080 gives 270.
    height = width / 4;
  }

  @Override
  public void bindView(BannerItem data) {
    // With no items, nothing is resized or loaded, so the view keeps its previous state.
    if(data == null || data.getItems() == null || data.getItems().isEmpty()){
      return;
    }
    topBlankDataView.setData(data.getTop_blank());
    String style = data.getStyle();
    if("1".equals(style)) { //宽度100%，高度100%
      height = width;
    } else if("2".equals(style)) {  //宽度100%，高度75%
      // With width 1080: style 1 gives 1080, style 2 gives 810, style 3 gives 9720 / 16 = 607
      // after integer truncation.
      height = width * 3 / 4;
    } else if("3".equals(style)){ //宽度100%，高度56%
      height = width * 9 / 16;
    } else if("4".equals(style)){ //宽度100%，高度25%
      height = width * 1 / 4;
    } else if("5".equals(style)){ //宽度100%，高度20%
      height = width * 1 / 5;
    } else if("6".equals(style)) { //自定义高度比例
      String custom_width_ratio = data.getCustom_width_ratio();//宽度比例
      String custom_height_ratio = data.getCustom_height_ratio();//高度比例
      if (!TextUtils.isEmpty(custom_width_ratio) && !TextUtils.isEmpty(custom_height_ratio)) {
        try {
          // Ratios are multiplied by 100 and truncated so decimal values survive the integer
          // division. For example, width "2" and height "1" give 1080 * 100 / 200 = 540. A parse
          // error, or a width ratio under 0.01 (integer division by zero), falls back to width /
          // 4.
          Double custom_width_ratio_int = new Double(custom_width_ratio) * 100;
          Double custom_height_ratio_int = new Double(custom_height_ratio) * 100;
          height = width * custom_height_ratio_int.intValue() / custom_width_ratio_int.intValue();
        }catch (Exception e) {
          //出现异常，默认高度比例25%
          height = width / 4;
        }
      }

    }
    // The cast assumes the image sits inside a LinearLayout.
    LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) frescoImageView.getLayoutParams());
    params.height = height;
    params.width = width;
    frescoImageView.setLayoutParams(params);
    frescoImageView.setWidthAndHeight(width,height);

    BannerItem.ItemBean item = data.getItems().get(0);
    // An exposure event is reported on every bind, not only the first.
    item.uploadUmengEvent(true);

    String pic =  item == null ? "" : item.getPic();
    frescoImageView.loadView(pic, R.color.image_def);
  }

  @OnClick(R.id.pic)
  public void picClick(){
    // Same guard as bindView, so a tap before data arrives or with an empty item list does
    // nothing.
    BannerItem data = getData();
    if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
      return;
    }
    BannerItem.ItemBean item = data.getItems().get(0);
    String link =  item == null ? "" :  item.getLink();
    item.uploadUmengEvent(false);
    UrlScheme.toUrl(context, link);
  }
}
