/*
 * Lays out an icon navigator as rows of equal-width icons inside the root view. Each bind clears
 * the root and walks the items in order, starting a new weighted row every perLine items, and
 * stops once perLine times getLine() icons are placed. Each icon loads its image and name, and a
 * tap opens its link through UrlScheme.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

import java.util.List;

/**
 * An icon navigator as a grid in the view: lineItemCount icons a line, at most line lines; an
 * icon opens its link.
 */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    public GridIconDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(IconNavigatorScrollItem data) {
        ViewGroup gridV = (ViewGroup) getRootView();
        gridV.setVisibility(View.VISIBLE);
        gridV.removeAllViews();
        List<IconName> items = data.getItems();
        // Kept at least 1, so the modulo below never divides by zero.
        int perLine = Math.max(1, data.getLineItemCount());
        LinearLayout lineV = null;
        for (int i = 0; items != null && i < items.size() && i < perLine * data.getLine(); i++) {
            if (i % perLine == 0) {
                lineV = new LinearLayout(context);
                // With weight sum perLine and weight 1 per icon, each icon takes 1/perLine of the
                // width, so a short last row leaves empty space on its right instead of
                // stretching.
                lineV.setWeightSum(perLine);
                gridV.addView(lineV);
            }
            final IconName item = items.get(i);
            View itemV = View.inflate(context, R.layout.merchant_recommend_item, null);
            ((FrescoImageView) itemV.findViewById(R.id.head)).loadView(item.getIconPath(), R.color.image_def);
            ((TextView) itemV.findViewById(R.id.name)).setText(item.getName());
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, item.getLink());
                }
            });
            lineV.addView(itemV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
