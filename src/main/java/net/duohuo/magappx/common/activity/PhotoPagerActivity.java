/*
 * Full-screen picture viewer. A ViewPager adapter makes one FrescoImageView for each URL in the
 * "pics" array, and a "n/total" counter follows each page change. The navi action toggles a save
 * button. Saving downloads the current page's URL into the external pictures folder and shows a
 * spinner until the download ends. The bar toggle and the fold toggle work on views that
 * ButterKnife binds in setContentView.
 */
package net.duohuo.magappx.common.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.File;

/**
 * Pages through pictures ("pics", starting at "index"), with their count; the more action offers
 * saving the picture on show. Tapping a picture shows or hides the bars. The pager is opened
 * with pictures only, so the post's menu (author, share, comment, thumbs-up) stays hidden.
 */
public class PhotoPagerActivity extends MagBaseActivity {
    @BindView(R.id.pager_view)
    ViewPager mViewPager;
    @BindView(R.id.bottom_layout)
    View bottomLayoutV;
    @BindView(R.id.save)
    View saveV;
    @BindView(R.id.count)
    TextView countV;
    @BindView(R.id.title_box)
    View titleBoxV;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.shrink)
    ImageView shrinkV;
    @BindView(R.id.comment_num)
    TextView commentNumV;
    @BindView(R.id.thumbs_up_icon)
    ImageView thumbsUpIcon;
    @BindView(R.id.thumbs_up_num)
    TextView thumbsUpNum;
    @BindView(R.id.menu_box)
    View menuBoxV;
    @BindView(R.id.bottom_box)
    View bottomBoxV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.counts)
    TextView countsV;

    /**
     * Set once in onCreate and then read by the adapter, the page listener and onSavePic; the
     * opener must supply a non-null "pics" array.
     */
    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);
        pics = getIntent().getStringArrayExtra("pics");
        menuBoxV.setVisibility(View.GONE);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its view, because instantiateItem returns picV itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(getActivity());
                // FIT_CENTER shows the whole picture inside the page without cropping it.
                picV.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                picV.loadView(pics[position], R.color.image_def);
                picV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a picture toggles the bars in the same way as a tap on the
                        // title or bottom box.
                        bottomBoxClikc();
                    }
                });
                // The page is added to the container before it is returned. destroyItem removes
                // that same view when the pager drops the page.
                container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 0 of 5 pictures shows "1/5".
                countV.setText((position + 1) + "/" + pics.length);
            }
        });
        // With index 0, setCurrentItem selects the page that is already current and onPageSelected
        // does not fire, so the counter is also set by hand below.
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
        countV.setText((index + 1) + "/" + pics.length);
    }

    @OnClick(R.id.navi_action)
    public void naviActionClick() {
        // The save button stays hidden until the navi action toggles it on.
        saveV.setVisibility(saveV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Downloads the picture on show into the app's pictures folder.
     */
    @OnClick(R.id.save)
    public void onSavePic() {
        // The button hides at once, and the spinner shows until either onResult or onError hides
        // it.
        saveV.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The URL is taken from the page on show at the moment of the tap, before the download
        // starts.
        String url = pics[mViewPager.getCurrentItem()];
        // The file is named after the URL's last path segment: ".../a/b.jpg" is saved as "b.jpg"
        // in the pictures folder.
        File file = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Uri.parse(url).getLastPathSegment());
        // showProgress(false) is passed because this screen shows its own progress bar.
        Net.url(url).showProgress(false).download(file.getPath(), new Task<File>() {
            @Override
            public void onResult(File file) {
                progressBar.setVisibility(View.GONE);
                showToast("图片已保存到" + file.getPath());
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows or hides the bars over the pictures.
     */
    @OnClick({R.id.title_box, R.id.bottom_box})
    public void bottomBoxClikc() {
        // Both bars take the opposite of the title box's current state, so they always end up
        // matching each other.
        int visibility = titleBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        titleBoxV.setVisibility(visibility);
        bottomLayoutV.setVisibility(visibility);
    }

    /**
     * Folds the text of the bottom box away, or unfolds it.
     */
    @OnClick(R.id.shrink)
    public void shrinkClick() {
        // Selected means folded: counts is hidden while shrinkV is selected.
        shrinkV.setSelected(!shrinkV.isSelected());
        countsV.setVisibility(shrinkV.isSelected() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
    }

    @OnClick(R.id.share_box)
    public void shareBox() {
    }

    @OnClick(R.id.comment_box)
    public void commentBoxClick() {
    }

    @OnClick(R.id.thumbs_up_box)
    public void thumbsUpBoxClick() {
    }
}
