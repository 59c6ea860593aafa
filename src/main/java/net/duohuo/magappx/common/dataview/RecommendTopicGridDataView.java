/*
 * Shows up to three recommended topics, each as a small square picture with its name between #
 * marks, under a title and blank strips. bindView fills the slots and tags each name view with its
 * topic so topicClick can open the topic link. The more button opens the topic list for the item's
 * circle ids.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class RecommendTopicGridDataView extends DataView<RecommendTopicItem> {
    @BindViews({R.id.topic1_img, R.id.topic2_img, R.id.topic3_img})
    FrescoImageView[] topicImgVs;
    @BindViews({R.id.topic1, R.id.topic2, R.id.topic3})
    TextView[] topicVs;


    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;


    /**
     * Replaced in the constructor by 25dp in pixels, the side of each square topic picture.
     */
    private int width = 50;


    public RecommendTopicGridDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_topic_grid, null);
        setView(view);

        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context, view.findViewById(R.id.bottom_blank));


        width = IUtil.dip2px(context, 25);
    }

    @Override
    public void bindView(RecommendTopicItem item) {

        // An empty or missing list returns before anything is set, so the top blank, the title and
        // the slots all keep their earlier state.
        if (item.getItems() == null || item.getItems().isEmpty()) {
            return;
        }
        topBlankDataView.setData(item.getTop_blank());

        if (getAdapter() != null && getAdapter().getWrapLayoutId() == 0) {
            bottomBlankDataView.setData("2");
        }

        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.isMore_show(), item.isTitle_show(),false));

        // Filling stops at the three slots. With fewer than three items, the later slots are not
        // touched here.
        for (int i = 0; i < item.getItems().size(); i++) {
            if (i >= topicVs.length) {
                break;
            }
            item.getItems().get(i).uploadUmengEvent(true);
            topicImgVs[i].setWidthAndHeight(width, width);
            topicImgVs[i].loadView(item.getItems().get(i).getCover_pic_url(), R.color.white);
            // For example, a topic named food shows as #food#.
            topicVs[i].setText("#"+item.getItems().get(i).getName()+"#");
            topicVs[i].setTag(item.getItems().get(i));
        }

    }

    @OnClick({R.id.topic1, R.id.topic2, R.id.topic3})
    public void topicClick(View v){
        // A name view that has never been bound has no tag and is ignored.
        RecommendTopicItem.ItemsBean itemsBean = (RecommendTopicItem.ItemsBean)v.getTag();
        if (itemsBean == null) {
            return;
        }
        itemsBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context,itemsBean.getLink());
    }


    @OnClick(R.id.more)
    public void topicMoreClick(){
        // Reads the circle ids from the data at click time.
        UrlSchemeProxy.topicrecommendlist(context).circleId(getData().getCircle_ids()).go();
    }
}
