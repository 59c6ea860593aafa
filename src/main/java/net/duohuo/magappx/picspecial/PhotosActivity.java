/*
 * One DataPageAdapter drives the gallery screen. It asks the gallery-detail endpoint for a single
 * page of IconName rows with the injected galleryId as "id". That same adapter feeds the list, the
 * tap handler that opens the photo pager, and the title callback. titled() is package-level so the
 * album screen can reuse it, and both screens take their title from the "title" field of a
 * successful answer.
 */
package net.duohuo.magappx.picspecial;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The screen of the scheme key "gallery": a gallery's photos, each with its text, titled by the
 * gallery; a tap pages through the photos from the one tapped.
 */
@SchemeName("gallery")
public class PhotosActivity extends MagBaseActivity {
    @Extra
    String galleryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // galleryId was filled from the intent before onCreate runs, so the request carries it as
        // "id".
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Gallery.picsDetail, IconName.class, IconNameItemLineDataView.class).param("id", galleryId);
        adapter.singlePage();
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Collects the icon path of every item the adapter holds at tap time, in list
                // order. This lets position index the tapped photo in the array: a tap on the
                // third of five rows sends five paths with index 2.
                String[] pics = new String[adapter.getCount()];
                for (int i = 0; i < pics.length; i++) {
                    pics[i] = ((IconName) adapter.getItem(i)).getIconPath();
                }
                startActivity(new Intent(getActivity(), PhotoPagerActivity.class).putExtra("pics", pics).putExtra("index", position));
            }
        });
        // The title callback is registered before showList, so it is in place when the list's
        // first load finishes.
        titled(this, adapter);
        CircleSortActivity.showList(this, "图集", adapter);
    }

    /**
     * Titles the screen with the "title" that the adapter's answer gives.
     */
    static void titled(final MagBaseActivity activity, DataPageAdapter adapter) {
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // A failed answer leaves the current title unchanged.
                if (task.getResult().success()) {
                    activity.setTitle(task.getResult().json().getString("title"));
                }
            }
        });
    }
}
