/*
 * Lists the user's certifications from API.User.myCert on one page and lets a tap make that
 * certification the current one. A load callback keeps the raw JSON rows in certs. The click
 * handler reads the tapped row's id from certs by position and posts it to changeCurrentCert. On
 * success, the list is reloaded.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The user's certifications, the one shown beside the name marked; a tap shows another one.
 */
@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {
    /**
     * Holds the rows of the last successful load; list positions index straight into it.
     */
    JSONArray certs = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DataPageAdapter adapter = new DataPageAdapter(this, API.User.myCert, IconName.class, IconNameItemLineDataView.class);
        // All certifications come in one response, so list positions line up with entries of
        // certs.
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    // A failed load keeps the previous rows in certs.
                    certs = task.getResult().getList();
                }
            }
        });
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The id is taken from the tapped position; for example, a tap on the second row
                // sends certs[1].id as cert_id.
                Net.url(API.User.changeCurrentCert).param("cert_id", certs.getJSONObject(position).getString("id")).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Only a successful change reloads the list; a failure changes nothing
                            // on screen.
                            adapter.refresh();
                        }
                    }
                });
            }
        });
        // The activity sets no content view of its own; the title and adapter are handed to
        // CircleSortActivity.showList.
        CircleSortActivity.showList(this, "我的认证", adapter);
    }
}
