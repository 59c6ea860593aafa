/*
 * Shows one merchant entry from an AllMerchantBean: the head image, name, optional description, a
 * row of tag chips, address, like count and optional distance. The constructor inflates the layout
 * and fills the default tag text colors. bindView rewrites every view on each call and empties the
 * tag row before refilling it. A click on the merchant container opens the business home for the
 * bound data, but only when that data carries an open-business-home value.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean>{

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;

    /**
     * Border drawables that pair by index with tagTextColors; bindView only uses the first pair,
     * as the fallback for a tag without its own color.
     */
    int [] tagBorders = {R.drawable.btn_round_pink_border,R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border,R.drawable.btn_round_purple_border};
    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;
    /**
     * Filled in the constructor from the four bound colors, in the same order as tagBorders.
     */
    int [] tagTextColors ;

    public AllMerchantDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.all_merchant_layout, null));
        tagTextColors = new int[] {pink,green,cyan,violet_stop_car};
    }
    @Override
    public void bindView(AllMerchantBean data) {
        // The image_def color shows while the head image loads or when it is missing.
        businessHeadV.loadView(data.getHead(),R.color.image_def);
        businessHeadV.asCircle(IUtil.dip2px(context, 5));
        titleV.setText(data.getName());
        // TextUtils.isEmpty is true for both null and "", so the description row collapses in
        // either case.
        if(!TextUtils.isEmpty(data.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        }else{
            desV.setVisibility(View.GONE);
        }

        // The same view can be bound again with other data, so old chips must be removed or they
        // would pile up.
        topicFlowLayoutV.removeAllViews();
        if(data.getTags()!=null && data.getTags().size()>0) {
            for (int i = 0; i < data.getTags().size(); i++) {
                TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags tage = data.getTags().get(i);
                tagV.setText(tage.getName());
                // mutate gives this chip its own drawable state, so setting its stroke does not
                // recolor other chips that share the same background resource.
                GradientDrawable tagBG = (GradientDrawable) tagV.getBackground().mutate();
                if(!TextUtils.isEmpty(tage.getColor())){
                    // The tag's color string sets both a 2-pixel border and the text color;
                    // Color.parseColor throws IllegalArgumentException on a string it cannot read.
                    tagBG.setStroke(2,Color.parseColor(tage.getColor()));
                    tagV.setTextColor(Color.parseColor(tage.getColor()));
                }else{
                    // Replaces the background outright with the first border drawable and uses the
                    // first text color.
                    tagV.setBackgroundResource(tagBorders[0]);
                    tagV.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(tagV);
            }
        }
        addressV.setText(data.getShopAddress());
        likeV.setText(data.getClick()+"喜欢");
        //距离显示
        distanceV.setText(data.getDistance());
        // Hidden when the distance is null or empty, so no blank space remains.
        distanceV.setVisibility(TextUtils.isEmpty(data.getDistance())?View.GONE:View.VISIBLE);
    }
    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick(){
        // When this value is null the click does nothing.
        if(getData().getOpenBusinessHome()!=null){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome()).go();
        }
    }
}
