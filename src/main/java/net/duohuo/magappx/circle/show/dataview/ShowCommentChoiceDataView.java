/*
 * Draws a post's comment filter bar and reports the user's choices through a callback. The choices
 * are a toggle for the poster's comments only, a switch to hot ordering, and a toggle between
 * ascending and descending order. Each click handler updates its flags, restyles the bar, then
 * calls the callback if one is set. bindView decides only whether the bar is shown and whether the
 * poster toggle is visible. The hot and order handlers reset each other's styling, so after a tap
 * exactly one of them is highlighted.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView extends DataView {

    @BindView(R.id.poster)
    TextView posterV;
    @BindView(R.id.hotline)
    View hotlineV;
    @BindView(R.id.orderline)
    View orderlineV;
    @BindView(R.id.order)
    TextView orderV;
    @BindView(R.id.hot)
    TextView hotV;
    @BindView(R.id.ordericon)
    ImageView ordericonV;
    @BindView(R.id.hoticon)
    ImageView hoticonV;

    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    /**
     * Starting state: all comments, not hot, ascending.
     */
    boolean posterOnly = false;
    boolean isHot = false;
    boolean isAsc = true;

    /**
     * Optional. When it is null, clicks still restyle the bar but notify nobody.
     */
    CommentChoiceCallback commentChoiceCallback;

    public ShowCommentChoiceDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null);
        setView(view);
    }

    /**
     * Wraps an already inflated view instead of inflating item_show_comment_choice.
     */
    public ShowCommentChoiceDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(Object object) {

        // A null object hides the whole choice layout; any other object shows it.
        if (object == null) {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
            return;
        } else {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
        // The string "video" hides the poster toggle with INVISIBLE, so it keeps its space in the
        // bar.
        if(object.toString().equals("video")){
            getRootView().findViewById(R.id.poster).setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.poster)
    public void onSelectPoster() {
        // Each tap flips the flag; dark text and a dark border mark it active.
        posterOnly = !posterOnly;
        posterV.setTextColor(posterOnly ? grey_dark : grey_light);
        posterV.setBackgroundResource(posterOnly ? R.drawable.btn_rectangle_grey_dark_border : R.drawable.btn_rectangle_grey_border);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isPoster(posterOnly);
        }
    }

    @OnClick(R.id.hotlayout)
    public void onSelectHot() {
        hotlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(grey_dark);
        orderlineV.setVisibility(View.INVISIBLE);
        orderV.setTextColor(grey_light);
        // Selecting hot forces isAsc to false and restores the order label to "最早" with an
        // inactive icon. The next order tap therefore flips isAsc back to true, which is
        // ascending.
        orderV.setText("最早");
        ordericonV.setImageResource(R.drawable.icon_down_n);
        isAsc = false;
        isHot = true;
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isHot(isHot);
        }
    }

    @OnClick(R.id.orderlayout)
    public void onSeclectOrder() {
        // The flip comes first, and the label and icon then describe the new state: false shows
        // "最新" with the up icon, true shows "最早" with the down icon.
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(!isAsc ? "最新" : "最早");
        ordericonV.setImageResource(!isAsc ? R.drawable.icon_up_f : R.drawable.icon_down_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        // Only isAsc is reported here; isHot is cleared locally without an isHot(false) callback.
        isHot = false;
        if (commentChoiceCallback != null) {
            commentChoiceCallback.order(isAsc);
        }
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    public interface CommentChoiceCallback {
        void order(boolean isAsc);

        void isHot(boolean isHot);

        void isPoster(boolean isPoster);
    }
}
