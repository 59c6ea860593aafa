/*
 * Builds a two-page pager of share preview cards from one JSON object, whose data, circle and
 * appInfo parts the constructor splits out. instantiateItem inflates a light card for position 0
 * and a dark card for position 1. It fills each card's author, title, vote and a text/image/video
 * body from data, and draws a QR code for appInfo's link. About 500 ms later it measures the body,
 * caps it at ShareContentPopwindow.MaxHeight, and records that height and an overflow flag for the
 * page. The public isHideContent and isShowContent flags are copied into the popup on every build
 * and by updateViewTwo/updateViewThree, which rely on views and sizes saved when their page was
 * instantiated.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.comp.share.dataview.ShareVoteDataView;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ScrollByViewpager;

public class ViewPagerAdapter extends PagerAdapter {

	private Context mContext;

	private ScrollByViewpager viewpager;

	/**
	 * When true, the update methods show the page's shadow box and skip restoring the body height;
	 * the flag is also copied into the popup.
	 */
	public boolean isHideContent = false;

	/**
	 * When true, the update methods encode downloadUrl instead of linkUrl into the QR code; the
	 * flag is also copied into the popup.
	 */
	public boolean isShowContent = false;

	private JSONObject circle;

	private JSONObject data;

	private JSONObject appInfo;

	private JSONObject object;

	private String downloadUrl;

	private String linkUrl;

	/**
	 * App icon decoded once in the constructor and passed to every QR generation call, so pages
	 * and updates do not decode it again.
	 */
	Bitmap bitmap;

	/**
	 * Height handed in from outside; zero means unset, and instantiateItem then falls back to a
	 * fixed 120dp pivot.
	 */
	private int menuHeight;

	public int getMenuHeight() {
		return menuHeight;
	}

	public void setMenuHeight(int menuHeight) {
		this.menuHeight = menuHeight;
	}

	/**
	 * Created on the constructing thread, so the delayed measuring runnables run on that thread's
	 * looper, normally the UI thread.
	 */
	public Handler mHandler = new Handler();
	
	ShareContentPopwindow popwindow;

	/**
	 * The popup is kept so each page build and each update can push the two content flags into it
	 * and call updateView.
	 */
	public ViewPagerAdapter(Context mContext, JSONObject object, ScrollByViewpager viewpager, ShareContentPopwindow popwindow) {
		this.mContext = mContext;
		this.viewpager = viewpager;
		this.object = object;
		this.data = SafeJsonUtil.getJSONObject(object, "data");
		this.circle = SafeJsonUtil.getJSONObject(object, "circle");
		this.appInfo = SafeJsonUtil.getJSONObject(object, "appInfo");
		downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
		linkUrl = SafeJsonUtil.getString(appInfo, "linkurl");
		bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_256x256);
		this.popwindow = popwindow;
	}

	int oneSize = 0;

	public int getOneSize() {
		return oneSize;
	}

	public int getTwoSize() {
		return twoSize;
	}

	public int getThreeSize() {
		return threeSize;
	}

	public View getlayoutOneView() {
		return oneView;
	}


	public View getlayoutTwoView() {
		return twoView;
	}

	public View getlayoutThreeView() {
		return threeView;
	}

	View oneView;

	/**
	 * Body height of page 0 after the delayed measurement, capped at MaxHeight; stays 0 until that
	 * runnable has run.
	 */
	int twoSize = 0;

	/**
	 * Shadow overlay of page 0, saved so updateViewTwo can toggle it after the page is built.
	 */
	View shadowBoxTwoV;

	View twoView;

	ImageView qrcodeVtwo;

	/**
	 * Set when page 0's measured body exceeded MaxHeight, so updateViewTwo re-shows the shadow
	 * after restoring the height.
	 */
	public boolean hasGoBeyondTwo;

	View shadowBoxThreeV;

	ImageView qrcodeVthree;

	/**
	 * Same as twoSize but for page 1, the dark card.
	 */
	int threeSize = 0;

	View threeView;

	/**
	 * Page 1 counterpart of hasGoBeyondTwo, read by updateViewThree.
	 */
	public boolean hasGoBeyondThree;
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View rootview = null;
		ImageView qrcode = null;
		final View shadowBox;
		final RelativeLayout contentView;
		final LinearLayout boxContentV;
		FrescoImageView goodPic = null;
		TextView goodName = null;
		TextView price = null;
		TextView from = null;
		TextView title = null;
		TextView time = null;
		TextView voteText = null;
		TextView userName = null;
		TextView purchaseText = null;
		View layout = null;
		View shadowView;
		FrescoImageView userHeard = null;
		ShareVoteDataView voteView;
		//json 对象 data下 vote_content 对应对象
		VoteListItem item = JSON.parseObject(SafeJsonUtil.getString(data, "vote_content"),VoteListItem.class);
		// Position 0 is the light card with white backgrounds; getCount returns 2, so every other
		// position reached here is 1, the dark card.
		if (position == 0) {
			rootview = LayoutInflater.from(mContext).inflate(R.layout.share_content_item_two, container, false);
			// 投票
			rootview.findViewById(R.id.vote_box).setBackgroundColor(Color.parseColor("#ffffff"));
			voteView = new ShareVoteDataView(mContext, rootview.findViewById(R.id.vote_box));

			layout = rootview.findViewById(R.id.goods_box);
			goodPic = (FrescoImageView) rootview.findViewById(R.id.good_pic);
			goodName = (TextView) rootview.findViewById(R.id.good_name);
			price = (TextView) rootview.findViewById(R.id.price);

			qrcode = (ImageView) rootview.findViewById(R.id.qrcode);
			// This second lookup replaces the goods_box view, so twoView ends up as the
			// R.id.layout view that updateViewTwo searches for R.id.container.
			layout = rootview.findViewById(R.id.layout);
			from = (TextView) rootview.findViewById(R.id.from);
			title = (TextView) rootview.findViewById(net.duohuo.core.R.id.title);
			time = (TextView) rootview.findViewById(net.duohuo.core.R.id.time);
			userName = (TextView) rootview.findViewById(R.id.user_name);
			voteText = (TextView) rootview.findViewById(R.id.vote_text);
			purchaseText = (TextView) rootview.findViewById(R.id.purchase_text);
			contentView = (RelativeLayout) rootview.findViewById(R.id.content_view);
			boxContentV = (LinearLayout) rootview.findViewById(R.id.box_content);
			shadowView = rootview.findViewById(R.id.shadow_view);
			shadowBox = rootview.findViewById(R.id.shadow_box);
			userHeard = (FrescoImageView) rootview.findViewById(R.id.user_heard);
			// The shadow starts hidden; the delayed measurement shows it only if the body
			// overflows.
			shadowBox.setVisibility(View.GONE);
			hasGoBeyondTwo = false;
			shadowBoxTwoV = shadowBox;
			twoView = layout;
			qrcodeVtwo = qrcode;
			// Vertical gradient from transparent white to opaque white, fading the bottom of a
			// cut-off body into the card.
			ShapeUtil.shapeRectShadow(shadowView, "#00FFFFFF", "#FFFFFFFF", GradientDrawable.Orientation.TOP_BOTTOM);
			ShapeUtil.shapeRectShadow(voteText, "#74D9C4", "#38C4A7", IUtil.dip2px(mContext, 18), GradientDrawable.Orientation.LEFT_RIGHT);

			from.setText(SafeJsonUtil.getString(data, "from"));
			title.setText(SafeJsonUtil.getString(data, "title"));
			time.setText(SafeJsonUtil.getString(data, "create_time_str"));
			userName.setText(SafeJsonUtil.getString(data, "user.name"));
			userHeard.loadView(SafeJsonUtil.getString(data, "user.head"), R.drawable.default_avatar, true);

			if(item != null) {
				voteView.set("isDarkColor", "flase");
				voteView.set("isDrawframe", "true");
				voteView.setData(item);
				title.setText(item.getTitle());
				voteText.setVisibility(View.VISIBLE);
			}else {
				voteView.setData(null);
				voteText.setVisibility(View.GONE);
			}
			// Checked after the vote override, so a vote title keeps the title visible even when
			// data has none.
			if(TextUtils.isEmpty(title.getText())) {
				title.setVisibility(View.GONE);
			} else {
				title.setVisibility(View.VISIBLE);
			}

			//渲染内部 content
			JSONArray jsonArray = SafeJsonUtil.getJSONArray(data, "content");

			// Cleared first so a page rebuilt by the pager does not add the body blocks twice.
			boxContentV.removeAllViews();
			// Each entry is rendered by its type: text, img or video; entries of any other type
			// add nothing.
			for (int i = 0; i < jsonArray.size(); i++) {
				JSONObject jsonObj = SafeJsonUtil.getJSONObjectFromArray(jsonArray, i);
				String type = SafeJsonUtil.getString(jsonObj, "type");
				if ("text".equals(type)) {
					String text = SafeJsonUtil.getString(jsonObj, "content");
					View contentTextView = View.inflate(mContext, R.layout.text_view_item, null);
					((TextView) (contentTextView.findViewById(net.duohuo.core.R.id.content))).setText(TextFaceUtil.parseTopicLink(TextFaceUtil.removeALabel(text)));
					boxContentV.addView(contentTextView);
				} else if ("img".equals(type)) {
					JSONArray picArray = SafeJsonUtil.getJSONArray(jsonObj, "list");
					for (int j = 0; j < picArray.size(); j++) {
						final JSONObject picJson = SafeJsonUtil.getJSONObjectFromArray(picArray, j);
						View imageJsonView = View.inflate(mContext, R.layout.image_view_item, null);
						imageJsonView.findViewById(R.id.pic_box).setVisibility(View.VISIBLE);
						imageJsonView.findViewById(R.id.video_box).setVisibility(View.GONE);
						ViewGroup picBox = (ViewGroup) imageJsonView.findViewById(R.id.pic_box);
						FrescoImageView pic = (FrescoImageView) imageJsonView.findViewById(R.id.pic);
						ViewGroup.LayoutParams vp = picBox.getLayoutParams();
						// Width is screen width minus 50dp; for example a 1080px screen at density
						// 3 gives 1080 - 150 = 930px.
						vp.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50);
						// A positive pic_height is used as given; zero or negative falls back to a
						// square, so 930px wide with pic_height 0 gives 930x930.
						vp.height = SafeJsonUtil.getInteger(picJson, "pic_height") > 0 ? SafeJsonUtil.getInteger(picJson, "pic_height")
								: vp.width;
						picBox.setLayoutParams(vp);
						pic.setWidthAndHeight(vp.width, vp.height);
						pic.loadView(SafeJsonUtil.getString(picJson, "pic_url"), R.color.image_def);
						PicSetUitl.picWithRadius(pic);

						boxContentV.addView(imageJsonView);
					}
				} else if ("video".equals(type)) {
					// Videos reuse the image item layout but show video_box instead of pic_box,
					// and load pic_aid as the cover image.
					JSONArray videoArray = SafeJsonUtil.getJSONArray(jsonObj, "list");
					for (int j = 0; j < videoArray.size(); j++) {
						final JSONObject videoJson = SafeJsonUtil.getJSONObjectFromArray(videoArray, j);
						View imageJsonView = View.inflate(mContext, R.layout.image_view_item, null);
						imageJsonView.findViewById(R.id.pic_box).setVisibility(View.GONE);
						imageJsonView.findViewById(R.id.video_box).setVisibility(View.VISIBLE);
						ViewGroup picBox = (ViewGroup) imageJsonView.findViewById(R.id.video_box);
						FrescoImageView pic = (FrescoImageView) imageJsonView.findViewById(R.id.video_pic);
						ViewGroup.LayoutParams vp = picBox.getLayoutParams();
						vp.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50);
						vp.height = SafeJsonUtil.getInteger(videoJson, "pic_height") > 0 ? SafeJsonUtil.getInteger(videoJson, "pic_height")
								: vp.width;
						picBox.setLayoutParams(vp);
						pic.setWidthAndHeight(vp.width, vp.height);
						pic.loadView(SafeJsonUtil.getString(videoJson, "pic_aid"), R.color.image_def);
						PicSetUitl.picWithRadius(pic);
						boxContentV.addView(imageJsonView);
					}
				}
			}

			downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
			linkUrl = SafeJsonUtil.getString(appInfo, "linkurl");
			// The QR code is drawn only for a non-empty linkUrl; otherwise the view keeps whatever
			// its layout sets.
			if (!TextUtils.isEmpty(linkUrl)) {
				qrcode.setImageBitmap(EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0));
			}

			// Delayed 500 ms so the body has been laid out and getHeight returns a real size. For
			// example, with a measured 1800px and a MaxHeight of 1200px, twoSize becomes 1200, the
			// overflow flag is set and the shadow shown. Both the outer view and the body are then
			// fixed to that height.
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					twoSize = contentView.getHeight();
					if (twoSize > ShareContentPopwindow.MaxHeight) {
						twoSize = ShareContentPopwindow.MaxHeight;
						hasGoBeyondTwo = true;
						shadowBox.setVisibility(View.VISIBLE);
					}
					ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
					layoutParams.height = twoSize;
					contentView.setLayoutParams(layoutParams);
					ViewGroup.LayoutParams layoutParams2 = boxContentV.getLayoutParams();
					layoutParams2.height = twoSize;
					boxContentV.setLayoutParams(layoutParams2);
				}

			}, 500);

			// Pushes the current flags to the popup on every build so its own view matches this
			// adapter's state.
			popwindow.isHideContent = isHideContent;
			popwindow.isShowContent = isShowContent;
			popwindow.updateView();
		} else {
			// Dark card: black vote background, black fading shadow, white body text and a
			// three-colour vote label gradient.
			rootview = LayoutInflater.from(mContext).inflate(R.layout.share_content_item_two_ii, container, false);
			// 投票
			rootview.findViewById(R.id.vote_box).setBackgroundColor(Color.parseColor("#000000"));
			voteView = new ShareVoteDataView(mContext, rootview.findViewById(R.id.vote_box));

			layout = rootview.findViewById(R.id.goods_box);
			goodPic = (FrescoImageView) rootview.findViewById(R.id.good_pic);
			goodName = (TextView) rootview.findViewById(R.id.good_name);
			price = (TextView) rootview.findViewById(R.id.price);
			qrcode = (ImageView) rootview.findViewById(R.id.qrcode);
			// As on page 0, threeView ends up as the R.id.layout view, not goods_box.
			layout = rootview.findViewById(R.id.layout);
			from = (TextView) rootview.findViewById(R.id.from);
			userName = (TextView) rootview.findViewById(R.id.user_name);
			title = (TextView) rootview.findViewById(net.duohuo.core.R.id.title);
			time = (TextView) rootview.findViewById(net.duohuo.core.R.id.time);
			voteText = (TextView) rootview.findViewById(R.id.vote_text);
			purchaseText = (TextView) rootview.findViewById(R.id.purchase_text);
			contentView = (RelativeLayout) rootview.findViewById(R.id.content_view);
			boxContentV = (LinearLayout) rootview.findViewById(R.id.box_content);
			shadowView = rootview.findViewById(R.id.shadow_view);
			shadowBox = rootview.findViewById(R.id.shadow_box);
			userHeard = (FrescoImageView) rootview.findViewById(R.id.user_heard);
			shadowBox.setVisibility(View.GONE);
			hasGoBeyondThree = false;
			shadowBoxThreeV = shadowBox;
			threeView = layout;
			qrcodeVthree = qrcode;
			// Gradient from transparent black to opaque black, matching the dark card background.
			ShapeUtil.shapeRectShadow(shadowView, "#00000000", "#FF000000", GradientDrawable.Orientation.TOP_BOTTOM);
			ShapeUtil.shapeRectShadow(voteText, "#687FF1", "#AB2FE3","#D87465", IUtil.dip2px(mContext, 18), GradientDrawable.Orientation.LEFT_RIGHT);

			from.setText(SafeJsonUtil.getString(data, "from"));
			title.setText(SafeJsonUtil.getString(data, "title"));
			userName.setText(SafeJsonUtil.getString(data, "user.name"));
			time.setText(SafeJsonUtil.getString(data, "create_time_str"));
			userHeard.loadView(SafeJsonUtil.getString(data, "user.head"), R.drawable.default_avatar, true);
			if(item != null) {
				voteView.set("isDarkColor", "true");
				voteView.set("isDrawframe", "true");
				voteView.setData(item);
				title.setText(item.getTitle());
				voteText.setVisibility(View.VISIBLE);
			}else {
				voteView.setData(null);
				voteText.setVisibility(View.GONE);
			}
			if(TextUtils.isEmpty(title.getText())) {
				title.setVisibility(View.GONE);
			} else {
				title.setVisibility(View.VISIBLE);
			}
			//渲染内部 content
			JSONArray jsonArray = SafeJsonUtil.getJSONArray(data, "content");
			boxContentV.removeAllViews();
			for (int i = 0; i < jsonArray.size(); i++) {
				JSONObject jsonObj = SafeJsonUtil.getJSONObjectFromArray(jsonArray, i);
				String type = SafeJsonUtil.getString(jsonObj, "type");
				if ("text".equals(type)) {
					String text = SafeJsonUtil.getString(jsonObj, "content");
					View contentTextView = View.inflate(mContext, R.layout.text_view_item, null);
					TextView contentTextView2 = (TextView) (contentTextView.findViewById(net.duohuo.core.R.id.content));
					// Text is forced white here because this card's background is black.
					contentTextView2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
					contentTextView2.setText(TextFaceUtil.parseTopicLink(TextFaceUtil.removeALabel(text)));
					boxContentV.addView(contentTextView);
				} else if ("img".equals(type)) {
					JSONArray picArray = SafeJsonUtil.getJSONArray(jsonObj, "list");
					for (int j = 0; j < picArray.size(); j++) {
						final JSONObject picJson = SafeJsonUtil.getJSONObjectFromArray(picArray, j);
						View imageJsonView = View.inflate(mContext, R.layout.image_view_item, null);
						imageJsonView.findViewById(R.id.pic_box).setVisibility(View.VISIBLE);
						imageJsonView.findViewById(R.id.video_box).setVisibility(View.GONE);
						ViewGroup picBox = (ViewGroup) imageJsonView.findViewById(R.id.pic_box);
						FrescoImageView pic = (FrescoImageView) imageJsonView.findViewById(R.id.pic);
						ViewGroup.LayoutParams vp = picBox.getLayoutParams();
						vp.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50);
						vp.height = SafeJsonUtil.getInteger(picJson, "pic_height") > 0 ? SafeJsonUtil.getInteger(picJson, "pic_height")
								: vp.width;
						picBox.setLayoutParams(vp);
						pic.setWidthAndHeight(vp.width, vp.height);
						pic.loadView(SafeJsonUtil.getString(picJson, "pic_url"), R.color.image_def);
						PicSetUitl.picWithRadius(pic);
						boxContentV.addView(imageJsonView);
					}
				} else if ("video".equals(type)) {
					JSONArray videoArray = SafeJsonUtil.getJSONArray(jsonObj, "list");
					for (int j = 0; j < videoArray.size(); j++) {
						final JSONObject videoJson = SafeJsonUtil.getJSONObjectFromArray(videoArray, j);
						View imageJsonView = View.inflate(mContext, R.layout.image_view_item, null);
						imageJsonView.findViewById(R.id.pic_box).setVisibility(View.GONE);
						imageJsonView.findViewById(R.id.video_box).setVisibility(View.VISIBLE);
						ViewGroup picBox = (ViewGroup) imageJsonView.findViewById(R.id.video_box);
						FrescoImageView pic = (FrescoImageView) imageJsonView.findViewById(R.id.video_pic);
						ViewGroup.LayoutParams vp = picBox.getLayoutParams();
						vp.width = IUtil.getDisplayWidth() - IUtil.dip2px(mContext, 50);
						vp.height = SafeJsonUtil.getInteger(videoJson, "pic_height") > 0 ? SafeJsonUtil.getInteger(videoJson, "pic_height")
								: vp.width;
						picBox.setLayoutParams(vp);
						pic.setWidthAndHeight(vp.width, vp.height);
						pic.loadView(SafeJsonUtil.getString(videoJson, "pic_aid"), R.color.image_def);
						PicSetUitl.picWithRadius(pic);
						boxContentV.addView(imageJsonView);
					}
				}
			}

			downloadUrl = SafeJsonUtil.getString(appInfo, "download_url");
			linkUrl = SafeJsonUtil.getString(appInfo, "linkurl");
			if (!TextUtils.isEmpty(linkUrl)) {
				qrcode.setImageBitmap(EncodingHandler.createQRImage(linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0));
			}

			// Same deferred measure-and-cap as page 0, but it writes threeSize and
			// hasGoBeyondThree.
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					threeSize = contentView.getHeight();
					if (threeSize > ShareContentPopwindow.MaxHeight) {
						threeSize = ShareContentPopwindow.MaxHeight;
						hasGoBeyondThree = true;
						shadowBox.setVisibility(View.VISIBLE);
					}
					ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
					layoutParams.height = threeSize;
					contentView.setLayoutParams(layoutParams);
					ViewGroup.LayoutParams layoutParams2 = boxContentV.getLayoutParams();
					layoutParams2.height = threeSize;
					boxContentV.setLayoutParams(layoutParams2);
				}

			}, 500);
			popwindow.isHideContent = isHideContent;
			popwindow.isShowContent = isShowContent;
			popwindow.updateView();
		}
		// Registers the page view with the pager under its position before it is scaled and added.
		viewpager.setViewPosition(rootview, position);
		// The pivot is the horizontal screen centre, so the 0.8 scale shrinks the card evenly
		// toward the middle.
		rootview.setPivotX(IUtil.getDisplayWidth() / 2f);
		// With a menu height, the pivot sits midway in the space above the menu; for example a
		// 1920px screen with a 400px menu gives (1920 - 400) / 2 = 760px.
		rootview.setPivotY(getMenuHeight() == 0 ? IUtil.dip2px(mContext, 120) : (IUtil.getDisplayHeight() - getMenuHeight()) / 2f);
		rootview.setScaleX((float) 0.8);
		rootview.setScaleY((float) 0.8);
		container.addView(rootview);
		// An empty listener still makes the card clickable, so taps on it are consumed and do not
		// reach views beneath it.
		rootview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		return rootview;
	}

	@Override
	public int getCount() {
		// Fixed at two pages: light and dark.
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Must run after page 0 was instantiated, because shadowBoxTwoV is dereferenced before the try
	 * block. Hiding content shows the shadow box over the card. The QR code is then rebuilt for
	 * the chosen URL. When content is shown, the body container gets back the measured twoSize,
	 * and the shadow returns if that height was capped.
	 */
	public void updateViewTwo() {
		shadowBoxTwoV.setVisibility(isHideContent ? View.VISIBLE : View.GONE);
		popwindow.isHideContent = isHideContent;
		popwindow.isShowContent = isShowContent;
		popwindow.updateView();
		// Any exception from here on is caught and ignored, so the remaining resizing steps are
		// skipped after a failure.
		try {
			Bitmap bitmapV = EncodingHandler.createQRImage(isShowContent ? downloadUrl : linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0);
			qrcodeVtwo.setImageBitmap(bitmapV);

			if (!isHideContent && getlayoutTwoView() != null) {
				View container = getlayoutTwoView().findViewById(R.id.container);
				ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
				// If the delayed measurement has not run yet, twoSize is still 0 and the container
				// is given zero height.
				layoutParams.height = getTwoSize();
				container.setLayoutParams(layoutParams);
				if (!isHideContent && hasGoBeyondTwo) {
					shadowBoxTwoV.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Page 1 counterpart of updateViewTwo, acting on the views and threeSize saved for the dark
	 * card; it builds the QR code with encodeAsBitmap instead of createQRImage.
	 */
	public void updateViewThree() {
		shadowBoxThreeV.setVisibility(isHideContent ? View.VISIBLE : View.GONE);
		popwindow.isHideContent = isHideContent;
		popwindow.isShowContent = isShowContent;
		popwindow.updateView();
		try {
			Bitmap bitmapV = EncodingHandler.encodeAsBitmap(isShowContent ? downloadUrl : linkUrl, IUtil.dip2px(mContext, 82), bitmap, 0);
			qrcodeVthree.setImageBitmap(bitmapV);

			// Only when content is shown is the container height restored to the capped
			// measurement and the overflow shadow re-shown.
			if (!isHideContent && getlayoutThreeView() != null) {
				View container = getlayoutThreeView().findViewById(R.id.container);
				ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
				layoutParams.height = getThreeSize();
				container.setLayoutParams(layoutParams);
				if (!isHideContent && hasGoBeyondThree) {
					shadowBoxThreeV.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
		}
	}
}
