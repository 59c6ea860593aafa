/*
 * Lists the fans of a business circle as ForumMemberItem rows drawn by ForumMemeberDataView,
 * titled 成员, on the shared list screen from CircleSortActivity.showList.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The fans of a business circle.
 */
@SchemeName("businessMember")
public class BusinessMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String fid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // circle_id and fid are both sent on every page request, even when one of them was missing
        // from the intent.
        CircleSortActivity.showList(this, "成员", new DataPageAdapter(this, API.Business.businessFans, ForumMemberItem.class, ForumMemeberDataView.class)
                .param("circle_id", circle_id).param("fid", fid));
    }
}
