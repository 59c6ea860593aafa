/*
 * Renders one interest-search entry: an optional title and up to three clickable labels taken from
 * the item list, each with an optional highlight color. bindView reads "type" and then either
 * "tag_group_id" or "cert_id" through get(...) to choose between showing the title and showing a
 * padding spacer. Label clicks pass the item's link to toActivity, which opens it only once
 * UserApi.afterLogin calls back.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {

  @BindViews({ R.id.label_1, R.id.label_2, R.id.label_3 }) TextView[] labels;

  @BindView(R.id.padding_view) View paddingView;

  @BindColor(R.color.text_link) int text_color;

  @BindView(net.duohuo.core.R.id.text) TextView title;

  @BindView(R.id.item) View itemV;
  @BindView(net.duohuo.core.R.id.line1) View line1;
  @BindView(R.id.line2) View line2;

  public InterestSearchUserDataView(Context context) {
    super(context);
    setView(View.inflate(context, R.layout.interest_search_user_item, null));
	// The spacer starts hidden, and bindView shows it only when a group or cert id is non-empty.
	paddingView.setVisibility(View.GONE);
  }

  @Override public void bindView(InterestSearchUserItem data) {
    // "type" must be set, because toString on a missing value would throw.
    String type = get("type").toString();

    if (TextUtils.isEmpty(data.getTitle())) {
      title.setVisibility(View.GONE);
    } else {
      title.setVisibility(View.VISIBLE);
      title.setText(data.getTitle());

      // Type "1" checks tag_group_id and any other type checks cert_id. A non-empty id hides the
      // title and shows the spacer; for example, type "1" with tag_group_id "5" gives title GONE
      // and spacer VISIBLE. An empty id does the reverse.
      if("1".equals(type)){
        if(get("tag_group_id") != null){
          title.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.VISIBLE : View.GONE);
          paddingView.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.GONE : View.VISIBLE);
        }
      }else{
        if(get("cert_id") != null){
          title.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.VISIBLE : View.GONE);
          paddingView.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.GONE : View.VISIBLE);
        }
      }
    }

    // at most three labels are shown
    int len = data.getItem().size() > 3 ? 3 : data.getItem().size();
    itemV.setVisibility(len == 0 ? View.GONE : View.VISIBLE);

    // With zero labels both lines keep whatever visibility they had before, but itemV is hidden
    // anyway.
    if (len == 1) {
      line1.setVisibility(View.VISIBLE);
      line2.setVisibility(View.INVISIBLE);
    } else if (len >= 2) {
      line1.setVisibility(View.VISIBLE);
      line2.setVisibility(View.VISIBLE);
    }

    // INVISIBLE rather than GONE keeps each label's space, so the labels that are shown stay in
    // fixed positions.
    for (int i = 0; i < 3; i++) {
      labels[i].setVisibility(View.INVISIBLE);
    }
    for (int i = 0; i < len; i++) {
      labels[i].setVisibility(View.VISIBLE);
      labels[i].setText(data.getItem().get(i).getName());
      // Only an is_highlight of "1" applies the item's own color. If the color string is not
      // parseable, the exception is swallowed and the label keeps its previous color.
      if("1".equals(data.getItem().get(i).getIs_highlight())){
        try {
          int color = Color.parseColor(data.getItem().get(i).getColor());
          labels[i].setTextColor(color);
        }catch (IllegalArgumentException ignore){}
      }else{
        labels[i].setTextColor(text_color);
      }
    }
  }

  @OnClick(R.id.label_1) public void label1Click() {
    toActivity(getData().getItem().get(0).getLink());
  }

  @OnClick(R.id.label_2) public void label2Click() {
    // The size checks keep a tap from indexing past a list with fewer than two or three items.
    if (getData().getItem().size() >= 2) {
      toActivity(getData().getItem().get(1).getLink());
    }
  }

  @OnClick(R.id.label_3) public void label3Click() {
    if (getData().getItem().size() >= 3) {
      toActivity(getData().getItem().get(2).getLink());
    }
  }

  public void toActivity(final String link){
    // The context must be an Activity, because the cast throws otherwise. The link opens only when
    // the login callback runs.
    UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        UrlScheme.toUrl(getContext(), link);
      }
    });
  }
}
