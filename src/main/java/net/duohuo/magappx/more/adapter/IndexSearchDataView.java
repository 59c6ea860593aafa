/*
 * Shows up to four picture-and-title tiles from a list of IndexSearchBean, plus a fixed box that
 * leads to more. On each bind, bindView first makes all four slots invisible, then fills the first
 * few and wires each filled slot to record the visit and open its link. The fifth box always opens
 * the tool list, whatever the data.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {

    /**
     * These three arrays are parallel: index i in each belongs to the same tile, and each holds
     * exactly four entries.
     */
    @BindViews({R.id.pic_box1, R.id.pic_box2, R.id.pic_box3, R.id.pic_box4})
    View[] picBoxV;
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic4})
    FrescoImageView[] imageView;
    @BindViews({R.id.name1, R.id.name2, R.id.name3, R.id.name4})
    TextView[] textView;

    public IndexSearchDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.index_search_data_view, null);
        setView(rootView);
    }

    @Override
    public void bindView(final List<IndexSearchBean> data) {
        if (data != null && data.size() > 0) {
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // Caps at four: 6 items fill slots 0 to 3, while 2 items fill slots 0 and 1 and leave
            // 2 and 3 invisible.
            int size = data.size() > 4 ? 4 : data.size();
            // Resetting every slot first hides tiles left over from an earlier, longer bind;
            // INVISIBLE still keeps their space in the layout.
            for (int i = 0; i < 4; i++) {
                picBoxV[i].setVisibility(View.INVISIBLE);
            }

            for (int i = 0; i < size; i++) {
                picBoxV[i].setVisibility(View.VISIBLE);
                imageView[i].loadView(data.get(i).getPic(), R.color.image_def);
                textView[i].setText(data.get(i).getTitle());
                final int k = i;
                picBoxV[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The visit is recorded with the tile's title and link before navigating,
                        // and both values are read from the list at tap time.
                        BrowseRecords.browseRecords(data.get(k).getTitle(), data.get(k).getLink());
                        UrlScheme.toUrl(getContext(), data.get(k).getLink());
                    }
                });
            }
        } else {
            // Hides the whole section. A later bind that brings data makes it visible again.
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_box5)
    public void moreViewClick() {
        // This does not depend on the bound data, so it works even while the tile section is
        // hidden.
        UrlSchemeProxy.toollist(getContext()).go();
    }
}
