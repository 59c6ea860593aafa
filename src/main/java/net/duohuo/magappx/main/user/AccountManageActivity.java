/*
 * Lists the accounts linked to the logged-in user from API.User.listAccount and lets a tap switch
 * to one of them. The data builder keeps the raw JSON rows in accounts while the adapter shows
 * them parsed as IconName. The click handler reads user_id back from those raw rows by position.
 * Switching posts to childAccountLogin, stores the answer through UserApi.loginSuccess, fires the
 * head to listeners and closes the screen.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * The accounts linked to the user's: a tap logs in as that account and fires "switchAcccount"
 * with its head; the action adds an account.
 */
@SchemeName("accountManage")
public class AccountManageActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    DataPageAdapter adapter;
    /**
     * Raw rows of the latest answer. Item positions index into it, so it must stay in the same
     * order as the list the builder returns.
     */
    JSONArray accounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("账号管理");
        getNavigator().setActionText("添加账号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://addAccountLogin");
            }
        });
        adapter = new DataPageAdapter(this, API.User.listAccount, IconName.class, IconNameItemLineDataView.class);
        adapter.singlePage();
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed answer yields a null list and leaves accounts as it was.
                if (!result.success()) {
                    return null;
                }
                accounts = result.getList();
                return SafeJsonUtil.parseList(accounts.toJSONString(), IconName.class);
            }
        });
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // A tap at position 2 reads user_id from the third raw row, which is the same row
                // parseList turned into the tapped item.
                switchTo(SafeJsonUtil.getString(accounts.getJSONObject(position), "user_id"));
            }
        });
        adapter.next();
        listView.setAdapter(adapter);
    }

    private void switchTo(String userId) {
        Net net = Net.url(API.User.childAccountLogin);
        net.param("user_id", userId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing happens and the screen stays open. On success the login is
                // stored before the event fires, so listeners already see the new user.
                if (result.success()) {
                    new UserApi(getActivity()).loginSuccess(result);
                    Ioc.get(EventBus.class).fireEvent("switchAcccount", SafeJsonUtil.getString(result.getData(), "head"));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return, so an account added from the addAccountLogin screen shows up.
        adapter.refresh();
    }
}
