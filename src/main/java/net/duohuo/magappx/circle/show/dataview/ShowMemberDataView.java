/*
 * Shows one circle member as a list row: avatar, an optional certification badge, and a name
 * rendered by a UserNameDataView that shares the same inflated view. Tapping the row opens that
 * member's home page through the URL scheme router, using the user id of the bound data.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class ShowMemberDataView extends DataView<ShowMember>{

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;
    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;

    UserNameDataView nameDataView;

    public ShowMemberDataView(Context context) {
        super(context);

        View view = View.inflate(context, R.layout.circle_member_item, null);

        // The name helper is given the same row view, so both work on one layout.
        nameDataView = new UserNameDataView(context,view);
        setView(view);
    }

    @Override
    public void bindView(ShowMember data) {
        // The placeholder color shows while the avatar loads.
        headV.loadView(data.getHead(),R.color.grey_bg,true);

        // An empty or null badge URL hides the badge; otherwise it is shown and loaded.
        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(),R.color.image_def);
        }

        nameDataView.setData(data);
    }

    @OnClick(R.id.item_member)
    public void memberClick(View v){
        // Gives touch feedback on the row before navigating.
        IUtil.touchAlpha(v);
        // Opens the home page of the member whose data this view currently holds.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
