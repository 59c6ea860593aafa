/*
 * Fills the header of a circle list from an XygCircle. bindView sets the icon, name, info and
 * description, styles the join button by the joined state, and shows up to three moderator avatars
 * and up to four fan avatars from the first member entry. It also sends taps on the active-user
 * area to the member screen. Tapping the join button first goes through UserApi.afterLogin and
 * then posts a join request. On success it flips the joined flag, fires circle_join_change and
 * calls notifyChange.
 */
package net.duohuo.magappx.circle.xinyuegou.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.xinyuegou.model.XygCircle;
import net.duohuo.magappx.main.login.UserApi;

public class XygListHeadDataView extends DataView<XygCircle> {
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(R.id.store_name)
    TextView title;
    @BindView(R.id.leav)
    FrescoImageView leav;
    @BindView(R.id.infor)
    TextView inforV;
    @BindView(R.id.is_add)
    TextView isAdd;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.moderators_view)
    View moderatorsView;
    @BindView(R.id.active_user)
    View activeUserView;
    @BindView(R.id.moderators_count)
    TextView moderatorsCount;
    /**
     * Three moderator slots, and moderatorShown in bindView is capped to match this length.
     */
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3})
    FrescoImageView[] userHead;
    /**
     * Four fan avatar slots, filled in order from fansList.
     */
    @BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})

    FrescoImageView[] head;

    public XygListHeadDataView(Context context) {
        super(context);

        // Inflating with a null parent means the root's layout attributes from the XML are not
        // applied at this point.
        setView(LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null));
    }

    @Override
    public void bindView(XygCircle data) {
        icon.loadView(data.getIcon(), R.color.image_def);
        title.setText(data.getName());
        // leav is always hidden in this header, whatever the data holds.
        leav.setVisibility(View.GONE);

        //信息
        inforV.setText(data.getInfo());
        //简介
        des.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
        des.setText(data.getDes());


        // Both branches set the text, color and background together, so rebinding after the flag
        // changes switches the whole style.
        if (data.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }

        // Only the first member entry is read, and moderators appear only when it holds at least
        // one.
        if (data.getMember().get(0) != null && data.getMember().get(0).getModerators() != null && data.getMember().get(0).getModerators().size() > 0) {
            List<XygCircle.Member.Moderators> list = data.getMember().get(0).getModerators();
            // moderatorShown is capped at the three userHead slots. For example, 5 moderators show 3 avatars
            // and the text "5".
            int moderatorShown = 3;
            if (list.size() <= 3) {
                moderatorShown = list.size();
            }
            moderatorsView.setVisibility(View.VISIBLE);
            for (int i = 0; i < moderatorShown; i++) {
                userHead[i].setVisibility(View.VISIBLE);
                userHead[i].loadView(list.get(i).getHead(), R.color.image_def, true);
            }

            // Slots past moderatorShown are hidden. For example, 2 moderators leave user_head3 gone.
            for (int i = moderatorShown; i < userHead.length; i++) {
                userHead[i].setVisibility(View.GONE);
            }
            // A single moderator shows that moderator's name instead of a count, while two or more
            // show the count, so 2 moderators give "2".
            if (list.size() == 1) {
                moderatorsCount.setText(list.get(0).getName());
            } else {
                moderatorsCount.setText("" + list.size());
            }
            // With moderators shown, the active-user area gets 10dp padding on the top and bottom
            // only. Without moderators it gets 10dp on all four sides.
            activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
        } else {
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10));
        }

        // When the first member entry has no fan list, the head slots are left untouched and keep
        // the visibility from any earlier bind.
        List<XygCircle.Member.FansList> fansList = data.getMember().get(0) != null ? data.getMember().get(0).getFansList() : null;

        if (fansList != null) {
            // fanShown is capped at the four head slots, the same way moderatorShown is for moderators.
            int fanShown = 4;

            // For example, 2 fans give fanShown 2, so head1 and head2 show and head3 and head4 are
            // hidden by the loop below.
            if (data.getMember().get(0).getFansList().size() <= 4) {
                fanShown = data.getMember().get(0).getFansList().size();
            }

            for (int j = 0; j < fanShown; j++) {
                head[j].loadView(fansList.get(j).getHead(), R.drawable.default_avatar, true);
                head[j].setVisibility(View.VISIBLE);

            }
            for (int j = fanShown; j < head.length; j++) {
                head[j].setVisibility(View.GONE);

            }
        }

        // The listener reads getData() at click time, so it uses whichever circle is bound when
        // tapped.
        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.showMember(context).circle_id(getData().getId()).go();
            }
        });
    }

    @OnClick(R.id.is_add)
    public void isAddClick() {
        // The cast requires this view to be created with an Activity as its context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                //判断是否加入
                if (getData().isJoined()) {
                    return;
                }
                Net net = Net.url("http://mobile.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getId());

                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result res) {
                        if (res.success()) {
                            // Because a request is sent only when the circle is not joined,
                            // flipping the flag here always results in joined being true.
                            getData().setJoined(!getData().isJoined());
                            // Fires circle_join_change on the EventBus obtained from Ioc, then
                            // calls notifyChange so the header can restyle the join button from
                            // the updated data.
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

}
