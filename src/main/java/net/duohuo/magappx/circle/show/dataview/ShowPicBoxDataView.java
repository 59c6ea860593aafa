/*
 * Picks one of three frames for a post's pictures on every bind and fills it: the single frame for
 * zero or one picture, the jigsaw frame when jigsaw is set and there are three or more, and
 * otherwise a grid rebuilt row by row. Each picture view carries its index as its tag and shares
 * one click listener, which reads the post bound at tap time and opens the full-size addresses
 * from urls at that index. ShowJigsawViewHolder sets jigsaw right after it creates this view,
 * before any data is set.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnLongClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;

import java.util.List;

/**
 * A post's pictures: one picture (or video) large, several in rows of three, or, in the jigsaw
 * style, one large beside two small with the count of the rest over the last. A tap opens the
 * pictures in the photo pager, or plays the video.
 */
public class ShowPicBoxDataView extends DataView<ShowItem> {
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView picLayoutSinglePic;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picLayoutPicboxs;
    @BindView(R.id.pic_layout_single_play)
    ImageView picLayoutSinglePlayV;
    @BindView(R.id.single_pic_layout)
    ViewGroup singlePicLayoutV;
    @BindView(R.id.tag)
    TextView tagV;
    @BindView(R.id.pic_layout_one)
    LinearLayout picLayoutOne;
    @BindView(R.id.pic_layout_two)
    LinearLayout picLayoutTwo;
    @BindView(R.id.pic_layout_three)
    LinearLayout picLayoutThree;
    /**
     * Container of the jigsaw frame: bigPic beside the two imageV views, with maskView and
     * imageNumV laid over the last one.
     */
    @BindView(R.id.pic_layout_four)
    LinearLayout linearLayout;
    @BindView(R.id.bigpic)
    FrescoImageView bigPic;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.image_num)
    TextView imageNumV;
    /**
     * The two small jigsaw pictures: imageV[0] shows picture 1 and imageV[1] shows picture 2,
     * because bigPic takes picture 0.
     */
    @BindViews({R.id.image_2, R.id.image_3})
    FrescoImageView[] imageV;

    /**
     * Three or more pictures show as one large and two small.
     */
    boolean jigsaw;

    public ShowPicBoxDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(ShowItem data) {
        List<ShowItem.Pic> pics = data.getPics();
        int size = pics == null ? 0 : pics.size();
        // The whole box hides only when there is neither a picture nor a video, so a post with a
        // video and no pictures still shows the single frame with its play mark.
        getRootView().setVisibility(size == 0 && TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        boolean single = size <= 1;
        // Jigsaw needs at least three pictures: with jigsaw set and exactly two, four stays false
        // and the two go to the grid.
        boolean four = !single && jigsaw && size >= 3;
        singlePicLayoutV.setVisibility(single ? View.VISIBLE : View.GONE);
        // Exactly one of the three frames is left visible, so a reused view never keeps the frame
        // of the post it showed before.
        picLayoutPicboxs.setVisibility(single || four ? View.GONE : View.VISIBLE);
        linearLayout.setVisibility(four ? View.VISIBLE : View.GONE);
        if (single) {
            // A video-only post has size 0, so url stays null and the frame shows only the
            // placeholder colour.
            String url = size == 0 ? null : pics.get(0).getTburl();
            picLayoutSinglePic.loadView(url, R.color.image_def);
            picLayoutSinglePlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
            // The GIF tag compares in lower case, so ".GIF" counts too; a null url never shows it.
            tagV.setVisibility(url != null && url.toLowerCase().endsWith(".gif") ? View.VISIBLE : View.GONE);
        } else if (four) {
            load(bigPic, pics, 0);
            load(imageV[0], pics, 1);
            load(imageV[1], pics, 2);
            // Example: five pictures show pictures 0 to 2, and the mask reads "+2" for the two
            // left over; with exactly three the mask is hidden, so its text is never seen.
            maskView.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
            // The mask lies over the last small picture, so tag 2 opens the pager at the same
            // picture as imageV[1].
            maskView.setTag(2);
            maskView.setOnClickListener(picClick);
            imageNumV.setText("+" + (size - 3));
        } else {
            LinearLayout[] rows = {picLayoutOne, picLayoutTwo, picLayoutThree};
            // Three equal squares fit in the screen width less 40dp: a 1080px screen at density 3
            // gives (1080 - 120) / 3 = 320px.
            int side = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 40)) / 3;
            for (int row = 0; row < rows.length; row++) {
                // Rows are emptied first because the view is reused; without this every bind would
                // append more pictures.
                rows[row].removeAllViews();
                // A row shows only if its first slot has a picture: with four pictures rows 0 and
                // 1 show and row 2 hides. Three rows of three hold nine, so pictures after the
                // ninth are not drawn.
                rows[row].setVisibility(row * 3 < size ? View.VISIBLE : View.GONE);
                // i runs over this row's three slots and stops at the last picture, so with size 4
                // row 1 gets only picture 3.
                for (int i = row * 3; i < size && i < row * 3 + 3; i++) {
                    FrescoImageView picV = new FrescoImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
                    params.rightMargin = IUtil.dip2px(context, 4);
                    rows[row].addView(picV, params);
                    load(picV, pics, i);
                }
            }
        }
    }

    /**
     * Loads the thumbnail of picture index and stores index as the view's tag, which picClick
     * reads back to open the pager at that picture.
     */
    private void load(FrescoImageView picV, List<ShowItem.Pic> pics, int index) {
        picV.loadView(pics.get(index).getTburl(), R.color.image_def);
        picV.setTag(index);
        picV.setOnClickListener(picClick);
    }

    /**
     * Shared by every picture view and the mask; it calls getData() when tapped, so it uses the
     * post bound at that moment.
     */
    private final View.OnClickListener picClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer set by load or by the mask, so the cast unboxes it back to
            // the picture index.
            ShowItemDataView.toPhotos(context, urls(getData().getPics()), (int) v.getTag());
        }
    };

    /**
     * Turns the pictures into their full-size addresses in the same order, so pager index i
     * matches picture i; pics must not be null.
     */
    static String[] urls(List<ShowItem.Pic> pics) {
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).getUrl();
        }
        return urls;
    }

    @OnClick(R.id.single_pic_layout)
    public void singlePicClick() {
        // A video wins over pictures: a post with both plays its video, and a post with neither
        // does nothing.
        if (!TextUtils.isEmpty(getData().getVideoUrl())) {
            UrlScheme.toUrl(context, getData().getVideoUrl());
        } else if (getData().getPics() != null && getData().getPics().size() > 0) {
            ShowItemDataView.toPhotos(context, urls(getData().getPics()), 0);
        }
    }

    /**
     * A long press does what a tap does: false hands the press on to the tap.
     */
    @OnLongClick(R.id.single_pic_layout)
    public boolean singlePicLayoutLongClick() {
        return false;
    }
}
