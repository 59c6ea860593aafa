/*
 * Shows one circle member in a list row with a circular avatar and a name view that also shows
 * sex, and opens that member's home page when the row is tapped. bindView fills a reused User and
 * passes it to a UserNameDataView built over the row's name_box.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;

    UserNameDataView nameDataView;

    /**
     * One User instance is reused and overwritten on every bind.
     */
    User user = new User();

    public ForumMemeberDataView(Context context) {
        super(context);
        View memberV = LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
        setView(memberV);
        nameDataView = new UserNameDataView(context, memberV.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(ForumMemberItem item) {
        // A null item leaves the row showing whatever it showed before.
        if (item == null) {
            return;
        }
        user.setName(item.getName());
        user.setSex(item.getSex());
        nameDataView.setData(user);
        headV.asCircle(10);
        headV.loadView(item.getHead(), R.color.image_def);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        // touchAlpha gets the tapped view first, then the member's home page opens for the bound
        // item's user id.
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context)
                .userId(getData().getUserId())
                .go();
    }
}
