/*
 * Shows the makeFriendList API as a paged grid of MeetRankListItem entries, three columns wide,
 * each drawn by MeetRankGrildViewHolder.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankGrildViewHolder;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;

/**
 * The people ranking ("meetRank"): a grid of the dating list, three a row.
 */
@SchemeName("meetRank")
public class MeetRankListActivity extends MagBaseActivity {
    RecyclerView recyclerView;
    DataPageRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_list_activity);
        setTitle("排行榜");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // onCreateViewHolder ignores viewType, so every item, whatever its kind, gets the same
        // grid cell.
        adapter = new DataPageRecycleAdapter(this, API.MemberMakeFriends.makeFriendList, MeetRankListItem.class) {
            @Override
            public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetRankGrildViewHolder(getActivity());
            }
        };
        recyclerView.setAdapter(adapter);
        // Unlike the like lists, the first page is requested at once with no login check, so a
        // visitor can open this ranking; the encounter tab's visit button leads here.
        adapter.next();
    }
}
