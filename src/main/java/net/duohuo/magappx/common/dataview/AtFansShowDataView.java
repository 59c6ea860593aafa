/*
 * Shows one follower row with avatar and name, and when tapped in an Activity hands that user back
 * as the Activity result and records them in a cached list of recently picked users. The
 * constructor inflates the row layout and builds a UserNameDataView over the same view. bindView
 * sets the avatar and passes the data on for the name. onClick writes the extras, finishes the
 * Activity, then updates the cache in the same call.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

public class AtFansShowDataView extends DataView<AtFansData> {

    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    UserNameDataView userNameDataView;

    public AtFansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        this.setView(view);
        userNameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(AtFansData data) {
        friendFansAvatar.setImageURI(getData().getHead());
        userNameDataView.setData(data);
    }

    @OnClick(R.id.fans_item)
    void onClick() {
        // Only an Activity host can return a result, and there must be bound data, so a tap does
        // nothing otherwise.
        if (context instanceof Activity && getData() != null) {
            Activity activity = (Activity) context;
            // The extras go into the Activity's own launching Intent, which setResult then returns
            // to the caller; the id becomes a String by concatenation with "".
            activity.getIntent().putExtra("atName", getData().getName());
            activity.getIntent().putExtra("atUerId", "" + getData().getUserId());
            activity.setResult(android.app.Activity.RESULT_OK, activity.getIntent());

            activity.finish();
            List<AtFansData> atFansDatas = new ArrayList<>();
            String atFansJson = CacheUtils.getString(context, CacheUtils.addAtUsers);
            // If the cache holds a list, this user goes to the front unless contains (AtFansData
            // equality) finds them already, in which case the order is unchanged. An empty cache
            // starts a list with just this user.
            if (!TextUtils.isEmpty(atFansJson)) {
                atFansDatas =  SafeJsonUtil.parseList(atFansJson, AtFansData.class);
                if(atFansDatas !=null && !atFansDatas.contains(getData())){
                    atFansDatas.add(0,getData());
                }
            }else{
                atFansDatas.add(getData());
            }
            // Only index 5 is removed: five cached users plus the new one gives six, and the
            // oldest is dropped.
            if(atFansDatas.size()>5){
                atFansDatas.remove(5);
            }
            CacheUtils.putString(context, CacheUtils.addAtUsers, JSON.toJSONString(atFansDatas));
        }


    }


}
