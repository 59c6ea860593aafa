/*
 * Shows a full-screen popup that previews a screenshot from a local file path and offers two
 * actions: sharing it through ScreenShotActivity, or starting a post in a configured circle
 * through ShowPostActivity. Callers must call setData with the image path before show. show
 * anchors the popup at the centre of the activity's decor view and closes it after six seconds.
 * Every click handler ends by calling the overridden dismiss, which does nothing when the host
 * activity is null or finishing. The post button is shown only when siteConfig.jump_to_circle is
 * non-empty and the user is logged in.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ScreenShotPopupWindow extends PopupWindow{
    @BindView(R.id.screen_share)
    View screenShareV;
    @BindView(R.id.screen_pic)
    FrescoImageView screenPicV;

    @BindView(R.id.screen_post)
    View screenPostV;

    SiteConfig siteConfig;
    String mImagePath;
    Activity mActivity;
    public ScreenShotPopupWindow(Activity context) {
        // The width comes from the display width and the height fills the parent; the layout is
        // inflated with no parent.
        super(LayoutInflater.from(context).inflate(R.layout.screen_shot_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must run before the ShapeUtil calls below, because the bound view fields stay
        // null until then.
        ButterKnife.bind(this , getContentView());
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mActivity = context;
        // Gives both action buttons a dark rounded rectangle with a 15dp corner radius.
        ShapeUtil.shapeRect(screenShareV, IUtil.dip2px(context, 15), "#222222");
        ShapeUtil.shapeRect(screenPostV, IUtil.dip2px(context, 15), "#222222");
        // siteConfig is read later by setData and screenPostClick.
        siteConfig = Ioc.get(SiteConfig.class);
    }

    public void setData(String imagePath){
        // A null or empty path closes the popup and leaves mImagePath unchanged, so show should
        // not follow.
        if(TextUtils.isEmpty(imagePath)){
            dismiss();
            return;
        }
        // The post button is hidden when no target circle is configured or the user is not logged
        // in.
        if(TextUtils.isEmpty(siteConfig.jump_to_circle) || !UserApi.checkLogin()){
            screenPostV.setVisibility(View.GONE);
        }else{
            screenPostV.setVisibility(View.VISIBLE);
        }
        mImagePath = imagePath;
        // The local file is loaded with a transparent placeholder.
        screenPicV.loadLocalImage(mImagePath, R.color.transparent);
    }

    public void show(Activity activity){
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The timer is posted on the image view and is never cancelled, so dismiss runs after 6000
        // ms even if the popup was already closed.
        screenPicV.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 6000);
    }

    @Override
    public void dismiss() {
        // Skipping dismissal for a missing or finishing activity means the delayed timer and late
        // callbacks leave the window alone.
        if(mActivity == null || mActivity.isFinishing()){
            return;
        }
        try {
            super.dismiss();
        }catch (Exception e){
            // window may already be detached
        }
    }

    @OnClick(R.id.screen_box)
    public void screenBoxClick(){
        dismiss();
    }

    /**
     * Both the share button and the picture open ScreenShotActivity with the path in the
     * "imagePath" extra.
     */
    @OnClick({R.id.screen_share, R.id.screen_pic})
    public void screenShareClick(){
        Intent intent = new Intent(mActivity, ScreenShotActivity.class);
        intent.putExtra("imagePath", mImagePath);
        mActivity.startActivity(intent);
        dismiss();
    }

    @OnClick({R.id.screen_post})
    public void screenPostClick(){
        // The callback runs only once the user is logged in, so the post screen always opens for a
        // logged-in user.
        UserApi.afterLogin(mActivity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                //选择好信息发布
                try {
                    // The nested predata has the form
                    // {"richContent":[{"pic":[{"isPic":true,"isUpload":false,"url":path}]}]},
                    // marking the image as a local, not yet uploaded picture.
                    JSONObject pic = new JSONObject();
                    pic.put("isPic", true);
                    pic.put("isUpload", false);
                    pic.put("url", mImagePath);

                    JSONArray picArr = new JSONArray();
                    picArr.add(pic);

                    JSONObject picO = new JSONObject();
                    picO.put("pic", picArr);

                    JSONArray richContentArr = new JSONArray();
                    richContentArr.add(picO);

                    JSONObject predataO = new JSONObject();
                    predataO.put("richContent", richContentArr);

                    // jump_to_circle holds a JSON object, and its "id" and "name" fields become
                    // the circle_id and circleTitle extras.
                    JSONObject jsonObject =
                            SafeJsonUtil.parseJSONObject(siteConfig.jump_to_circle);
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ShowPostActivity.class);
                    intent.putExtra("circle_id",SafeJsonUtil.getString(jsonObject, "id"));
                    intent.putExtra("circleTitle", SafeJsonUtil.getString(jsonObject, "name"));

                    intent.putExtra("predata", predataO.toJSONString());
                    mActivity.startActivity(intent);
                }catch (Exception e){
                    e.getMessage();
                }
                // Runs after the try block, so the popup closes whether or not starting the
                // activity threw.
                dismiss();
            }
        });

    }


}
