/*
 * Lets the user rename their account. It shows the current name from the injected UserPreference,
 * checks the typed name, asks for confirmation, then sends the name to the username-change
 * endpoint. An empty field or a name equal to the current one is rejected with a toast. The
 * request is sent only when the dialog's positive button is pressed.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ChangeNameActivity extends MagBaseActivity {
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.confirm)
    @ClickAlpha
    View confirmV;

    /**
     * Source of the current name, used for display and comparison, and the place the new name is
     * stored after a successful change.
     */
    @Inject
    UserPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changename);
        desV.setText("原用户名：" + preference.name);
    }

    @OnClick(R.id.confirm)
    public void toConfirm(){
        // Only an empty field is rejected here; a name made only of spaces passes this check.
        if(TextUtils.isEmpty(nameV.getText().toString())){
            showToast("请输入新用户名");
            return;
        }

        // The comparison is exact and case-sensitive, so "Tom" and "tom" count as different names.
        if(nameV.getText().toString().equals(preference.name)){
            showToast("用户名不能相同");
            return;
        }
        // The keyboard is hidden before the confirmation dialog opens.
        IUtil.hideSoftInput(nameV);
        Ioc.get(IDialog.class).showDialog(getActivity(), "改名提示", "旧用户名：" + preference.name + "\n新用户名：" + nameV.getText().toString(), new DialogCallBack() {
            @Override
            public void onClick(int index) {
                if(DialogInterface.BUTTON_POSITIVE == index){
                    // The text is read again when the user confirms and captured as final, so the
                    // callback stores exactly the value sent in user_name.
                    final String newName = nameV.getText().toString();
                    Net net = Net.url(API.User.usernameChange);
                    net.param("user_name", newName);
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                // The name that was sent with the request is committed to the
                                // preference. On failure the server's
                                // message is shown and the screen stays open.
                                preference.name = newName;
                                preference.commit();
                                finish();
                            }else {
                                showToast(result.msg());
                            }
                        }
                    });
                }
            }
        });
    }
}
