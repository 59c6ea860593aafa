/*
 * Detail page for an assistant identified by the assistantId extra. onCreate requests the
 * assistant's detail info, and on success bindView fills the avatar, name, description and the go
 * button's label. The go button closes the page, and history opens CommunityHistoryActivity for
 * the same assistant.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {
    @BindView(R.id.assistantHead) FrescoImageView assistantHeadV;
    @BindView(R.id.title) TextView titleV;
    @BindView(R.id.des) TextView desV;
    @BindView(R.id.go) TextView goV;
    /**
     * Filled from the launching intent's extras. It is used both as the request's id parameter and
     * as the extra passed to the history screen.
     */
    @Extra
    String assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        setTitle("详情");
        Net net = Net.url(API.Chat.assistantDetailInfo);
        net.param("id",assistantId);
        // The load runs without a progress dialog.
        net.showProgress(false);
        net.get(new Task<Result>(){

            @Override
            public void onResult(Result r) {
                // On failure nothing is bound, so the views keep their layout defaults.
                if(r.success()){
                    JSONObject data = r.getData();
                    bindView(data);
                }
            }

        });
    }

    @OnClick(R.id.go)
    public void goClick(){
        finish();
    }

    @OnClick(R.id.history)
    public void toHistory(View view){
        Intent intent =new Intent(getActivity(),CommunityHistoryActivity.class);
        // The same id is forwarded under the key "assistantId".
        intent.putExtra("assistantId",assistantId);
        startActivity(intent);
    }
    private void bindView(JSONObject data) {
        assistantHeadV.loadView(data.getString("pic_url"), R.color.image_def,true);
        titleV.setText(data.getString("name"));
        desV.setText(data.getString("des"));
        // The button label is a fixed prefix followed by the assistant's name.
        goV.setText("进入"+data.getString("name"));
    }
}
