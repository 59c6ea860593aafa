package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The topic search's header: offers to create the searched topic when it does not exist; hidden
 * without one. A tap hands the topic to the item listener.
 */
public class SearchTopicHeadDataView extends DataView<IconName> {
    private final View boxV;
    private final TextView nameV;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_topic_head, null));
        boxV = getRootView().findViewById(R.id.item_view);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        boxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && getData() != null) {
                    onItemClickListener.onItemClick(getData(), 0);
                }
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        boxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            nameV.setText(data.getName());
        }
    }
}
