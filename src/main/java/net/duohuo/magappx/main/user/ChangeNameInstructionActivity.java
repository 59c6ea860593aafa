/*
 * Shows the instructions for changing the username, fetched from API.User.getUsernamePaySetting,
 * and moves on to ChangeNameActivity.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * What the site says about changing the username, then on to the change.
 */
public class ChangeNameInstructionActivity extends MagBaseActivity {
    @BindView(R.id.des)
    TextView desV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name_instruction);
        setTitle("修改用户名");
        Net.url(API.User.getUsernamePaySetting).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only a successful answer sets the text. On failure, des keeps whatever the
                // layout gives it.
                if (result.success()) {
                    desV.setText(SafeJsonUtil.getString(result.getData(), "des"));
                }
            }
        });
    }

    @OnClick(R.id.confirm)
    public void toChange() {
        startActivity(new Intent(this, ChangeNameActivity.class));
        // Finishing takes this screen off the back stack, so pressing back in ChangeNameActivity
        // skips the instructions.
        finish();
    }
}
