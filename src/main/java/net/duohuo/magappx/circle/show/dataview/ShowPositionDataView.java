/*
 * Shows the name of one place from a places text search as a row; the row is inflated and its name
 * view looked up once in the constructor, so each bind only sets the text.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;

/**
 * A place that the places text search found.
 */
public class ShowPositionDataView extends DataView<GooglePositionItem> {
    private final TextView nameV;

    public ShowPositionDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_position_item, null));
        nameV = (TextView) getRootView().findViewById(R.id.name);
    }

    @Override
    public void bindView(GooglePositionItem data) {
        // Only the name is shown; the place's geometry is not read here.
        nameV.setText(data.getName());
    }
}
