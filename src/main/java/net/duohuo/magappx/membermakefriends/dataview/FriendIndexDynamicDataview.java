/*
 * Fills a row of up to three square thumbnails from a JSON array and opens a full-screen picture
 * viewer on tap. The constructor sizes the three images to a third of the screen width minus 40dp.
 * bindView shows one image per array entry and adds a play badge when the entry has a video URL.
 * picClick turns the tapped slot into an index into the adapter's "pics" list, counting three
 * entries per row.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.FriendDynamicPicActivity;

public class FriendIndexDynamicDataview extends DataView<JSONArray> {

    @BindViews({R.id.first, R.id.second, R.id.third})
    FrescoImageView[] imageV;

    @BindViews({R.id.play_first, R.id.play_second, R.id.play_third})
    View[] playV;


    public FriendIndexDynamicDataview(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.friend_index_dynamic_item, null));

        // Example: on a 1080px screen at density 3, 40dp is 120px, so each side is (1080 - 120) /
        // 3 = 320px.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 40)) / 3;
        for (int i = 0; i < imageV.length; i++) {
            ViewGroup.LayoutParams layoutParams = imageV[i].getLayoutParams();
            layoutParams.height = width;
            layoutParams.width = width;
            imageV[i].setLayoutParams(layoutParams);
            imageV[i].setWidthAndHeight(width, width);
        }
    }

    @Override
    public void bindView(JSONArray json) {
        for (int i = 0; i < imageV.length; i++) {
            // Entries past index 2 are never shown, and slots beyond the array's size are made
            // INVISIBLE rather than GONE so the remaining cells keep their positions.
            if (json.size() > i) {
                imageV[i].setVisibility(View.VISIBLE);
                JSONObject jsonObject = SafeJsonUtil.getJSONObjectFromArray(json, i);
                imageV[i].loadView(SafeJsonUtil.getString(jsonObject, "tburl"), R.color.image_def);
                playV[i].setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(jsonObject, "video_url")) ? View.INVISIBLE : View.VISIBLE);
            } else {
                imageV[i].setVisibility(View.INVISIBLE);
                playV[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.first, R.id.second, R.id.third})
    public void picClick(View vi) {
        int index = 0;
        if (vi.getId() == R.id.second) {
            index = 1;
        } else if (vi.getId() == R.id.third) {
            index = 2;
        }

        Intent intent = new Intent(context, FriendDynamicPicActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("picList", (ArrayList) getAdapter().get("pics"));
        intent.putExtras(bundle2);
        // The viewer position is row * 3 + slot, so the second image in the row at position 4
        // gives 4 * 3 + 1 = 13.
        intent.putExtra("position", getPosition() * 3 + index);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so the zoom animation is skipped when
        // the context is not one.
        if (context instanceof  Activity) {
            ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
        }
    }

}
