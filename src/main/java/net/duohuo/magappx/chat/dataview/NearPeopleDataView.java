/*
 * Presents one nearby user in a list row, filling every view from a NearByUserInfo in bindView. It
 * shows the avatar, certification badge, name, distance text, a sex and age badge, the level icon,
 * the medal and the signature. Tapping the row opens that user's home page through UrlSchemeProxy,
 * guarded against a row with no data.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class NearPeopleDataView extends DataView<NearByUserInfo> {

    @BindView(R.id.near_by_avatar)
    FrescoImageView nearByAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.near_by_name_tv)
    TextView nearByNameTv;
    @BindView(R.id.near_by_distance_time_tv)
    TextView nearByDistanceTimeTv;
    @BindView(R.id.near_by_sex_img)
    ImageView nearBySexImg;
    @BindView(R.id.near_by_year_tv)
    TextView nearByYearTv;
    @BindView(R.id.near_by_sign_tv)
    TextView nearBySignTv;
    @BindView(R.id.near_by_sex_year_layout)
    LinearLayout nearBySexYearLayout;
    @BindView(R.id.near_by_level)
    @ClickAlpha
    FrescoImageView nearByLevel;
    @BindView(R.id.medal)
    FrescoImageView medalV;


    public NearPeopleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.near_people_item, null));
    }

    @Override
    public void bindView(NearByUserInfo data) {
        nearByAvatar.loadView(data.getHead(), R.drawable.default_avatar, true);
        // The badge is hidden for an empty or null certification URL, since TextUtils.isEmpty
        // treats both as empty.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nearByNameTv.setText(data.getName());
        nearByDistanceTimeTv.setText(data.getDistance_info());
        // Sex code 1 picks the male icon and background and 2 the female pair; any other value,
        // such as 0, hides the icon but still applies the male background.
        if (data.getSex() == 1) {
            nearBySexImg.setVisibility(View.VISIBLE);
            nearBySexImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_male);
        } else if (data.getSex() == 2) {
            nearBySexImg.setVisibility(View.VISIBLE);
            nearBySexImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_female);
        } else {
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_male);
            nearBySexImg.setVisibility(View.GONE);
        }
        // The age text is set with no visibility toggle, so the sex and age badge stays shown
        // whatever the sex code.
        nearByYearTv.setText(data.getBirth_age());
        // The level icon is loaded with no emptiness check, unlike the medal below, which is
        // hidden when its URL is empty.
        FrescoResizeUtil.loadPic(nearByLevel,data.getGroup_ico_src());
        if(!TextUtils.isEmpty(data.getMedalPicUrl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV,data.getMedalPicUrl());
        }else {
            medalV.setVisibility(View.GONE);
        }
        nearBySignTv.setText(data.getSign());
    }

    @OnClick(R.id.near_by_user_layout)
    public void nearUserClick() {
        // getData is null if the row is tapped before any bean is bound, and the click then does
        // nothing.
        if(getData()!=null){
            UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
        }
    }
}
