/*
 * Downloads the file at the url extra into the app cache directory and lets the user open it.
 * onCreate builds a cache file name from a hash of the URL plus a reduced form of the display
 * name. If that file already exists, a background request compares the server's content length
 * with the local size, and the file is downloaded again only when they differ. loadFile downloads
 * while updating the progress bar; on success it replaces the bar with the open button and posts a
 * server-side delete. openClick passes the file to another app, falling back to a second intent
 * from OpenFileUtil.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {
    /**
     * Filled from the launching Intent; url is required, and filename falls back to the URL's last
     * path segment.
     */
    @Extra
    String url;
    @Extra
    String filename;
    @Extra
    String encryptAid;
    @BindView(R.id.file_name)
    TextView fileNameV;
    @BindView(R.id.down_progress)
    ProgressBar progressBar;
    @BindView(R.id.open)
    TextView openV;
    /**
     * Local cache copy; set in onCreate and read by the length check, the download and openClick.
     */
    private File file;
    /**
     * Stays -1 until the first progress callback, then holds 0 to 100.
     */
    private int percent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");
        // With no url nothing is downloaded and file stays null; the screen shows only its layout
        // and title.
        if (TextUtils.isEmpty(url)) {
            // 非法
            return;
        }

        if (TextUtils.isEmpty(filename)) {
            // For a URL ending in /docs/a.pdf this gives a.pdf.
            filename = StringUtils.substringAfterLast(url, "/");
        }

        fileNameV.setText(filename);

        String fileName;
        // The URL hash prefix keeps two URLs with the same file name from sharing one cache file;
        // if hashing throws, the name comes only from the URL's last segment.
        try {
            fileName = MD5Encoder.encode(url) + localName(filename);
        } catch (Exception e) {
            fileName = localName(StringUtils.substringAfterLast(url, "/"));
        }
        file = new File(FileUtil.getCacheDir(), fileName);


        // An existing file may be partial or out of date, so its size is checked against the
        // server first; the HTTP call runs in doInBackground to keep it off the main thread.
        if (file.exists()) {
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... voids) {
                    return getContentLength(url);
                }

                @Override
                protected void onPostExecute(Long aLong) {
                    super.onPostExecute(aLong);
                    // The Long unboxes for this comparison; getContentLength returns -1 on failure
                    // or zero length, which no file size equals, so a failed check leads to a new
                    // download.
                    if (aLong == file.length()) {
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    } else {
                        loadFile();
                    }
                }
            }.execute();
        } else {
            loadFile();
        }
    }

    /**
     * Keeps only the last path element and treats backslashes as separators, so a\..\b.txt gives
     * b.txt; a bare . or .. becomes _. or _.. so it is not read as a directory reference.
     */
    private static String localName(String name) {
        String base = new File(name == null ? "" : name.replace('\\', '/')).getName();
        return ".".equals(base) || "..".equals(base) ? "_" + base : base;
    }

    //发起后台下载请求
    public void loadFile() {
        Net netTask = Net.url(url);
        netTask.showProgress(false);
        // 后台下载
        netTask.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long current, long total) {
                super.onProgress(current, total);
                // Multiplying before dividing keeps precision: 512 of 2048 bytes gives 25 rather
                // than 0; values above 100 are clamped.
                percent = (int) (current * 100 / total);
                if (percent > 100) {
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File file) {
                // A null or missing result is ignored, which leaves the progress bar showing.
                if (file == null || !file.exists()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);

                // The server record is deleted only after the download produced a file.
                toNetDelete();
            }
        });
    }

    //下载完成后，请求后台删除记录
    private void toNetDelete() {
        Net netTask = Net.url(API.Download.delAttachment);
        netTask.showProgress(false);
        netTask.param("encryptAid", encryptAid);
        netTask.param("url", url);
        // The reply is ignored, so a failed delete leaves the downloaded file and the screen
        // unchanged.
        netTask.post(new Task() {
            @Override
            public void onResult(Object data) {
            }
        });
    }

    @OnClick(R.id.open)
    public void openClick(View view) {
        // startActivity throws ActivityNotFoundException when no app handles the intent, which
        // leads to the fallback; a failure there is swallowed and nothing is shown.
        Intent openFile = null;
        try {
            openFile = OpenFileUtil.openFile(FileDownLoadActivity.this, file.getAbsolutePath());
            startActivity(openFile);
        } catch (Exception il) {
            //如果open出现意图找不到错误。直接弹出选择框。
            try {
                openFile = OpenFileUtil.getAllIntent(FileDownLoadActivity.this, file.getAbsolutePath());
                startActivity(openFile);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Runs a blocking GET on a new OkHttpClient, so it must be called off the main thread; only
     * the body's declared length is read before the response is closed.
     */
    private long getContentLength(String downloadUrl) {
        Request request = new Request.Builder().url(downloadUrl).build();
        try {
            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
            Response response = okHttpClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                // OkHttp already reports an unknown length as -1; zero is mapped to -1 as well so
                // an empty local file never counts as complete.
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
