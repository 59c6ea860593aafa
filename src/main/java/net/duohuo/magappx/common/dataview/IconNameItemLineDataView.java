/*
 * Displays one list row with an icon, a name and a text line, inflating its own layout in the
 * constructor. A tap goes to the host's item listener when one is set, otherwise to the row's
 * link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

public class IconNameItemLineDataView extends DataView<IconName> {

    /**
     * icon and info use ids from the core module's R class, name from the app's.
     */
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(R.id.info)
    TextView infoV;

    public IconNameItemLineDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_icon_name_item ,  null);
        setView(view);
    }

    @Override
    public void bindView(IconName data) {
        iconV.loadView(data.getIconPath(), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        // The description wins when non-empty; the info text is the fallback.
        if(TextUtils.isEmpty(data.getDes())) {
            infoV.setText(data.getInfo());
        }else {
            infoV.setText(data.getDes());
        }
    }
    
    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // An assigned listener fully replaces the link navigation.
        if(onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
