/*
 * Renders one card-record row from a CardRecordItem. The row is sized to a fixed 600:186 aspect
 * ratio, shows a name, a business name and a round icon, and switches to a picture background with
 * white text when the item is a card. Tapping the row opens its link after API.fixUrl.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.CardRecordItem;

public class CardRecordItemDataView extends DataView<CardRecordItem> {
  public CardRecordItemDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.item_card_record_view, null);
    View layout = view.findViewById(R.id.layout);
    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
    // The width is the display width minus 30dp, and the height keeps a 600:186 ratio. Example: a
    // 1080px-wide display at density 3 gives 1080 - 90 = 990px wide, and 990 / 600 * 186 = 306.9,
    // truncated to 306px high.
    layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);
    layoutParams.height = (int) (layoutParams.width / 600F *  186F);
    layout.setLayoutParams(layoutParams);
    setView(view);
  }

  @BindView(R.id.cardpic)
  FrescoImageView cardPicV;

  @BindView(R.id.cardicon)
  FrescoImageView cardiconV;


  @BindView(R.id.shopname)
  TextView shopNameV;

  @BindView(R.id.carddes)
  TextView carddesV;

  /**
   * These colors are resolved at bind time and used to switch the text styling between card and
   * non-card items.
   */
  @BindColor(R.color.white)
  int white;

  @BindColor(R.color.grey_light)
  int greyLight;

  @BindColor(R.color.grey_dark)
  int greyDark;
  @Override
  public void bindView(CardRecordItem data) {
    shopNameV.setText(data.name);
    carddesV.setText(data.businessName);
    cardiconV.asCircle();
   cardiconV.loadView(data.businessIconUrl, R.color.image_def);
   // Only type "2" counts as a card. A null type falls to the non-card styling because equals is
   // called on the literal.
   boolean isCard =  "2".equals(data.type);

    carddesV.setTextColor( isCard?white:greyDark);
    shopNameV.setTextColor(isCard?white:greyLight);
    // Non-card rows hide the picture, so a recycled row does not show an earlier card's image.
    cardPicV.setVisibility(isCard?View.VISIBLE:View.GONE);
    if(isCard){
      cardPicV.loadView(data.cardPicUrl,R.color.image_def);
    }
  }

  @OnClick(R.id.layout)
  public void layoutClick(){
    // Tapping does nothing when no data is bound or the link is empty.
    if (getData() == null || TextUtils.isEmpty(getData().link)) return;
      UrlScheme.toUrl(context,API.fixUrl(getData().link));
  }
}
