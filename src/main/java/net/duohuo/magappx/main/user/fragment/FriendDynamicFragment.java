package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The friends' feed as a tab page: of the "userId" argument's user, else of the logged-in user.
 */
public class FriendDynamicFragment extends TabFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_activity, container, false);
        String userId = getArguments() == null ? null : getArguments().getString("userId");
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), "http://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", TextUtils.isEmpty(userId) ? Ioc.get(UserPreference.class).getUserId() + "" : userId);
        adapter.param("type", 2);
        adapter.next();
        ((MagListView) view.findViewById(R.id.listview)).setAdapter(adapter);
        return view;
    }
}
