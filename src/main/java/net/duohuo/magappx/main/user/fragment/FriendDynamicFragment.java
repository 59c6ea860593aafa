/*
 * Builds a tab page listing a user's activity feed. onCreateView sets up a paging adapter with the
 * user id and a type of 2, starts the first load, and returns a list whose header is a login hint.
 * Without a userId argument, the logged-in user's id is used. The hint's more-click hides the hint
 * and reloads with the id read again.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The friends' feed as a tab page: of the "userId" argument's user, else of the logged-in user,
 * under a login hint while nobody is logged in.
 */
public class FriendDynamicFragment extends TabFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final String userId = getArguments() == null ? null : getArguments().getString("userId");
        final DataPageAdapter adapter = new DataPageAdapter(getActivity(), "http://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        // An empty or missing argument falls back to the stored user id, which is appended to ""
        // to make a string.
        adapter.param("user_id", TextUtils.isEmpty(userId) ? Ioc.get(UserPreference.class).getUserId() + "" : userId);
        adapter.param("type", 2);
        // next() requests a page at once; the adapter is attached to the list only at the end of
        // this method.
        adapter.next();
        MagListView listView = new MagListView(getActivity(), null);
        final UserHintLoginDataView hint = new UserHintLoginDataView(getActivity());
        // setData takes whether to show the hint, which is true while nobody is logged in.
        hint.setData(!UserApi.checkLogin());
        hint.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                hint.setData(false);
                // The id is read again rather than reused, because the stored user may have
                // changed since the view was built.
                adapter.param("user_id", TextUtils.isEmpty(userId) ? Ioc.get(UserPreference.class).getUserId() + "" : userId);
                adapter.refresh();
            }
        });
        listView.addHeaderView(hint.getRootView());
        listView.setAdapter(adapter);
        return listView;
    }
}
