package net.duohuo.magappx.common.comp.share.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;

/**
 * The vote of a post on its share poster: the box shows the vote's title, in the poster's light
 * or dark colours ("isDarkColor"), framed when "isDrawframe" is "true"; without a vote the box is
 * hidden.
 */
public class ShareVoteDataView extends DataView<VoteListItem> {

    public ShareVoteDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(VoteListItem item) {
        getRootView().setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) {
            return;
        }
        boolean dark = "true".equals(get("isDarkColor"));
        TextView titleV = (TextView) getRootView().findViewById(R.id.vote_title);
        titleV.setText(item.getTitle());
        titleV.setTextColor(dark ? Color.WHITE : Color.parseColor("#333333"));
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(dark ? Color.BLACK : Color.WHITE);
        if ("true".equals(get("isDrawframe"))) {
            frame.setStroke(IUtil.dip2px(getContext(), 1), Color.parseColor("#38C4A7"));
        }
        getRootView().setBackground(frame);
    }
}
