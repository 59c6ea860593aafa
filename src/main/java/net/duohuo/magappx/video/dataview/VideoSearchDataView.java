/*
 * Renders one video search result as a list row. The constructor inflates the same row layout that
 * watch-history rows use, sizes the thumbnail box from the screen width and turns off swiping.
 * bindView fills the cover, title, source and duration from a VideoSearchItem, and a tap on the
 * row opens the item's link. The sizing code reads the bound view fields right after setView, so
 * they must already be bound by then.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.VideoSearchItem;

public class VideoSearchDataView extends DataView<VideoSearchItem> {

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.video_pic_box)
    ViewGroup videoPicBoxv;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_time)
    TextView videoTimeV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.source)
    TextView sourceV;
    @BindView(R.id.view_box)
    ViewGroup viewBoxV;

    public VideoSearchDataView(Context context) {
        super(context);
        View mView = LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null);
        setView(mView);

        // Thumbnail takes 102/320 of the screen width with a 102:72 aspect ratio
        int width = IUtil.getDisplayWidth() * 102 / 320;
        ViewGroup.LayoutParams videoPicBoxvLp = videoPicBoxv.getLayoutParams();
        videoPicBoxvLp.width = width;
        // The height keeps the 102:72 ratio. On a 1080 px wide screen the width is 1080*102/320 =
        // 344 and the height is 344*72/102 = 242, both after integer division.
        videoPicBoxvLp.height = width * 72 / 102;
        videoPicBoxv.setLayoutParams(videoPicBoxvLp);

        ViewGroup.LayoutParams viewBoxvLp = viewBoxV.getLayoutParams();
        // The text column gets the thumbnail's height so both line up in the row.
        viewBoxvLp.height = videoPicBoxvLp.height ;
        viewBoxV.setLayoutParams(viewBoxvLp);

        // The shared layout also serves history rows that have a delete menu; with swipe disabled,
        // a search row cannot reveal it.
        swipeMenuLayoutV.setLeftSwipe(false);
        swipeMenuLayoutV.setSwipeEnable(false);
    }

    @Override
    public void bindView(VideoSearchItem data) {
        picV.loadView(data.getCoverPicTburl(), R.color.image_def);
        titleV.setText(data.getTitle());
        sourceV.setText(data.getSource());
        videoTimeV.setText(TimerUtils.getTime(data.getDuration()));
    }

    @OnClick(R.id.item)
    public void layoutClick() {
        // Ignores taps that arrive before any item is bound, while getData() is still null.
        if (getData() != null){
            UrlScheme.toUrl(getContext(),getData().getLink());
        }
    }
}
