/*
 * Shows a gift panel for a post from a JSON object: a count line, up to six giver avatars, a
 * vertically flipping list of "who sent what" lines, and a gift icon. The constructor inflates the
 * layout and sets the icon image. bindView then shows or hides the panel parts and rebuilds the
 * avatars and flipper lines from the data each time it is called. Both click handlers go through
 * UserApi.afterLogin and read fields of the bound data. A listener set through
 * setOnGiftViewListener is told when the user gives a gift from the popup.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowGiveGiftDataView extends DataView<JSONObject>{
  @BindView(R.id.item)
  View itemV;
  @BindView(R.id.gift_view)
  View giftView;
  @BindView(R.id.line)
  View lineV;

  @BindView(R.id.gift_head_all)
  ImageView giftHeadAllV;
  /**
   * The order of the six ids matters: slot i shows the giver of the i-th entry in gift_info.
   */
  @BindViews({R.id.gift_head1,R.id.gift_head2,R.id.gift_head3,R.id.gift_head4,R.id.gift_head5,R.id.gift_head6})
  FrescoImageView[] giftHeadsv;
  @BindView(R.id.flipper)
  ViewFlipper fiipperV;
  @BindView(R.id.text)
  TextView textView;
  @BindView(R.id.gift_empty)
  View giftEmpty;
  @BindView(R.id.icon)
  FrescoImageView iconV;
  @BindView(R.id.padding)
  View paddingV;


  LayoutInflater inflater;
  /**
   * iconV is used right after setView, so the layout's views must already be bound when setView
   * returns. The click handlers later cast the context to Activity, so it has to be one.
   */
  public ShowGiveGiftDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.show_give_gife_data_view,null));
    inflater = LayoutInflater.from(context);
    iconV.setImageResource(R.drawable.gift_icon_give);
  }

  @Override
  public void bindView(JSONObject data) {
    // With null data the whole area is hidden. The non-null branch sets these views back to
    // VISIBLE.
    if(data==null){
      itemV.setVisibility(View.GONE);
      giftView.setVisibility(View.GONE);
      lineV.setVisibility(View.GONE);
      iconV.setVisibility(View.GONE);
      paddingV.setVisibility(View.GONE);
    }else{
      itemV.setVisibility(View.VISIBLE);
      lineV.setVisibility(View.VISIBLE);
      iconV.setVisibility(View.VISIBLE);
      paddingV.setVisibility(View.VISIBLE);
      // The animations are reloaded on every bind; push-up in and push-up out make each new line
      // slide up over the previous one.
      fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
      fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));

      String giveCount = data.getString("gift_giving_num");
      // The text is updated only when a count is present. For "12" it reads "12人送礼物", with
      // characters 0 to 2, the digits, in red.
      if(giveCount!=null){
        SpannableString ss = new SpannableString(giveCount + "人送礼物");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red));
        ss.setSpan(span, 0, giveCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
      }
      JSONArray giftInfo = SafeJsonUtil.getJSONArray(data, "gift_info");
      // All avatars start hidden and the flipper is emptied, so nothing from an earlier binding is
      // left behind when the new list is shorter.
      giftHeadAllV.setVisibility(View.GONE);
      for(int i=0;i<giftHeadsv.length;i++){
        giftHeadsv[i].setVisibility(View.GONE);
      }
      fiipperV.removeAllViews();
      // Capped at six because there are six avatar slots. With 9 entries only the first 6 are
      // shown; with 0 the empty view appears instead.
      int cout = giftInfo.size()>6?6:giftInfo.size();
      if(cout>0){
        giftView.setVisibility(View.VISIBLE);
        giftEmpty.setVisibility(View.GONE);
        for(int i=0;i<cout;i++){
          JSONObject giftJson = giftInfo.getJSONObject(i);
          // A null entry leaves its slot hidden and adds no flipper line, so the visible avatars
          // can have gaps.
          if(giftJson!=null) {
            giftHeadsv[i].setVisibility(View.VISIBLE);
            giftHeadsv[i].loadCircleView(giftJson.getString("from_user_head"), R.drawable.default_avatar, true);
            // Example: name "Tom", gift "Rose" and sum_num 3 give "Tom送出 Rose x3", where the first
            // 6 characters are grey and the rest red. A missing gift name leaves just " x3".
            String name = giftJson.getString("from_user_name")+"送出 ";
            String gift = giftJson.getString("name")==null?"":giftJson.getString("name");
            gift = gift +" x"+giftJson.getString("sum_num");
            SpannableString ss = new SpannableString(name+gift);
            ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red));
            ss.setSpan(span1, name.length(),  name.length()+gift.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grey_dark));
            ss.setSpan(span2, 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            tv.setMaxLines(1);
            fiipperV.addView(tv);
            tv.setText(ss);
          }
        }
        fiipperV.startFlipping();
        giftHeadAllV.setVisibility(View.VISIBLE);
      }else {
        giftView.setVisibility(View.GONE);
        giftEmpty.setVisibility(View.VISIBLE);
        // With no entries, flipping stops so the emptied flipper is not cycled.
        fiipperV.stopFlipping();
      }
    }
  }

  @OnClick(R.id.gift_head_all)
  public void giftHeadAllClick(){
    UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        // An empty or missing link does nothing.
        String link = getData().getString("link");
        if(TextUtils.isEmpty(link)){
          return;
        }
        UrlScheme.toUrl(getContext(),link);
      }
    });
  }

  @OnClick(R.id.icon)
  public void iconClick(){
    UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        // to_user_id and id are read from the bound data when the popup opens, and the last
        // argument is passed as given.
        GiftPopWindow giftPopWindow = new GiftPopWindow((Activity) getContext(),getData().getString("to_user_id"),getData().getString("id"),3);
        giftPopWindow.show((Activity) getContext());
        giftPopWindow.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
          @Override
          public void onUserGivingGiftListener(JSONObject jsonObject) {
            // Only the user-giving callback reaches the outside listener; the second callback is
            // left empty.
            if (onGiftViewListener!=null){
              onGiftViewListener.onGiftViewListener();
            }
          }

          @Override
          public void onGivingGiftListener(JSONObject jsonObject) {

          }
        });
      }
    });

  }

  /**
   * This listener is optional; while it is null, gifts are given without notifying anyone.
   */
  OnGiftViewListener onGiftViewListener;
  public interface OnGiftViewListener{
     void onGiftViewListener();
  }

  public void setOnGiftViewListener(OnGiftViewListener onGiftViewListener){
    this.onGiftViewListener=onGiftViewListener;
  }





}
