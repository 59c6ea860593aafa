/*
 * Shows a compose-a-post entry row whose data is a type string. A null type hides the row and its
 * spacer, "forum" selects the forum icon, and any other value selects the show icon. The avatar
 * comes from the head URL that UserInfoHeadView caches in UserPreference. Tapping the row runs
 * post, which waits for login and then opens a post editor for a site-configured forum or circle,
 * or a group-tree picker when that setting is empty.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {


    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.user_post_box)
    LinearLayout userPostBoxV;

    @BindView(R.id.post_icon)
    ImageView postIconV;

    @BindView(R.id.blank)
    View blankV;



    @Inject
    UserPreference preference;

    @Inject
    SiteConfig config;

    public UserPostHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_post_item, null));
    }

    @Override
    public void bindView(String type) {
        // Null hides both the entry row and its spacer; any non-null type shows them.
        userPostBoxV.setVisibility(type == null? View.GONE:View.VISIBLE);
        blankV.setVisibility(type == null? View.GONE:View.VISIBLE);

        // The "forum".equals form handles a null type, which simply falls to the show icon while
        // the row is hidden.
        postIconV.setImageResource("forum".equals(type)? R.drawable.user_forum_post_icon: R.drawable.user_show_post_icon);
        headV.loadView(preference.getHead(), R.color.image_def, true);
    }



    @OnClick(R.id.user_post_box)
    public void post(){
        // getContext() is cast to Activity, so this view must be built with an Activity context or
        // the cast throws before login is checked.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                try {
                    // The type is read when login completes, not when the row was tapped.
                    if("forum".equals(getData())){
                        if(TextUtils.isEmpty(config.jump_to_forum)){
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode +"://groupTree?type=1");
                        }else{
                            // The setting is parsed as a JSON object and its id, fid and name are
                            // passed to the thread editor. Parse or lookup exceptions land in the
                            // empty catch below, and the tap then opens nothing.
                            JSONObject forum = JSON.parseObject(config.jump_to_forum);

                            UrlSchemeProxy.threadPost(getContext()).circleId(forum.getString("id")).fid(forum.getString("fid")).name(forum.getString("name"))
                                    .go();
                        }
                    }else{
                        if(TextUtils.isEmpty(config.jump_to_circle)){
                            // An empty circle setting falls back to the same group-tree URL as the
                            // forum branch.
                            UrlScheme.toUrl(getContext(), UrlScheme.appcode +"://groupTree?type=1");
                        }else{
                            JSONObject circle = JSON.parseObject(config.jump_to_circle);

                            UrlSchemeProxy.showPost(getContext()).circle_id(circle.getString("id")).circleTitle(circle.getString("name")).go();
                        }

                    }
                }catch (Exception e){
                }


            }
        });

    }

}
