/*
 * Renders one entry of the watch history stored in DhDB as a swipeable row. The constructor sizes
 * the thumbnail, the text column and the delete button from the screen width. bindView fills the
 * cover, title, description and duration from a WatchVideoRecordBean. A tap opens the bean's link,
 * and the delete button removes the bean through the injected DhDB, refreshes the hosting
 * DbBeanAdapter and closes the swipe menu.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

public class WatchVideoRecordDataView extends DataView<WatchVideoRecordBean> {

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
    @BindView(R.id.delete)
    TextView deleteV;
    @BindView(R.id.item)
    LinearLayout itemV;

    @Inject
    DhDB db;

    public WatchVideoRecordDataView(Context context) {
        super(context);
        View mView = LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null);
        setView(mView);

        // Thumbnail takes 102/320 of the screen width with a 102:72 aspect ratio
        int width = IUtil.getDisplayWidth() * 102 / 320;
        ViewGroup.LayoutParams videoPicBox = videoPicBoxv.getLayoutParams();
        videoPicBox.width = width;
        // On a 1080 px wide screen the width is 344 and the height is 344*72/102 = 242 px after
        // integer division.
        videoPicBox.height = width * 72 / 102;
        videoPicBoxv.setLayoutParams(videoPicBox);

        ViewGroup.LayoutParams viewBox = viewBoxV.getLayoutParams();
        viewBox.height = videoPicBox.height ;
        viewBoxV.setLayoutParams(viewBox);

        ViewGroup.LayoutParams deletes = deleteV.getLayoutParams();
        // The delete button matches the thumbnail's height and is slightly narrower, at 83:87. For
        // a height of 242 the width is 242*83/87 = 230.
        deletes.height = videoPicBox.height;
        deletes.width = deletes.height * 83 /87;
        deleteV.setLayoutParams(deletes);
    }

    @Override
    public void bindView(WatchVideoRecordBean data) {
        picV.loadView(data.getPicUrl(), R.color.image_def);
        titleV.setText(data.getTitle());
        // Here the source line is filled from the bean's description.
        sourceV.setText(data.getDesc());
        videoTimeV.setText(TimerUtils.getTime(data.getVideoTime()));
    }

    @OnClick(R.id.item)
    public void itemClick() {
        if (getData() != null){
            UrlScheme.toUrl(getContext(),getData().link);
        }
    }

    @OnClick(R.id.delete)
    public void deleteClick() {
        if (db != null){
            // Deletion comes before the refresh. getAdapter() must return a DbBeanAdapter, or the
            // cast throws.
            db.delete(getData());
            ((DbBeanAdapter) getAdapter()).refresh();
            // Closing the menu last leaves this row view unswiped after the delete.
            swipeMenuLayoutV.quickClose();
        }
    }

}
