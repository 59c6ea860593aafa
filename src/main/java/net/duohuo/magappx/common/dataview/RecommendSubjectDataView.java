/*
 * Shows up to two recommended subjects under a title, each with a picture, a title and a source
 * text. The constructor sizes both picture slots, in both picture styles, to a third of the screen
 * width minus 30dp at a 4:3 ratio. bindView fills the two boxes and picks one picture style for
 * each item from the cover setting. Clicking a box reports the event and opens that item's link;
 * the all-subjects row opens the more link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendSubjectItem;
import net.duohuo.magappx.common.util.PicSetUitl;

public class RecommendSubjectDataView extends DataView<RecommendSubjectItem> {
    @BindView(R.id.subject_title)
    TextView subjectTitleV;
    @BindView(R.id.all_subject)
    LinearLayout llAllSubjectV;

    @BindViews({R.id.pic1, R.id.pic2})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic1_left, R.id.pic2_left})
    FrescoImageView[] picLeftVs;

    @BindViews({R.id.box1, R.id.box2})
    LinearLayout[] boxVs;
    @BindViews({R.id.title1, R.id.title2})
    TextView[] titleVs;
    @BindViews({R.id.time1, R.id.time2})
    TextView[] fromVs;


    /**
     * Width is a third of the screen less 30dp. For example, a 1080px screen at 3x density gives
     * (1080-90)/3 = 330px, and height 330/4*3 = 247.5, truncated to 247px.
     */
    private int width;
    private int height;

    private TopBlankDataView topBlankDataView;

    public RecommendSubjectDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_subject, null);
        setView(view);

        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));

        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = (int) (width / 4f * 3);

        // Both the layout params and the image view's own size are set for each of the two slots.
        for (int i = 0; i < picVs.length; i++) {
            layoutPic(picVs[i], width, height);
            picVs[i].setWidthAndHeight(width, height);
        }

        for (int i = 0; i < picLeftVs.length; i++) {
            layoutPic(picLeftVs[i], width, height);
            picLeftVs[i].setWidthAndHeight(width, height);
        }
    }

    @Override
    public void bindView(RecommendSubjectItem item) {
        topBlankDataView.setData(item.getTop_blank());

        // With no items both boxes are hidden, while the title text keeps whatever was bound
        // before.
        if (item.getItems() == null || item.getItems().isEmpty()) {
            boxVs[0].setVisibility(View.GONE);
            boxVs[1].setVisibility(View.GONE);
            return;
        }

        subjectTitleV.setText(item.getTitle());
        // a reused view shows again the boxes an earlier binding hid
        boxVs[0].setVisibility(View.VISIBLE);
        boxVs[1].setVisibility(View.VISIBLE);
        // A single item hides the second box, so clickBox2 is never reached for it.
        if (item.getItems().size() == 1) {
            boxVs[1].setVisibility(View.GONE);
        }

        for (int i = 0; i < item.getItems().size(); i++) {
            // Only indexes 0 and 1 are shown; later items are neither displayed nor reported.
            if (i > 1) {
                break;
            }

            final RecommendSubjectItem.ItemsBean bean = item.getItems().get(i);
            bean.uploadUmengEvent(true);
            if (!TextUtils.isEmpty(bean.getPic_url())) {
                // A cover setting of "1" uses the left picture slot and hides the regular one. Any
                // other value, including null, uses the regular slot.
                if ( "1".equals(item.getCoverSet())) {
                    PicSetUitl.picWithRadius(picLeftVs[i]);
                    picLeftVs[i].loadView(API.fixUrl(bean.getPic_url()), R.color.image_def);
                    picLeftVs[i].setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.GONE);
                } else {
                    PicSetUitl.picWithRadius(picVs[i]);
                    picVs[i].loadView(API.fixUrl(bean.getPic_url()), R.color.image_def);
                    picLeftVs[i].setVisibility(View.GONE);
                    picVs[i].setVisibility(View.VISIBLE);
                }
            } else {
                picLeftVs[i].setVisibility(View.GONE);
                picVs[i].setVisibility(View.GONE);
            }

            titleVs[i].setText(bean.getTitle());
            fromVs[i].setText(bean.getFrom());
        }
    }

    /**
     * The picture's parent must be a LinearLayout, because the layout params are cast to that
     * type.
     */
    public void layoutPic(FrescoImageView pic, int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pic.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        pic.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.all_subject)
    public void allSubjectClick() {
        UrlScheme.toUrl(context, getData().getMore_link());
    }

    /**
     * Reads the first item from the data at click time; the box is visible only when items exist.
     */
    @OnClick(R.id.box1)
    public void clickBox1() {
        getData().getItems().get(0).uploadUmengEvent(false);
        UrlScheme.toUrl(context, getData().getItems().get(0).getLink());
    }

    @OnClick(R.id.box2)
    public void clickBox2() {
        getData().getItems().get(1).uploadUmengEvent(false);
        UrlScheme.toUrl(context, getData().getItems().get(1).getLink());
    }
}
