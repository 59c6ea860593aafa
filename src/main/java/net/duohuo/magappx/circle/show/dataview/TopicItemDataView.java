/*
 * Shows one topic entry from an IconName: icon, name, a description line and an open-participation
 * badge. A tap on the root either reports the item to an attached listener or opens its link.
 */
package net.duohuo.magappx.circle.show.dataview;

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
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.ShapeUtil;

public class TopicItemDataView extends DataView<IconName> {
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;
    @BindView(net.duohuo.magapp.R.id.openParticipation)
    TextView openPartivipationV;

    public TopicItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_topic_item,null));
    }

    @Override
    public void bindView(final IconName data) {
        iconV.asCircle(IUtil.dip2px(context, 5f));
        iconV.loadView(data.getIconPath(), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        // The description is shown when present, and info is the fallback when des is empty.
        if (TextUtils.isEmpty(data.getDes())) {
            infoV.setText(data.getInfo());
        } else {
            infoV.setText(data.getDes());
        }
        // The badge shows only for the exact string "1"; null or any other value hides it, since
        // the literal is the receiver of equals.
        openPartivipationV.setVisibility("1".equals(data.getIs_open_activity()) ? View.VISIBLE : View.GONE);
        //background 颜色
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2f), "#FF2301");
    }

    @OnClick(R.id.root)
    public void onClick() {
        // An attached listener takes priority, and only without one does a tap open the item's
        // link.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

}
