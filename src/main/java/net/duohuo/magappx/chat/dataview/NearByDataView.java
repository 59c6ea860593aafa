/*
 * Binds a NearByUserInfo into a list row and opens that user's page on a tap. bindView copies
 * head, name, distance text and sign as the bean holds them, with no formatting of its own.
 * onClick reads the bean still attached through getData, so the page matches the row as shown.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.NearByUserInfo;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A user in a list of people: head, name, how far or how lately, and sign; a tap opens the
 * user's page.
 */
public class NearByDataView extends DataView<NearByUserInfo> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.sign)
    TextView signV;

    public NearByDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.near_by_item, null));
    }

    @Override
    public void bindView(NearByUserInfo data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
        // The text is shown exactly as the bean gives it; this view does no unit conversion.
        distanceV.setText(data.getDistance_info());
        signV.setText(data.getSign());
    }

    @OnClick(R.id.item)
    public void onClick() {
        // Uses getUser_id, this bean's own accessor, where the other rows use getUserId.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://userHome?userId=" + getData().getUser_id());
    }
}
