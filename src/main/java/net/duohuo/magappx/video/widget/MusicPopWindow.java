/*
 * Shows a bottom popup list of background tracks fetched from the voice-list endpoint, with the
 * row given as position checked. Tapping a row downloads that track into the cache directory,
 * posts a download count whose answer is ignored, hands the local path and the row to the
 * listener, and closes the popup. musics is the state the parts share: it starts as an empty array
 * and is replaced only when the list request succeeds, and the adapter's rows are built from that
 * same array, so a tapped row indexes it directly.
 */
package net.duohuo.magappx.video.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The background music to choose from (the server's voice list), the one at position checked. A
 * pick is downloaded, counted, and handed to the listener as a local file with its position.
 */
public class MusicPopWindow extends PopupWindow {
    public interface AddOnClickListener {
        void addOnClickListener(String pathName, int position);
    }

    private final ListView listV;
    private JSONArray musics = new JSONArray();
    private AddOnClickListener addOnClickListener;

    public MusicPopWindow(Activity activity, final int position) {
        // The window is as wide as the display and fills the parent's height; show() anchors it to
        // the bottom of the activity's decor view.
        super(LayoutInflater.from(activity).inflate(R.layout.music_pop_window, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        listV = (ListView) getContentView().findViewById(R.id.listview);
        // Single-choice mode lets the checked row show as the current track.
        listV.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                pick(which);
            }
        });
        Net net = Net.url(API.Video.voiceList);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request or an answer without a list leaves the list with no adapter and
                // musics still empty, so no row can be tapped.
                if (!result.success() || result.getList() == null) {
                    return;
                }
                musics = result.getList();
                List<String> names = new ArrayList<>();
                for (int i = 0; i < musics.size(); i++) {
                    names.add(musics.getJSONObject(i).getString("name"));
                }
                listV.setAdapter(new ArrayAdapter<>(listV.getContext(), android.R.layout.simple_list_item_single_choice, names));
                // Checking happens only once the adapter exists; for example, position 2 marks the
                // third track as the one in use.
                listV.setItemChecked(position, true);
            }
        });
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }

    private void pick(final int position) {
        final JSONObject music = musics.getJSONObject(position);
        // The cache file is named after the track id, so id 12 gives music_12.mp3, and picking the
        // same track again writes to the same path.
        File file = new File(FileUtil.getCacheDir(), "music_" + music.getString("id") + ".mp3");
        Net.url(music.getString("url")).download(file.getPath(), new Task<File>() {
            @Override
            public void onResult(File file) {
                // The count is posted only after the download has arrived, and the listener is
                // called without waiting for the count's answer.
                Net count = Net.url(API.Video.videoDownloadCount);
                count.showProgress(false);
                count.param("id", music.getString("id"));
                count.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                    }
                });
                if (addOnClickListener != null) {
                    addOnClickListener.addOnClickListener(file.getPath(), position);
                }
                // The popup closes only here, after a successful download; a download that fails
                // does not reach onResult and leaves the popup open.
                dismiss();
            }
        });
    }
}
