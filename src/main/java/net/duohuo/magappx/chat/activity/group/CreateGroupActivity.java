/*
 * Lets a logged-in user create a chat group by entering a name and introduction and uploading an
 * icon, then posting all three to the create-group API. The icon flows through ChatPicUpLoad: the
 * action sheet starts a camera or gallery pick, onActivityResult passes OK results back to the
 * uploader, and its success callback stores the uploaded pic. sendClick refuses to post until both
 * a name and an uploaded pic exist. On success it opens SendApplyActivity with a pending-review
 * message. Permission denial for request code 100 shows a dialog that can open this app's settings
 * page.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 创建群
 */
@SchemeName("groupChatCreate")
public class CreateGroupActivity extends MagBaseActivity {
    @BindView(R.id.pic_upload_pick_pic)
    ImageView pickV;
    @BindView(R.id.et_group_name)
    EditText etGroupNameV;
    @BindView(R.id.et_introduce)
    EditText etIntroduceV;
    @BindView(R.id.tv_group_name_number)
    TextView tvGroupNameNumberV;
    @BindView(R.id.tv_introduce_number)
    TextView tvGroupIntroduceNumberV;
    @BindView(R.id.tips)
    TextView tipsV;

    /**
     * Both counts are shown as received in the tips line; nothing here compares them or blocks
     * creation.
     */
    @Extra
    String groupsCount;
    @Extra
    String createMax;//用户总共可创建群组数

    /**
     * No reads or writes of this field appear in the code shown here.
     */
    private String picTemp;
    private ChatPicUpLoad picUpload;
    /**
     * Set only by a successful upload; null until then, and sendClick checks it.
     */
    private RichContent.Pic pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Users who are not logged in are sent to login, and the activity finishes before any
        // layout or uploader is set up. The early return keeps the rest of onCreate from running.
        if(!UserApi.checkLogin()){
            UrlSchemeProxy.login(this).go();
            finish();
            return;
        }
        setContentView(R.layout.activity_setup_group);
        picUpload = new ChatPicUpLoad(this);
        picUpload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                CreateGroupActivity.this.pic = pic;
            }

            @Override
            public void onFail() {

            }
        });
        setTitle("创建群组");
        // Shows "取消" as the back text and hides the back icon, while still taking up its space.
        getNavigator().setNaviBackTitle("取消").setIconNaviBackVisible(View.INVISIBLE);
        tipsV.setText("您一共可以创建"+createMax+"个群组，当前已创建"+groupsCount+"个");
    }

    @OnClick(R.id.pic_upload_pick_pic)
    public void picUploadClick(){
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.setItems(new String[]{"拍照", "从手机相册选择"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer re) {
                // The index matches the item order set above: 0 is the camera, 1 is the photo
                // album. Any other value does nothing.
                switch (re) {
                    case 0:
                        picUpload.getPicFromCamera();

                        break;
                    case 1:
                        picUpload.getPicFromPhoto();
                        break;
                }
            }
        });
        actionSheet.show(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                // Any non-granted result marks the request denied. An empty grantResults array
                // leaves isAllow true, so no dialog is shown.
                boolean isAllow = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllow = false;
                        break;
                    }
                }
                if (!isAllow) {
                    IDialog dialog = Ioc.get(IDialog.class);
                    String appName = Ioc.getApplicationContext().getString(com.umeng.R.string.app_name);
                    dialog.showDialog(getActivity(), "权限申请", "在设置-应用-" + appName + "-权限中开启获取拍照的权限,以正常使用建群功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only the positive button opens this app's details settings page. A failure
                            // to start that screen is caught and printed.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent localIntent = new Intent(
                                        "android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package",
                                        getPackageName(), null));
                                try {
                                    startActivity(localIntent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored. picUpload is null when onCreate returned early
        // for a user who is not logged in.
        if (resultCode == RESULT_OK) {
            if(picUpload != null){
                picUpload.onActivityResult(requestCode,resultCode,data,pickV);
            }
        }
    }

    @OnClick(R.id.join)
    public void sendClick(){
        // Only an empty name is rejected here; the introduction may be blank.
        if(TextUtils.isEmpty(etGroupNameV.getText().toString())){
            showToast("群名称不可为空");
            return;
        }
        if(pic == null){
            showToast("请选择群图标");
            return;
        }
        Net net = Net.url(API.Chat.createGroup);
        net.param("name",etGroupNameV.getText().toString());
        net.param("des",etIntroduceV.getText().toString());
        // Sends the uploaded picture's aid, not a local file.
        net.param("pic",pic.aid);
        net.post(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                // On failure nothing happens in this callback, and the user stays on the form.
                if(result.success()){
                    Intent intent = new Intent(CreateGroupActivity.this,SendApplyActivity.class);
                    intent.putExtra("content","创建群组申请已发送");
                    intent.putExtra("des","请耐心等待管理员审核通过");
                    startActivity(intent);
                    // Closes the form so going back does not return to a submitted request.
                    finish();
                }
            }
        });
    }

    @OnTextChanged(R.id.et_group_name)
    public void etGroupNameTextChange(CharSequence content){
        // Shows the current length against 12, e.g. a 5-character name reads "5/12". The text only
        // displays the count and does not limit input.
        tvGroupNameNumberV.setText(content.length()+"/12");
    }

    @OnTextChanged(R.id.et_introduce)
    public void etGroupIntroduceTextChange(CharSequence content){
        // The introduction counter works the same way against 300, e.g. "42/300".
        tvGroupIntroduceNumberV.setText(content.length()+"/300");
    }
}
