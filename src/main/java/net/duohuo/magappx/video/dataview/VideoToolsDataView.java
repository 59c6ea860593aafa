/*
 * Shows a static toolbar with search, watch-history and record entries; it binds no data, so
 * bindView is empty. Whether the record entry is visible is decided once, in the constructor, from
 * SiteConfig.jump_to_circle. The record tap reads that setting again after login and opens a post
 * composer for the configured circle.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {

    public VideoToolsDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);
        setView(v);
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        // Recording is only offered when a target circle is configured
        if (TextUtils.isEmpty(siteConfig.jump_to_circle)) {
            v.findViewById(R.id.recode).setVisibility(View.GONE);
        }else {
            v.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindView(Object data) {

    }

    @OnClick(R.id.search)
    public void toSearch() {
        UrlSchemeProxy.videoSearch(getContext()).go();
    }

    @OnClick(R.id.history)
    public void toHistory() {
        UrlSchemeProxy.videoHistory(getContext()).go();
    }

    @OnClick(R.id.recode)
    public void toRecode() {
        try {
            // The cast assumes the hosting context is an Activity. If it is not, the cast throws
            // and the outer catch makes the tap do nothing.
            UserApi.afterLogin((Activity) getContext(),new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    try {
                        // jump_to_circle is parsed as a JSON object with id and name keys. If
                        // parsing fails or yields null, the chain throws and the empty catch
                        // leaves the tap with no effect.
                        JSONObject jumpToCircle = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                        String id = jumpToCircle.getString("id");
                        String name = jumpToCircle.getString("name");
                        // Opens the post screen in camera-video mode, preset to the configured
                        // circle, with request code 4099.
                        UrlSchemeProxy.showPost(VideoToolsDataView.this.context).addVideoFromCamera(true).circle_id(id).circleTitle(name).goForResult(4099);

                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }

}
