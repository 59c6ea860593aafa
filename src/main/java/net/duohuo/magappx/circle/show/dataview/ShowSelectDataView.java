/*
 * Shows the name of one map search result as a row, using the same row layout as
 * ShowPositionDataView; the view and its name view are set up once in the constructor and each
 * bind only sets the text.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * A place that the map's place search found in the city.
 */
public class ShowSelectDataView extends DataView<PoiInfo> {
    private final TextView nameV;

    public ShowSelectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_position_item, null));
        nameV = (TextView) getRootView().findViewById(R.id.name);
    }

    @Override
    public void bindView(PoiInfo data) {
        // PoiInfo exposes the name as a public field rather than a getter.
        nameV.setText(data.name);
    }
}
