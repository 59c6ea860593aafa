/*
 * Shows one of three like lists as a vertical paged list: tabType picks the title, the API list
 * URL and, through the view holder, what a heart tap does. The first page is requested only from
 * the UserApi.afterLogin callback, so nothing loads until the user is logged in.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The like lists ("meetLike"): by tabType, those who like the user ("1", the default), those the
 * user likes ("2") or the matches ("3").
 */
@SchemeName("meetLike")
public class MeetLikeActivity extends MagBaseActivity {
    /**
     * Any value other than "2" or "3", null included, falls through to the "喜欢我的" title and
     * listLikeMe.
     */
    @Extra(def = "1")
    String tabType;

    RecyclerView recyclerView;
    DataPageRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_list_activity);
        setTitle("2".equals(tabType) ? "我喜欢的" : "3".equals(tabType) ? "相互喜欢" : "喜欢我的");
        String url = "2".equals(tabType) ? API.MemberMakeFriends.listMyLike
                : "3".equals(tabType) ? API.MemberMakeFriends.listMatching : API.MemberMakeFriends.listLikeMe;
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given url and MeetRankListItem.class; every row holder is built with
        // tabType so the heart in each row posts the API that fits this list.
        adapter = new DataPageRecycleAdapter(this, url, MeetRankListItem.class) {
            @Override
            public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetRankListViewHolder(getActivity(), tabType);
            }
        };
        recyclerView.setAdapter(adapter);
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                adapter.next();
            }
        });
    }
}
