/*
 * Shows a horizontally scrolling row of recommended posts under a title, with blank strips above
 * and below. The constructor inflates the shared recycler layout, wraps its sub-views in the blank
 * and title helpers, and sets a horizontal layout manager. bindView fills the helpers, then either
 * builds the list adapter on first use or swaps its data later. Each row shows the author name, a
 * play icon for video posts, a like icon and the first picture. Tapping a row records a browse
 * entry, reports the event and opens the item link; the like icon goes through zanClick.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class RecommendHotBaskDataView extends DataView<RecommendHotBaskItem> {

    @BindView(R.id.recyclerview)


    RecyclerView mRecyclerview;
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    /**
     * Created on the first bind that has items and kept for all later binds.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;
    /**
     * Corner radius (5dp) and picture side (80dp) converted to pixels once, then used for every
     * row picture.
     */
    private int radius;
    private int width;


    public RecommendHotBaskDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);
        setView(view);

        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context, view.findViewById(R.id.bottom_blank));

        radius = IUtil.dip2px(context, 5);
        width = IUtil.dip2px(context, 80);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindView(final RecommendHotBaskItem item) {
        topBlankDataView.setData(item.getTop_blank());

        // The bottom strip is set to "2" only when an adapter is present and its wrap layout id is
        // 0; otherwise it keeps its previous state.
        if (getAdapter() != null && getAdapter().getWrapLayoutId() == 0) {
            bottomBlankDataView.setData("2");
        }

        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.isMore_show(), item.isTitle_show(),false));
        // An empty or missing list returns here, so an existing adapter goes on showing the items
        // from the previous bind.
        if (item.getItems() == null || item.getItems().isEmpty()) {
            return;
        }

        // The first non-empty bind creates the adapter over this item's list. Later binds replace
        // its data and redraw every row instead of creating a new adapter.
        if(recyclerCommonAdapter == null){
            recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendHotBaskItem.ItemsBean>(context, R.layout.item_recommend_hot_bask, item.getItems()) {
                @Override
                protected void convert(RecyclerViewHolder holder, RecommendHotBaskItem.ItemsBean bean, int pos) {
                    // Passing true reports that the row was shown. This runs on every bind of the
                    // row, including the redraw after a like.
                    bean.uploadUmengEvent(true);
                    holder.setText(R.id.name,bean.getUser().getName());
                    holder.setVisible(R.id.icon_play,!TextUtils.isEmpty(bean.getVideo_url()));
                    holder.setOnClickListener(R.id.zan,zanClick);
                    // The row position is stored as the like icon's tag so zanClick can find the
                    // bean. It is set again on every bind because holders are recycled.
                    holder.setTag(R.id.zan,pos);
                    holder.setImageResource(R.id.zan,bean.isIs_applaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);

                    // Only the first picture is used. An empty thumbnail URL shows the placeholder
                    // colour, hides the tag and returns before the rounding and shadow setup.
                    String pic = bean.getPics_arr().get(0).getTburl();
                    if (TextUtils.isEmpty(pic)) {
                        holder.setImageResource(R.id.pic, R.color.image_def);
                        holder.setVisible(R.id.tag, false);
                        return;
                    }

                    holder.loadView(R.id.pic, pic, R.color.image_def,radius,width,width);
                    // The tag shows when the lowercased URL contains .gif; for example, "a.GIF"
                    // becomes "a.gif" and matches.
                    holder.setVisible(R.id.tag,pic.toLowerCase().contains(".gif"));

                    PicSetUitl.assemblyPicWithRadius(((FrescoImageView) holder.getView(R.id.pic)));
                    View bottom = holder.getView(R.id.shadow_bottom);
                    ShapeUtil.shapeRectShadow(bottom, "#ffffff", "#ffffff", MajiaApplication.assemblyRadius, GradientDrawable.Orientation.BOTTOM_TOP);
                }
            };

            mRecyclerview.setAdapter(recyclerCommonAdapter);
        }else {
            recyclerCommonAdapter.setmDatas(item.getItems());
            recyclerCommonAdapter.notifyDataSetChanged();
        }

        // The listener is set again on each bind so that it captures the current item. position
        // indexes that item's list, the same list handed to the adapter.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The browse record label is chosen by whether the post has a video URL.
                BrowseRecords.browseRecords(TextUtils.isEmpty(item.getItems().get(position).getVideo_url())?"[图片]":"[视频]",item.getItems().get(position).getLink());
                item.getItems().get(position).uploadUmengEvent(false);
                UrlScheme.toUrl(context,item.getItems().get(position).getLink());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    // Likes an item once after login; an already liked item is left unchanged.
    View.OnClickListener zanClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    // Runs only after login. The tag holds the row position set in convert.
                    int pos = (int)v.getTag();
                    // The position is checked against the data at callback time, which can differ
                    // from the data when the icon was tapped.
                    if (getData().getItems() == null || pos >= getData().getItems().size())
                        return;
                    RecommendHotBaskItem.ItemsBean bean = getData().getItems().get(pos);
                    if(recyclerCommonAdapter == null ||  bean.isIs_applaud())
                        return;
                    // The icon is updated before the request is sent, and the empty onResult
                    // leaves it as is whatever the reply.
                    bean.setIs_applaud(!bean.isIs_applaud());
                    recyclerCommonAdapter.notifyItemChanged(pos);
                    // The flag was just set to true, so the add endpoint is the one chosen here.
                    Net req = Net.url(!bean.isIs_applaud() ? "http://mobile.app.example/mag/circle/v1/show/contentCancelApplaud" : "http://mobile.app.example/mag/circle/v1/show/contentAddApplaud");
                    req.param("content_id",bean.getId());
                    req.showProgress(false);
                    req.post(new Task<Result>() {
                        @Override
                        public void onResult(Result data) {
                        }
                    });
                }
            });
        }
    };
}
