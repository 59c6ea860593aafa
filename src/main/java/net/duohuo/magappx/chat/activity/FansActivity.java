/*
 * Shows a paged list of a user's fans. onCreate settles which user to show, and initView builds a
 * DataPageAdapter that starts the first request at once and registers this activity as its load
 * listener. When the first page arrives, onLoadSuccess reads the fan count from its JSON and adds
 * it to the title. A view inflated from a ViewStub stands in for the list whenever it has no rows.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 我的粉丝
 */
@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.fans_listView)
    MagListView listView;
    @Extra(name = "user_id")
    String user_id;
    /**
     * Starts as the value passed in, but each successful first-page load overwrites it with the
     * server's count.
     */
    @Extra(name = "fans_count")
    String fansCount;
    @Extra(name = "action_name")
    String action_name;
    @BindString(R.string.contact_fans)
    String contactFans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // A missing or empty user_id extra means the list belongs to the logged-in user, whose id
        // is turned into a string here.
        if(TextUtils.isEmpty(user_id)){
            user_id = Ioc.get(UserPreference.class).getUserId()+"";
        }
        initView();
    }

    private void initView() {
        DataPageAdapter fansAdapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/UserNotify/myFansList",
                FansData.class, FansShowDataView.class);
        fansAdapter.param("user_id", user_id);
        fansAdapter.param("step", 20);
        // The listener is added before next() starts the first request, so the first page's result
        // is not missed.
        fansAdapter.addOnLoadSuccessCallBack(this);
        fansAdapter.cache();
        fansAdapter.next();
        listView.setAdapter(fansAdapter);
        // After inflation the stub is replaced in the layout and findViewById returns null for it,
        // so initView must run only once per activity.
        View view= ((ViewStub)findViewById(R.id.empty_box)).inflate();
        ImageView errorImage=(ImageView) view.findViewById(R.id.list_empty_image);
        TextView errorText = (TextView) view.findViewById(R.id.list_empty_text);
        errorImage.setImageResource(R.drawable.exception_no_user);
        errorText.setText("积极发布内容，更容易获得粉丝哦");
        listView.setEmptyView(view);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first page is read for the count. For example, fans_count "12" gives
        // contactFans + "(12)", and an empty count gives plain contactFans. A missing key or
        // unparsable JSON throws, which is swallowed and leaves the title unchanged.
        if (task.getResult() != null && page == 1) {
            try {
                fansCount = task.getResult().json().getString("fans_count");
                setTitle(TextUtils.isEmpty(fansCount) ? contactFans : (contactFans + "(" + fansCount + ")"));
            } catch (Exception e) {
            }
        }
    }

}
