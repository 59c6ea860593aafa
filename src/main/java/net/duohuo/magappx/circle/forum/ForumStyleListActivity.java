/*
 * Hosts a ForumStyleListFragment in R.id.container and offers a "发帖" action that opens
 * ThreadSortActivity with request code 1. ThreadSortActivity forwards its result from
 * ThreadPostActivity. A successful post therefore arrives here as RESULT_OK and refreshes the
 * fragment.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A forum's thread list as a screen; its action posts a thread (a sort first), after which the
 * list loads again.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {
    @Extra
    String fid;
    @Extra
    String circleId;

    ForumStyleListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_style_list);
        setTitle("帖子");
        fragment = (ForumStyleListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        // A fragment already in the container, as after recreation, is reused so that a second
        // copy isn't added.
        if (fragment == null) {
            fragment = new ForumStyleListFragment();
            Bundle args = new Bundle();
            args.putString("fid", fid);
            args.putString("circle_id", circleId);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
        getNavigator().setActionText("发帖", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), ThreadSortActivity.class).putExtra("fid", fid).putExtra("circleId", circleId), 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a refresh. requestCode isn't checked because this screen starts
        // just one activity for a result.
        if (resultCode == RESULT_OK) {
            fragment.refresh();
        }
    }
}
