package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * The review state of a chat group's information: the name and description under review, or the
 * group's own once passed.
 */
@SchemeName("groupInfoCheck")
public class GroupInfoCheckActivity extends GroupChatHomePageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(API.Chat.getGroupAudit, id);
    }

    @Override
    void loaded(JSONObject data) {
        TextView state = (TextView) findViewById(R.id.state);
        state.setVisibility(View.VISIBLE);
        state.setText("0".equals(data.getString("status")) ? "审核中" : "审核通过");
    }
}
