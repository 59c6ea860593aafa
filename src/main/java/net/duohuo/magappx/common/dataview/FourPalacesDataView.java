/*
 * Renders a recommendation block of up to four picture tiles in a two-column grid, with an
 * optional title, a more button and a top spacer. The constructor inflates the layout, sizes the
 * four pictures from the screen width and gathers the tile containers into layouts so bindView can
 * address them by index. bindView sets tile visibility from the item count, fills each shown
 * tile's picture, picture count and title, and points its click at the item's link; toMore opens
 * the block's more link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FourPalacesDataView extends DataView<FourPalacesBean> {

    @BindView(R.id.pic1)
    FrescoImageView firstPicV;
    @BindView(R.id.pic2)
    FrescoImageView secondPicV;
    @BindView(R.id.pic3)
    FrescoImageView thirdPicV;
    @BindView(R.id.pic4)
    FrescoImageView forthPicV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.more)
    View moreV;
    /**
     * Tile picture size in pixels, computed once in the constructor and reused on every bind.
     */
    int picWidth;
    int picHight;

    @BindView(R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(R.id.item4)
    RelativeLayout forthlayoutV;

    /**
     * Tiles in display order; index i shows item i of the bound data.
     */
    RelativeLayout[] layouts;


    /**
     * Drives the top_blank spacer inside this layout, so it can only be built after inflation.
     */
    private TopBlankDataView topBlankDataView;

    public FourPalacesDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
        //根据间距和屏幕宽度动态确定宽度，并根据宽高的比例确定高度
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27)) / 2;
        // Keeps a 294:212 width-to-height ratio. Example: on a 1080 px wide screen where
        // dip2px(27) is 81, picWidth = (1080 - 81) / 2 = 499 and picHight = (int)(499 * 212 / 294)
        // = 359.
        picHight = (int) (picWidth * 212.0F / 294.0F);
        setView(view);
        // Only the height is overridden; the width comes from the layout, and the same height is
        // applied to all four pictures.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();
        params1.height = picHight;
        firstPicV.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();
        params2.height = picHight;
        secondPicV.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();
        params3.height = picHight;
        thirdPicV.setLayoutParams(params3);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();
        params4.height = picHight;
        forthPicV.setLayoutParams(params4);

        layouts = new RelativeLayout[]{firstlayoutV, secondlayoutV, thirdlayoutV, forthlayoutV};

        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
    }

    @Override
    public void bindView(FourPalacesBean data) {

        // String concatenation turns the top_blank value into the text form setData takes.
        topBlankDataView.setData(data.getTop_blank() + "");

        if (data.isTitle_show()) {
            titleV.setText(data.getTitle());
            titleV.setVisibility(View.VISIBLE);
        } else {
            titleV.setVisibility(View.GONE);
        }

        moreV.setVisibility(data.isMore_show() ? View.VISIBLE : View.GONE);

        final int size = data.getItems().size();

        // All tiles are hidden first so a recycled view never keeps tiles from a previous, larger
        // item list.
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);

        // With one item the second tile is INVISIBLE rather than GONE so it still holds its column
        // and the first tile keeps half width; three items do the same with the fourth. Any count
        // above three shows all four tiles, and zero items leaves every tile hidden.
        if (size == 1) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.INVISIBLE);
        } else if (size == 2) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        } else if (size == 3) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        } else if (size > 0) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }

        // Only the first four items are shown; items past index 3 are ignored.
        for (int i = 0; i < 4; i++) {
            if (size > i) {
                final FourPalacesBean.ItemsBean itemBean = data.getItems().get(i);
                // Marks the item as displayed; the click handler below calls the same method with
                // false.
                itemBean.uploadUmengEvent(true);
                RelativeLayout layout = layouts[i];
                //标题
                TextView tv = (TextView) layout.getChildAt(2);

                tv.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                tv.setText(TextFaceUtil.parseTopicLink(itemBean.getTitle()));

                //图片
                List<FourPalacesBean.ItemsBean.PicsArrBean> pics_arr = itemBean.getPics_arr();

                FrescoImageView iv = (FrescoImageView) layout.getChildAt(0);
                PicSetUitl.assemblyPicWithRadius(iv);
                iv.setWidthAndHeight(picWidth, picHight);
                // With no pictures, the image is reset to the default placeholder.
                if (pics_arr != null && !pics_arr.isEmpty()) {
                    // Only the first picture is shown, with its URL passed through API.fixUrl.
                    iv.loadView(API.fixUrl(pics_arr.get(0).getUrl()), R.color.image_def);
                } else {
                    iv.loadView("", R.color.image_def);
                }

                //图数文字
                TextView count = (TextView) layout.getChildAt(1);
                // The badge appears only for two or more pictures, e.g. 3 pictures gives "3图".
                if(pics_arr != null && pics_arr.size() > 1) {
                    count.setVisibility(View.VISIBLE);
                    count.setText(pics_arr.size() + "图");
                } else {
                    count.setVisibility(View.GONE);
                }

                // A fresh listener on each bind makes a recycled tile open the current item: it
                // records the browse, reports the click, then navigates to the item link.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BrowseRecords.browseRecords(itemBean.getTitle(), itemBean.getLink());
                        itemBean.uploadUmengEvent(false);
                        UrlScheme.toUrl(getContext(), itemBean.getLink());
                    }
                });
            }
        }
    }

    @OnClick(R.id.more)
    public void toMore(View v) {
        // Does nothing when the more link is null or empty.
        if(!TextUtils.isEmpty(getData().getMore_link())) {
            UrlScheme.toUrl(getContext(),getData().getMore_link());
        }
    }
}
