/*
 * Loads pictures, and videos when asked, from the media store into one list sorted by date added,
 * then shows them in a grid of square cells and hands the chosen paths back to the caller.
 * onCreate fills media before the adapter is attached. pick changes picked and redraws the grid,
 * where each tick shows the picture's place in picked. back writes the result into the launch
 * intent and finishes the screen.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks pictures from the device's media store, newest first (and videos, when loaderVideo is
 * "true"). A video, or a picture in "single" mode, is returned at once; otherwise up to "max"
 * pictures are ticked and returned by "完成". The result is the JSON array of their paths under
 * "result", with "mediatype" 2 for a video and 1 for pictures.
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {
    /**
     * Filled from the launch intent by PicPickAlbumActivity$$Proxy; only the exact text "true"
     * makes onCreate load videos.
     */
    @Extra(def = "false")
    String loaderVideo;

    GridView gridView;
    /**
     * Path, date added and media type of each picture and video.
     */
    final List<Object[]> media = new ArrayList<>();
    /**
     * Paths of the ticked pictures in the order they were ticked; this order sets the numbers on
     * the ticks and the order of the result.
     */
    final List<String> picked = new ArrayList<>();
    /**
     * Most pictures that may be ticked, from the "max" extra, or 9 when it is absent.
     */
    int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_pick_album);
        setTitle("相册");
        max = getIntent().getIntExtra("max", 9);
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        if ("true".equals(loaderVideo)) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2);
        }
        // Newest first across pictures and videos together: a video added at 200 comes before a
        // picture added at 100. The dates are the Long values that load stores, so the casts hold.
        Collections.sort(media, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                return Long.compare((Long) b[1], (Long) a[1]);
            }
        });
        gridView = (GridView) findViewById(R.id.grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes media directly, because the adapter shows media in the same
                // order.
                pick(media.get(position));
            }
        });
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked, a toast shows, no result is set and the screen stays open.
                if (picked.isEmpty()) {
                    showToast("请选择图片");
                    return;
                }
                // Ticked pictures always return with mediatype 1, because videos never enter
                // picked.
                back(picked, 1);
            }
        });
    }

    private void load(Uri uri, int mediatype) {
        // Only the path and date columns are asked for, so column 0 is the path and column 1 the
        // date; there is no filter or sort order here, because onCreate sorts afterwards.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED},
                null, null, null);
        // A null cursor leaves media without entries of this kind.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // Each entry is {path, date added, mediatype}; the casts in pick, getView and the
            // comparator rely on this layout.
            media.add(new Object[]{cursor.getString(0), cursor.getLong(1), mediatype});
        }
        cursor.close();
    }

    void pick(Object[] item) {
        String path = (String) item[0];
        // A video, or any item when the "single" extra is true, skips ticking and returns at once
        // as a one-path list with the item's own mediatype.
        if ((Integer) item[2] == 2 || getIntent().getBooleanExtra("single", false)) {
            back(Collections.singletonList(path), (Integer) item[2]);
            return;
        }
        // Tapping a ticked picture unticks it even at the limit, but a new one past max is
        // refused: with max 3 and three ticked, a fourth tap shows the toast and picked stays at
        // 3.
        if (picked.contains(path)) {
            picked.remove(path);
        } else if (picked.size() >= max) {
            showToast("最多选择" + max + "张图片");
            return;
        } else {
            picked.add(path);
        }
        // The action text carries the count, for example "完成(2)", and falls back to plain "完成"
        // when nothing is ticked.
        getNavigator().setActionText(picked.isEmpty() ? "完成" : "完成(" + picked.size() + ")");
        adapter.notifyDataSetChanged();
    }

    private void back(List<String> paths, int mediatype) {
        Intent intent = getIntent();
        // Written into the launch intent itself, so the caller also gets back the extras it sent.
        intent.putExtra("result", JSON.toJSONString(paths));
        intent.putExtra("mediatype", mediatype);
        setResult(RESULT_OK, intent);
        finish();
    }

    final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public Object getItem(int position) {
            return media.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.item_pic_pick, null);
                // Each cell is a square a quarter of the display wide; the size is set only when
                // the view is first made, and reused views keep it.
                int side = IUtil.getDisplayWidth() / 4;
                convertView.setLayoutParams(new AdapterView.LayoutParams(side, side));
            }
            Object[] item = media.get(position);
            ((FrescoImageView) convertView.findViewById(R.id.pic)).loadLocalImage((String) item[0], R.color.image_def);
            convertView.findViewById(R.id.video_play).setVisibility((Integer) item[2] == 2 ? View.VISIBLE : View.GONE);
            TextView checkV = (TextView) convertView.findViewById(R.id.check);
            // Index of this path in picked, or -1; it is shown 1-based as the tick number.
            int index = picked.indexOf(item[0]);
            // Videos get no tick and show the play mark instead.
            checkV.setVisibility((Integer) item[2] == 2 ? View.GONE : View.VISIBLE);
            checkV.setSelected(index >= 0);
            checkV.setText(index >= 0 ? String.valueOf(index + 1) : "");
            return convertView;
        }
    };
}
