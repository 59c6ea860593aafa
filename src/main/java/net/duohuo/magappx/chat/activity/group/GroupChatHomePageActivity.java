/*
 * Shows a group's picture, name and description, first from the launching extras and then, when a
 * subclass calls load, from the server's answer. GroupDetailActivity and GroupInfoCheckActivity
 * call load after super.onCreate, so the layout is set before the answer is drawn.
 * GroupInfoCheckActivity also overrides loaded to add its review state.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A chat group's home page: its name, description and picture.
 */
@SchemeName("groupchatindex")
public class GroupChatHomePageActivity extends MagBaseActivity {
    @Extra
    String id;
    @Extra
    String name;
    @Extra
    String des;
    @Extra
    String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_home);
        show(picUrl, name, des);
    }

    /**
     * The title follows the name as well, and loadView is handed R.color.image_def along with the
     * picture address.
     */
    void show(String pic, String name, String des) {
        setTitle(name);
        ((FrescoImageView) findViewById(R.id.pic)).loadView(pic, R.color.image_def);
        ((TextView) findViewById(R.id.name)).setText(name);
        ((TextView) findViewById(R.id.des)).setText(des);
    }

    /**
     * Asks url about the group groupId and shows the answer's data.
     */
    void load(String url, String groupId) {
        // The group id is sent as id. On failure nothing changes and loaded is not called, so the
        // values from the extras stay on screen.
        Net.url(url).param("id", groupId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    show(data.getString("pic"), data.getString("name"), data.getString("des"));
                    loaded(data);
                }
            }
        });
    }

    /**
     * What a screen that loads the group shows of the answer's data besides.
     */
    void loaded(JSONObject data) {
    }
}
