/*
 * Binds the title row from a TitleMoreItem and makes the whole row act as the "more" button.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * The title row of an assembly block (the layout's title_more_box): its title, a "more" that
 * opens the block's link when the row is tapped, and a divider under it.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {
    private final TextView titleV;
    private final View moreV;
    private final View lineV;

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
        titleV = (TextView) view.findViewById(R.id.title);
        moreV = view.findViewById(R.id.more);
        lineV = view.findViewById(R.id.line);
        // The listener is set once and reads the data at tap time; it does nothing before the
        // first bind, when "more" is hidden, or when the link is empty.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null && getData().isMoreShow() && !TextUtils.isEmpty(getData().getLink())) {
                    UrlScheme.toUrl(getContext(), getData().getLink());
                }
            }
        });
    }

    @Override
    public void bindView(TitleMoreItem item) {
        // The row hides only when both the title and "more" are off.
        getRootView().setVisibility(item.isTitleShow() || item.isMoreShow() ? View.VISIBLE : View.GONE);
        titleV.setText(item.getTitle());
        // A hidden title is INVISIBLE, not GONE, so it keeps its space and the row's layout stays
        // the same when only "more" shows.
        titleV.setVisibility(item.isTitleShow() ? View.VISIBLE : View.INVISIBLE);
        moreV.setVisibility(item.isMoreShow() ? View.VISIBLE : View.GONE);
        lineV.setVisibility(item.isLine() ? View.VISIBLE : View.GONE);
    }
}
