/*
 * Shows a user's gift box, with a horizontal list of received gifts and their counts, a
 * placeholder when there are none, and a fans header when a rank list exists. The constructor
 * inflates the layout and sizes the icon from the screen width. bindView builds a new adapter for
 * each GiftBean and switches the views' visibility. Both click handlers open links from the
 * currently bound data through UrlScheme. showFans is set in bindView and gates the header click,
 * so that click does nothing until a non-empty rank list has been bound.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.GiftBean;

public class GiftBoxDataView extends DataView<GiftBean> {

	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerview;
	@BindView(R.id.empty_view)
	View emptyView;
	@BindView(net.duohuo.core.R.id.icon)
	ImageView iconV;
	@BindView(R.id.fans)
	TextView fansV;
	@BindViews({ R.id.user1, R.id.user2, R.id.user3 })
	FrescoImageView[] heads;
	
	public GiftBoxDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.gift_box_data_view, null));
		// scale the icon width to the screen width
		int boxSize = IUtil.getDisplayWidth() * 52 / 320;
		// Integer arithmetic: on a 1080 px wide display this is 1080*52/320 = 175 px.
		iconV.getLayoutParams().width = boxSize;
	}
	
	private boolean showFans;

	@Override
	public void bindView(GiftBean data) {
		if(data == null){
			return;
		}
		// All three head images are hidden at the start of every bind, so a reused view never
		// keeps heads from earlier data.
		for (int i=0; i<heads.length; i++) {
			heads[i].setVisibility(View.GONE);
		}
		// A null or empty rank list hides the fans label and also turns the top click into a
		// no-op.
		showFans = data.getRankList()!=null && data.getRankList().size()>0;
		fansV.setVisibility(showFans ? View.VISIBLE : View.GONE);
		// The first-person or third-person label is chosen from UserPreference.isSelf, obtained
		// through Ioc, not from the bound data.
		fansV.setText(Ioc.get(UserPreference.class).isSelf ? "我的真爱粉" : "TA的真爱粉");
		// A fresh adapter and layout manager are set on every bind, so the list always reads from
		// this GiftBean.
		RecyclerViewAdapter adapter = new RecyclerViewAdapter(data);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerview.setLayoutManager(layoutManager);
		mRecyclerview.setAdapter(adapter);
		// A null or empty gift list shows the placeholder and hides both the list and the icon.
		if(data.getGiftList()!=null && data.getGiftList().size()>0){
			mRecyclerview.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			iconV.setVisibility(View.VISIBLE);
		}else{
			mRecyclerview.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			iconV.setVisibility(View.GONE);
		}
	}
	
	@OnClick(net.duohuo.core.R.id.top)
	public void onClick() {
		// This does nothing until a bind has found a non-empty rank list.
		if(getData()!=null && showFans){
			UrlScheme.toUrl(getContext(), getData().getRank_link());
		}
	}
	
	@OnClick(R.id.more)
	public void moreClick() {
		if(getData()!=null){
           UrlScheme.toUrl(getContext(), getData().getGift_link());
        }
	}

	/**
	 * Reads gifts directly from the GiftBean it was given. Tapping any item calls moreClick, which
	 * opens the gift link rather than a link for that single gift.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter{
		LayoutInflater inflater;
		GiftBean mBean;

		public RecyclerViewAdapter(GiftBean bean) {
			super();
			this.mBean=bean;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getItemCount() {
			return mBean.getGiftList().size();
		}
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ReViewHolder(inflater.inflate(R.layout.gift_box_list_item, null));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			ReViewHolder viewHolder = (ReViewHolder)holder;
			viewHolder.picV.loadView(mBean.getGiftList().get(position).getPic_url(), R.color.image_def);

			int tnum = mBean.getGiftList().get(position).getCount_gift_user();
			// Counts above 99 are capped in the text: 150 shows "99+", while 7 shows "7". A count
			// of zero hides the badge entirely.
			viewHolder.numberV.setText(tnum > 99 ? "99+" : tnum+"");
			viewHolder.numberV.setVisibility(mBean.getGiftList().get(position).getCount_gift_user() >0?View.VISIBLE:View.GONE);
			viewHolder.item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					moreClick();
				}
			});
		}
	}

	class ReViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item)
		View item;
		@BindView(R.id.pic)
		FrescoImageView picV;
		@BindView(R.id.number)
		TextView numberV;
		@BindView(R.id.view)
		ViewGroup viewV;
		public ReViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The box is 52/320 of the display width and the picture 42/52 of the box. On a 1080
			// px display that gives a 175 px box and a 175*42/52 = 141 px picture.
			int boxSize = IUtil.getDisplayWidth() * 52 / 320;
			ViewGroup.LayoutParams lp = viewV.getLayoutParams();
			lp.width = boxSize;
			lp.height = boxSize;
			viewV.setLayoutParams(lp);
			lp = picV.getLayoutParams();
			lp.width = lp.height = boxSize*42/52;
			picV.setLayoutParams(lp);
		}
	}
}
