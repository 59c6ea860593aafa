/*
 * Builds one topic's screen as a list with two header views: the topic's details, then a two-tab
 * bar. The topic id from the arguments drives the detail request and both paged adapters. The
 * detail response fills topicName and circleId, which the post button needs before it will act.
 * Only the first tab's adapter loads at once; changing tabs swaps the list's adapter and refreshes
 * it. Between onResume and onStop, a "show_post" event refreshes both adapters.
 */
package net.duohuo.magappx.circle.show;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The posts of the topic of the "topicId" argument, under the topic's cover, name, description
 * and count: the newest, or by the second tab the most applauded, two a row. From the head, the
 * topic's activity ranking, and posting under the topic (in the topic's circle), after which the
 * posts load again.
 */
@FragmentSchemeName("topicContentList")
public class ShowTopicContentFragment extends TabFragment {
    /**
     * Root view that onCreateView returns; it holds both header views and whichever adapter the
     * tab bar last chose.
     */
    MagListView listview;
    /**
     * Paged source for tab 0; created in onCreateView and refreshed by the "show_post" listener.
     */
    DataPageAdapter newAdapter;
    /**
     * Paged source for every tab other than 0; it first loads on a tab change or a "show_post"
     * event.
     */
    DataPageAdapter applaudAdapter;
    String topicId;
    /**
     * Null until the detail request succeeds, and the post button does nothing while it is null.
     */
    String topicName;
    /**
     * The topic's circle, taken from the detail response and passed with the post link; null
     * before that response.
     */
    String circleId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listview = (MagListView) inflater.inflate(R.layout.show_list_fragment, container, false);
        topicId = getArguments().getString("topicId");
        final View head = inflater.inflate(R.layout.show_topic_head, listview, false);
        head.findViewById(R.id.active).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the topic's activity ranking through the app's own URL scheme, carrying
                // the same topic id.
                UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://animateList?topicId=" + topicId);
            }
        });
        head.findViewById(R.id.participate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post link needs the topic name, so taps before a successful detail response
                // are ignored.
                if (topicName == null) {
                    return;
                }
                // The link opens only from the login callback, so a user who is not logged in must
                // log in first.
                UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // The name is URI-encoded because characters such as '#', '&' or spaces
                        // would break the query. circleId is appended as it is.
                        UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://showPost?topicTitle=" + Uri.encode(topicName) + "&circle_id=" + circleId);
                    }
                });
            }
        });
        listview.addHeaderView(head);
        // On failure the head keeps its layout defaults and topicName stays null, which leaves the
        // post button inert.
        Net.url(API.Show.topicInfoV2).param("topic_id", topicId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject topic = result.getData();
                topicName = topic.getString("name");
                circleId = topic.getString("circle_id");
                ((FrescoImageView) head.findViewById(R.id.cover)).loadView(topic.getString("cover_pic"), R.color.image_def);
                ((TextView) head.findViewById(R.id.name)).setText("#" + topicName + "#");
                ((TextView) head.findViewById(R.id.des)).setText(topic.getString("des"));
                ((TextView) head.findViewById(R.id.participation_count)).setText(topic.getIntValue("participation_count") + "人参与");
            }
        });
        // Tab 0 renders items by the named view "show_item". The other tab parses items as
        // TopicApplaudItem and shows them with TopicApplaudDataView.
        newAdapter = new DataPageAdapter(getActivity(), API.Show.contentTopicNew, "show_item");
        newAdapter.param("topic_id", topicId);
        applaudAdapter = new DataPageAdapter(getActivity(), API.Show.contentTopicApplaud, TopicApplaudItem.class, TopicApplaudDataView.class);
        applaudAdapter.param("topic_id", topicId);
        ShowListHeadTab headTab = new ShowListHeadTab(getActivity(), "最新", "最热");
        headTab.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
            @Override
            public void onTabChange(int tab) {
                // Index 0 picks the newest list and any other index picks the applaud list.
                // refresh runs on every switch, so the chosen list reloads each time it is shown.
                DataPageAdapter adapter = tab == 0 ? newAdapter : applaudAdapter;
                listview.setAdapter(adapter);
                adapter.refresh();
            }
        });
        // Added after the topic head, so the tab bar sits below it.
        listview.addHeaderView(headTab.getRootView());
        listview.setAutoLoad();
        // Only the tab-0 adapter is asked for its first page here, since it is the one set on the
        // list.
        newAdapter.next();
        listview.setAdapter(newAdapter);
        return listview;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key is the class's simple name, so onStop can remove the listener with the same
        // name. Registering on each resume is paired with that removal.
        Ioc.get(EventBus.class).registerListener("show_post", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Both lists reload because a new post may belong in either order.
                newAdapter.refresh();
                applaudAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the listener that onResume added, so events are not handled while the fragment
        // is stopped.
        Ioc.get(EventBus.class).unregisterListener("show_post", getClass().getSimpleName());
    }
}
