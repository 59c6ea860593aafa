/*
 * Renders one recommended topic as a card showing its name, counts, an activity badge and up to
 * three preview pictures. The constructor attaches a GifsControllerListener to each of the three
 * images and sizes the three slots from the screen width. For each slot index, bindView fills the
 * text and then either loads a picture with its play marker from new_content_pics or hides the
 * slot. A click goes to onItemClickListener when one is set, and otherwise opens the topic's link
 * through UrlScheme.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.NewsContentPics;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class RecommendTopicListDataView extends DataView<IconName> {
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.pic_count)
    TextView picCountV;
    @BindView(R.id.participation_count)
    TextView participationCountV;
    @BindView(R.id.openParticipation)
    TextView openPartivipationV;
    /**
     * iconTopic and picLayoutSinglePlay point at the slot currently being filled inside the
     * bindView loop; after the loop they still reference the last slot.
     */
    private FrescoImageView iconTopic;
    @BindViews({R.id.icon_topic1, R.id.icon_topic2, R.id.icon_topic3})
    FrescoImageView[] iconTopics;

    private ImageView picLayoutSinglePlay;
    @BindViews({R.id.pic_layout_single_play1, R.id.pic_layout_single_play2, R.id.pic_layout_single_play3})
    ImageView[] picLayoutSinglePlays;
    @BindView(R.id.pic_layout)
    LinearLayout picLayout;
    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    RelativeLayout[] layouts;
    private int cornerRadius;


    public RecommendTopicListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_recommend_topic_view, null));
        for(int i = 0; i < iconTopics.length; i++) {
            iconTopics[i].setControllerListener(new GifsControllerListener(iconTopics[i] , context));
        }
        // The width is the screen width minus 16dp on each side, divided by three. For example, a
        // 1080px screen at density 3 gives (1080 - 96) / 3 = 328px per slot.
        setWidth(((IUtil.getDisplayWidth() - IUtil.dip2px(context, 16 * 2 ))) / 3);
        cornerRadius = IUtil.dip2px(context, 2);
    }


    @Override
    public void bindView(IconName data) {

        nameV.setText(TextFaceUtil.parseNoticeLink(data.getName()));
        List<NewsContentPics> picList = data.getNew_content_pics();
        participationCountV.setText(data.getParticipation_count()+"");
        picCountV.setText(data.getPost_pic_count()+"");
        // The badge is shown only when is_open_activity equals the string "1".
        openPartivipationV.setVisibility("1".equals(data.getIs_open_activity()) ? View.VISIBLE: View.GONE);
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2), "#FF2301");
        for (int i = 0; i < iconTopics.length; i++) {
            iconTopic = iconTopics[i];
            picLayoutSinglePlay = picLayoutSinglePlays[i];
            // Slot i is filled only when the list has more than i entries. With two pictures, slot
            // 2 is emptied; with a null list, every slot is. An emptied image becomes INVISIBLE,
            // which keeps its space, while its play marker becomes GONE.
            if(picList != null && picList.size() > i) {
                String videoUrl = picList.get(i).getVideo_url();
                String picUrl = picList.get(i).getPic();
                iconTopic.asCircle(cornerRadius);
                iconTopic.loadView(picUrl, R.color.image_def);
                iconTopic.setVisibility(View.VISIBLE);
                // The play marker appears only for entries with a non-empty video_url.
                boolean play = !TextUtils.isEmpty(videoUrl);
                picLayoutSinglePlay.setVisibility(play ? View.VISIBLE : View.GONE);
                iconTopic.setTag(picList.get(i));
            } else {
                iconTopic.setVisibility(View.INVISIBLE);
                picLayoutSinglePlay.setVisibility(View.GONE);
            }
        }
    }

    public void setWidth(int width) {
        for (int i = 0; i < layouts.length; i++) {
            RelativeLayout layout = layouts[i];
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.width = width;
            // The slot height is width * 75 / 96 using integer division, so 328 gives 256. The
            // image itself is set to width by width, making it 328 by 328 inside a 256-high slot.
            params.height  = width * 75 / 96; //宽高75/96
            iconTopics[i].setWidthAndHeight(width, width);
            layout.setLayoutParams(params);
        }
    }


    @OnClick(R.id.item_view)
    public void onClick() {
        // When a listener is set it receives the bound data and position, and the link is not
        // opened.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
