package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * The placeholder under a post's detail while it has no comments: "yes" shows it, anything else
 * hides it.
 */
public class ShowDetailSecondEmptyDataView extends DataView<String> {
    private final View emptyBoxV;

    public ShowDetailSecondEmptyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_second_empty, null));
        emptyBoxV = getRootView().findViewById(R.id.empty_box);
    }

    @Override
    public void bindView(String data) {
        emptyBoxV.setVisibility("yes".equals(data) ? View.VISIBLE : View.GONE);
    }
}
