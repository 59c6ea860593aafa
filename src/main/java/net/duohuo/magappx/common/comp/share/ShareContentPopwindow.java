package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollByViewpager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The share card of a post: two posters of it (light and dark) to page between. The content can
 * be hidden, the QR code can point at the app's download instead of the post, and the poster on
 * show can be saved as a picture.
 */
public class ShareContentPopwindow extends PopupWindow implements View.OnClickListener {
    /**
     * The tallest a poster's content grows, in pixels; longer content is cut under a shadow.
     */
    public static int MaxHeight = IUtil.getDisplayHeight() / 2;

    public boolean isHideContent;
    public boolean isShowContent;

    private final Activity activity;
    private final ScrollByViewpager viewpager;
    private final ViewPagerAdapter adapter;

    /**
     * object: the post's share data, {data, circle, appInfo}.
     */
    public ShareContentPopwindow(Activity activity, JSONObject object) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_content_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        setFocusable(true);
        viewpager = (ScrollByViewpager) getContentView().findViewById(R.id.viewpager);
        adapter = new ViewPagerAdapter(activity, object, viewpager, this);
        viewpager.setAdapter(adapter);
        for (int id : new int[]{R.id.hide_content, R.id.show_content, R.id.save, R.id.cancel}) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Shows the switches as the posters are.
     */
    public void updateView() {
        getContentView().findViewById(R.id.hide_content).setSelected(isHideContent);
        getContentView().findViewById(R.id.show_content).setSelected(isShowContent);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.save) {
            save(viewpager.getCurrentItem() == 0 ? adapter.getlayoutTwoView() : adapter.getlayoutThreeView());
            return;
        }
        if (v.getId() == R.id.hide_content) {
            adapter.isHideContent = !isHideContent;
        } else {
            adapter.isShowContent = !isShowContent;
        }
        adapter.updateViewTwo();
        adapter.updateViewThree();
    }

    private void save(View poster) {
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        File file = new File(FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            Ioc.get(IDialog.class).showToastShort(activity, "图片已保存到" + file.getPath());
        } catch (IOException e) {
            Ioc.get(IDialog.class).showToastShort(activity, "保存失败");
        }
    }
}
