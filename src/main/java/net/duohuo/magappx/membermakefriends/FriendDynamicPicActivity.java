/*
 * Shows a full-screen swipeable pager of album items taken from the "picList" extra, with one
 * VideoPicFragment per item. It opens at the page given by the "position" extra. Each fragment
 * receives its index and its item as arguments. The caption under the pager shows the current
 * item's content, and the current index is written to the "video_position" cache key on open and
 * on every page change.
 */
package net.duohuo.magappx.membermakefriends;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.user.adapter.UserFragmentAdapter;
import net.duohuo.magappx.main.user.fragment.VideoPicFragment;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;

public class FriendDynamicPicActivity extends MagBaseActivity {

	@BindView(net.duohuo.magapp.R.id.viewpager)
	ViewPager viewPager;
	@BindView(R.id.content)
	TextView contentV;

	/**
	 * 50 is only the initial capacity; the list grows if there are more items.
	 */
	private List<Fragment> mFragmentList = new ArrayList<>(50);
	private List<UserPhotoAlbumItem.ItemsBean> pics;
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(net.duohuo.magapp.R.layout.friend_dynamic_pic_activity);
		// On API 23 and above the layout extends under the status bar, and the placeholder view
		// for the status bar is made transparent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); //状态栏不会被隐藏但activity布局会扩展到状态栏所在的区域内
			findViewById(net.duohuo.magapp.R.id.blank_for_statue).setBackgroundColor(Color.parseColor("#00000000"));
		}
		setSwipeBackEnable(false);
		pics = (ArrayList<UserPhotoAlbumItem.ItemsBean>) getIntent().getSerializableExtra("picList");
		position = getIntent().getIntExtra("position", 0);
		// With no items the activity stays open with an empty pager and no caption.
		if (pics == null || pics.isEmpty()) {
			return;
		}
		// For 3 items this makes fragments with positions 0, 1 and 2 in list order, matching the
		// pager indexes.
		for (int i = 0; i < pics.size(); i++) {
			VideoPicFragment fragment = new VideoPicFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("position", i);
			bundle.putSerializable("item", pics.get(i));
			fragment.setArguments(bundle);
			mFragmentList.add(fragment);
		}
		UserFragmentAdapter adapter = new UserFragmentAdapter(getSupportFragmentManager(), mFragmentList);
		viewPager.setAdapter(adapter);
		// position is used as given, so it must lie within 0 to pics.size()-1 for the caption
		// lookup on the next line.
		viewPager.setCurrentItem(position);
		contentV.setText(pics.get(position).getContent());
		CacheUtils.putInt(getActivity(), "video_position", position);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i2) {
			}

			@Override
			public void onPageSelected(int i) {
				// Page i indexes pics directly because the fragments were added in list order.
				CacheUtils.putInt(getActivity(), "video_position", i);
				contentV.setText(pics.get(i).getContent());
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	@OnClick(net.duohuo.magapp.R.id.close)
	public void onClose(View v) {
		finish();
	}
}
