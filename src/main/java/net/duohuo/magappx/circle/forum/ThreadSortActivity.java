/*
 * Lists a forum's sorts from API.Forum.listSortByFid through CircleSortActivity.showList. Tapping
 * one starts ThreadPostActivity with the forum ids, the carried jumpTo and predata, and the chosen
 * sort's id as sortId, then closes this screen.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;

/**
 * Picks the sort of a thread to post: the forum's sorts; a pick goes on to posting under it
 * (the post's result goes back to the screen that opened this one).
 */
@SchemeName("threadSort")
public class ThreadSortActivity extends MagBaseActivity {
    @Extra
    String fid;
    @Extra
    String circleId;
    @Extra
    String jumpTo;
    @Extra
    String predata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.listSortByFid, CircleSortItem.class, IconNameItemLineDataView.class);
        adapter.param("fid", fid);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                Intent intent = new Intent(getActivity(), ThreadPostActivity.class).putExtra("fid", fid).putExtra("circleId", circleId)
                        .putExtra("jumpTo", jumpTo).putExtra("predata", predata).putExtra("sortId", ((CircleSortItem) item).getId());
                // FLAG_ACTIVITY_FORWARD_RESULT hands this screen's pending result over to
                // ThreadPostActivity. Its RESULT_OK then goes to the screen that started this one
                // with startActivityForResult. finish() takes this screen out of the way.
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }
        });
        CircleSortActivity.showList(this, "选择分类", adapter);
    }
}
