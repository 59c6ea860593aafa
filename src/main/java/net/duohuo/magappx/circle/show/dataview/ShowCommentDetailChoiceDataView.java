/*
 * Reuses the comment choice layout as the reply-list header, with only the ascending/descending
 * toggle active. The constructor hides the poster and hot controls, and bindView shows or hides
 * the bar and sets its hint text. The order handler flips the sort and reports it through this
 * class's own callback interface.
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

public class ShowCommentDetailChoiceDataView extends DataView {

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
    @BindView(R.id.comment_hint)
    TextView commentHintV;
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    boolean posterOnly = false;
    boolean isHot = false;
    boolean isAsc = true;

    CommentChoiceCallback commentChoiceCallback;

    public ShowCommentDetailChoiceDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null);
        setView(view);
        // posterV and hotV are read right after setView, so the bound views must be in place once
        // setView returns. INVISIBLE keeps their space in the shared layout.
        posterV.setVisibility(View.INVISIBLE);
        hotV.setVisibility(View.INVISIBLE);
    }


    @Override
    public void bindView(Object object) {

        // Unlike ShowCommentChoiceDataView, there is no early return here: the hint text is set
        // even when the bar is hidden.
        if (object == null) {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        } else {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
        commentHintV.setText("I 全部回复");
    }

    @OnClick(R.id.orderlayout)
    public void onSeclectOrder() {
        // The flip comes first, and the icon mapping is the reverse of ShowCommentChoiceDataView:
        // false shows "最新" with the down icon, true shows "最早" with the up icon.
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(!isAsc ? "最新" : "最早");
        ordericonV.setImageResource(!isAsc ? R.drawable.icon_down_f : R.drawable.icon_up_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        // Only order is reported; isHot is cleared without a callback.
        isHot = false;
        if (commentChoiceCallback != null) {
            commentChoiceCallback.order(isAsc);
        }
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    /**
     * Separate from ShowCommentChoiceDataView.CommentChoiceCallback, so a listener for one cannot
     * be passed to the other. This class calls only order.
     */
    public interface CommentChoiceCallback {
        void order(boolean isAsc);

        void isHot(boolean isHot);

        void isPoster(boolean isPoster);
    }
}
