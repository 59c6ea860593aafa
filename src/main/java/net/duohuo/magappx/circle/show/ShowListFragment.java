/*
 * Shows a circle's posts in a paged, auto-loading list with a header of two tabs whose index picks
 * the address from APIS; a tab change swaps the address and reloads. A scroll listener moves the
 * tabs into tabsLayout over the list once the list has scrolled past them, and puts them back
 * otherwise. The view is built once and kept, and a "show_post" event heard between onResume and
 * onStop reloads the list.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A circle's posts, newest or hottest by the tabs at the list's top (which stay in sight once
 * scrolled past). The bar offers the circle's hot ranking and info, the float button posting.
 * The circle is the page's "circleId" argument, or else the screen's "circleId" extra.
 */
public class ShowListFragment extends TabFragment {
    /**
     * Tab index to address: 0, the first tab, loads contentNew and 1 loads contentHot2; the list
     * starts on 0.
     */
    static final String[] APIS = {API.Show.contentNew, API.Show.contentHot2};

    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action)
    ImageView naviAction;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;

    View view;
    DataPageAdapter adapter;
    ShowListHeadTab headTab;
    String circleId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view is returned untouched, so binding, tabs, adapter and listeners are set up
        // only once per fragment instance.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.include_list_tab_activity, null);
        ButterKnife.bind(this, view);
        // The page's "circleId" argument wins; a missing argument bundle, a missing key or an
        // empty value falls back to the screen intent's "circleId" extra, which may itself be
        // null.
        circleId = getArguments() == null ? null : getArguments().getString("circleId");
        if (TextUtils.isEmpty(circleId)) {
            circleId = getActivity().getIntent().getStringExtra("circleId");
        }
        view.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        ((TextView) view.findViewById(R.id.navi_title)).setText(getActivity().getTitle());
        naviAction.setImageResource(R.drawable.navi_icon_rank);
        naviAction.setVisibility(View.VISIBLE);
        details.setImageResource(R.drawable.navi_icon_more);
        details.setVisibility(View.VISIBLE);
        floatAdV.setImageResource(R.drawable.icon_post);
        floatAdV.setVisibility(View.VISIBLE);

        adapter = new DataPageAdapter(getActivity(), APIS[0], "show_item");
        adapter.param("circle_id", circleId);
        headTab = new ShowListHeadTab(getActivity(), "最新", "最热");
        headTab.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
            @Override
            public void onTabChange(int tab) {
                adapter.setUrl(APIS[tab]);
                adapter.refresh();
            }
        });
        listview.addHeaderView(headTab.getRootView());
        // The tabs move to the box over the list while the list's top is scrolled away.
        listview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The tabs go up once the first visible position is past 1, or headTab reports
                // being out of its parent, and come back otherwise; the tree observer calls this
                // for any scroll in the view tree, not only the list's.
                if (listview.getFirstVisiblePosition() > 1 || headTab.isOutParent()) {
                    headTab.tabsAddTo(tabsLayout);
                } else {
                    headTab.resetTabs();
                }
            }
        });
        listview.setAutoLoad();
        adapter.next();
        listview.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered under the simple class name and removed under the same name in onStop, so a
        // post made while this page is stopped does not reload it.
        Ioc.get(EventBus.class).registerListener("show_post", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("show_post", getClass().getSimpleName());
    }

    /**
     * The circle's hot ranking.
     */
    @OnClick(R.id.navi_action)
    public void onNavActionClick(View v) {
        // Links by groupContentRank, the scheme name ShowHotListActivity carries, with circleId
        // and title as the query values that screen reads its extras from.
        UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://groupContentRank?circleId=" + circleId + "&title=" + getString(R.string.show_hot_title));
    }

    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        // Posting needs a signed-in user: the link to showPost, the scheme name of
        // ShowPostActivity, is opened from afterLogin's onLogin callback with this circle's id.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://showPost?circle_id=" + circleId);
            }
        });
    }

    /**
     * The circle's info.
     */
    @OnClick(R.id.navi_action_third)
    public void detail() {
        // Links by showInfodetail, ShowInfoActivity's scheme name, passing only circle_id.
        UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://showInfodetail?circle_id=" + circleId);
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        listview.smoothScrollToPosition(0);
    }
}
