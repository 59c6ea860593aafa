/*
 * Lists the members that a caller-supplied url returns for one circle, titled with the des extra,
 * through CircleSortActivity.showList. The fields come from the launch Intent, so the endpoint
 * varies with the caller. Each row is parsed as a ForumMemberItem and drawn by PraiseDataView.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The members that url lists for a circle (those who praised, or its fans), titled with des.
 */
@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String url;
    @Extra
    String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The circle id is sent as the circle_id parameter with every page request to url.
        CircleSortActivity.showList(this, des, new DataPageAdapter(this, url, ForumMemberItem.class, PraiseDataView.class)
                .param("circle_id", circle_id));
    }
}
