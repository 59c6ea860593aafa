/*
 * Shows a paged list of the accounts a user follows, reusing the fans layout, item bean and item
 * view. onCreate picks the user, and initView builds an adapter that requests the first page
 * immediately, with this activity as its load listener. When the first page loads, onLoadSuccess
 * puts the follow count from the response into the title. An empty-state view from a ViewStub is
 * shown when no rows come back.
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
 * 我的关注
 */
@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.fans_listView)
    MagListView listView;
    @Extra(name = "user_id")
    String user_id;
    /**
     * Named after the fans screen, but it holds the follow count, which each first-page load
     * overwrites.
     */
    @Extra(name = "fans_count")
    String fansCount;
    @Extra(name = "action_name")
    String action_name;
    @BindString(R.string.contact_follow)
    String contactFollow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // With no user_id extra, the logged-in user's id is used, converted to a string.
        if(TextUtils.isEmpty(user_id)){
            user_id = Ioc.get(UserPreference.class).getUserId()+"";
        }
        initView();
    }

    private void initView() {
        DataPageAdapter follosAdapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/user/v1/UserNotify/MyFollowsList",
                FansData.class, FansShowDataView.class);
        follosAdapter.param("user_id", user_id);
        follosAdapter.param("step", 20);
        // The listener is registered before next() fires the first request, so page 1 always
        // reaches onLoadSuccess.
        follosAdapter.addOnLoadSuccessCallBack(this);
        follosAdapter.cache();
        follosAdapter.next();
        listView.setAdapter(follosAdapter);
        // Inflating consumes the stub, and a second lookup of empty_box would return null, so this
        // setup runs once.
        View view= ((ViewStub)findViewById(R.id.empty_box)).inflate();
        ImageView errorImage=(ImageView) view.findViewById(R.id.list_empty_image);
        TextView errorText = (TextView) view.findViewById(R.id.list_empty_text);
        errorImage.setImageResource(R.drawable.exception_no_user);
        errorText.setText("暂无关注");
        listView.setEmptyView(view);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Later pages are ignored. A follow_count of "5" makes the title contactFollow + "(5)",
        // and an empty value leaves just contactFollow. Parse failures are swallowed and the title
        // stays as it was.
        if (task.getResult() != null && page == 1) {
            try {
                fansCount = task.getResult().json().getString("follow_count");
                setTitle(TextUtils.isEmpty(fansCount) ? contactFollow : (contactFollow + "(" + fansCount + ")"));
            } catch (Exception e) {
            }
        }
    }

}
