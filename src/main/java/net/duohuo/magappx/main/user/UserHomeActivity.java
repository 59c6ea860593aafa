/*
 * Builds a user's home page: a gift box header, an optional business card header, and a paged list
 * of the user's posts from userDynamic. onCreate adds the headers before the adapter. It fires one
 * myHome request, which fills the headers and, when no username was passed, the title. It
 * registers a bus listener under this class name that refreshes the posts, and onDestroy removes
 * that listener. The isSelf flag it writes into the shared UserPreference reflects the home opened
 * last.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.BusinessCardDataView;
import net.duohuo.magappx.main.user.dataview.GiftBoxDataView;
import net.duohuo.magappx.main.user.dataview.UserHomeItemDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.GiftBean;

/**
 * A user's home: the gifts the user received, the merchant card when openBusinessHome is "1", and
 * the user's posts, which a pin elsewhere ("refresh_dynamic_userhome") reloads; another user's home
 * offers the chat with them.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    @Extra
    String userId;
    @Extra
    String username;
    @Extra
    String openBusinessHome;

    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;

    /**
     * Kept as fields because the myHome callback fills them after the request returns.
     */
    GiftBoxDataView giftBoxDataView;
    BusinessCardDataView businessCardDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(username);
        // String.valueOf turns the logged-in id into text; an id of 42 becomes "42" and matches
        // only a userId extra of "42". A null extra gives false.
        preference.isSelf = String.valueOf(preference.getUserId()).equals(userId);
        // Only another user's home gets the chat action, which asks for login first and then opens
        // the chat.
        if (!preference.isSelf) {
            getNavigator().setActionText("私聊", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            // The chatter id is MagappChatCore.user_prefix followed by userId, and
                            // type=1 is passed in the URL as given.
                            UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://chat?type=1&chatterid=" + MagappChatCore.user_prefix + userId);
                        }
                    });
                }
            });
        }
        giftBoxDataView = new GiftBoxDataView(this);
        listView.addHeaderView(giftBoxDataView.getRootView());
        // "1".equals skips the card for a null extra; businessCardDataView then stays null, which
        // the myHome callback checks.
        if ("1".equals(openBusinessHome)) {
            businessCardDataView = new BusinessCardDataView(this);
            listView.addHeaderView(businessCardDataView.getRootView());
        }
        Net net = Net.url(API.User.myHome);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed myHome request leaves the headers unfilled and keeps the title set from
                // username.
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                // The server's name is used only when the username extra was missing or empty.
                if (TextUtils.isEmpty(username)) {
                    setTitle(SafeJsonUtil.getString(data, "name"));
                }
                giftBoxDataView.setData(SafeJsonUtil.parseBean(data.get("gift"), GiftBean.class));
                // Both the card view and a business object are required; a response without
                // business leaves the card unfilled.
                if (businessCardDataView != null && data.get("business") != null) {
                    businessCardDataView.setData(SafeJsonUtil.parseBean(data.get("business"), MerchantUserBean.class));
                }
            }
        });
        // The adapter is kept in a field so the bus listener below can refresh it.
        adapter = new DataPageAdapter(this, API.User.userDynamic, FriendDynamicBean.class, UserHomeItemDataView.class);
        adapter.param("user_id", userId);
        adapter.next();
        listView.setAdapter(adapter);
        // Registered with the class name as its tag; onDestroy unregisters with the same event and
        // tag, so both must change together.
        bus.registerListener("refresh_dynamic_userhome", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                // The refresh happens first, and the base handler's return value is then passed
                // back.
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the refresh listener, so a later refresh_dynamic_userhome event no longer
        // reaches this activity's adapter.
        bus.unregisterListener("refresh_dynamic_userhome", getClass().getName());
    }
}
