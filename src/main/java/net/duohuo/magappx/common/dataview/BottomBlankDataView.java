package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;

/**
 * The blank under an assembly block that is not wrapped in a list's row, sized as the top blank is.
 */
public class BottomBlankDataView extends TopBlankDataView {

    public BottomBlankDataView(Context context, View view) {
        super(context, view);
    }
}
