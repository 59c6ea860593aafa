/*
 * Shows one video by its contentId. onCreate starts paging the comments into the list and calls
 * load, whose detail response decides between the pay box and playing. The pay-box buttons, the
 * trial and the member play all read their links and URLs from the detail JSON kept in detail, so
 * they can only act once load has succeeded. play is the one path into the player for every
 * source, and it also counts the play and records the browse. The player is paused with the
 * activity and released before the activity is destroyed.
 */
package net.duohuo.magappx.video;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.util.VideoPlayNumCount;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A video's page ("videoContent"): the player, its description page and its comments. A paid
 * video shows its pay box instead of playing: buy it, open the membership, or watch the trial;
 * a member plays it from the membership box.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity {
    @BindView(R.id.blank_for_statue)
    View blankForStatueV;
    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(R.id.videoView)
    AliyunVodPlayerView videoView;
    @BindView(R.id.webView)
    MagWebView webView;
    @BindView(R.id.listview)
    LocalListView listview;
    @BindView(R.id.error_tip)
    View errorTipV;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.vip_box)
    View vipBoxV;
    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    @BindView(R.id.purchase)
    TextView purchaseV;
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    @BindView(R.id.try_see)
    TextView trySeeV;
    @BindView(R.id.vip_play)
    TextView vipPlayV;
    @BindView(R.id.vip_bg)
    FrescoImageView vipBgV;

    @Extra
    String contentId;
    @Extra
    String videoPath;
    @Extra
    String pic;
    @Extra
    String comment_id;
    @Extra
    String jumpToComment;

    /**
     * The video detail from the last successful load. It is null until a load succeeds, which is
     * why the buy and membership clicks check it.
     */
    JSONObject detail;
    DataPageAdapter comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_activity);
        // Both the pay box and the error tip start hidden; load shows whichever its response calls
        // for.
        videoPayBoxV.setVisibility(View.GONE);
        errorTipV.setVisibility(View.GONE);
        comments = new DataPageAdapter(this, API.Video.showCommentv2, JSONObject.class, CommentDataView.class);
        comments.param("content_id", contentId);
        listview.setAdapter(comments);
        // The first comment page is requested here, alongside the detail request rather than after
        // it.
        comments.next();
        load();
    }

    void load() {
        Net net = Net.url(API.Video.videoDetail2);
        net.param("content_id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure only the error tip is shown: detail stays null and nothing plays.
                if (!result.success()) {
                    errorTipV.setVisibility(View.VISIBLE);
                    return;
                }
                detail = result.getData();
                webView.loadFromNet(SafeJsonUtil.getString(detail, "content_url"));
                // The video is locked when it must be bought and isn't yet. need_buy true with
                // has_buy false shows the pay box; need_buy true with has_buy true, or need_buy
                // false, goes on to play.
                boolean paid = SafeJsonUtil.getBoolean(detail, "need_buy") && !SafeJsonUtil.getBoolean(detail, "has_buy");
                videoPayBoxV.setVisibility(paid ? View.VISIBLE : View.GONE);
                if (paid) {
                    vipBgV.loadView(SafeJsonUtil.getString(detail, "cover_pic_url"), R.color.image_def);
                    purchaseV.setText(SafeJsonUtil.getString(detail, "price_str"));
                    vipToastTextV.setText(SafeJsonUtil.getString(detail, "vip_tip"));
                    boolean vip = SafeJsonUtil.getBoolean(detail, "is_vip");
                    // A member gets the play button instead of the membership offer; a non-member
                    // sees the offer and no play button.
                    vipOpeningV.setVisibility(vip ? View.GONE : View.VISIBLE);
                    vipPlayV.setVisibility(vip ? View.VISIBLE : View.GONE);
                    // The trial button appears only when the detail carries a non-empty
                    // try_video_url.
                    trySeeV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(detail, "try_video_url")) ? View.GONE : View.VISIBLE);
                } else if (TextUtils.isEmpty(videoPath)) {
                    play(SafeJsonUtil.getString(detail, "video_url"), SafeJsonUtil.getString(detail, "cover_pic_url"));
                } else {
                    // the link's video plays only once the detail says it is free or bought
                    play(videoPath, pic);
                }
                // The jump runs only after the detail has loaded, and only for the exact string
                // "1".
                if ("1".equals(jumpToComment)) {
                    commentLocation();
                }
            }
        });
    }

    /**
     * Every playback goes through here, so each call counts a play for contentId, trial included.
     * The browse record is written only when the detail is known, since its title, desc, link and
     * duration come from it.
     */
    void play(String url, String cover) {
        UrlSource source = new UrlSource();
        source.setUri(url);
        source.setCoverPath(cover);
        videoView.setCoverUri(cover);
        videoView.setLocalSource(source);
        videoView.start();
        VideoPlayNumCount.videoPlayNumCount(contentId);
        if (detail != null) {
            BrowseRecords.videoBrowseRecords(cover, SafeJsonUtil.getString(detail, "title"), SafeJsonUtil.getString(detail, "desc"),
                    SafeJsonUtil.getString(detail, "link"), SafeJsonUtil.getInteger(detail, "duration"));
        }
    }

    @OnClick(R.id.purchase)
    public void purchaseClick() {
        // Opens the detail's buy_link through the app's scheme router; a click is ignored until
        // the detail has loaded.
        if (detail != null) {
            UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(detail, "buy_link"));
        }
    }

    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik() {
        // Same as purchase, with vip_link.
        if (detail != null) {
            UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(detail, "vip_link"));
        }
    }

    /**
     * The trial: the part of the video that may be seen before buying.
     */
    @OnClick(R.id.try_see)
    public void trySeeClick() {
        // Hiding the pay box first uncovers the player; the trial plays under the full video's
        // cover.
        videoPayBoxV.setVisibility(View.GONE);
        play(SafeJsonUtil.getString(detail, "try_video_url"), SafeJsonUtil.getString(detail, "cover_pic_url"));
    }

    @OnClick(R.id.vip_play)
    public void vipPlayClick() {
        // This is reached from the pay box's member button, so it plays the full video_url
        // although the video is unbought.
        videoPayBoxV.setVisibility(View.GONE);
        play(SafeJsonUtil.getString(detail, "video_url"), SafeJsonUtil.getString(detail, "cover_pic_url"));
    }

    /**
     * Writes a comment, which then heads the comments.
     */
    @OnClick(R.id.comment)
    public void commentClick() {
        // The dialog is built only once the user is logged in, through UserApi.afterLogin's
        // callback.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final EditText input = new EditText(getActivity());
                input.setId(R.id.content);
                new AlertDialog.Builder(getActivity()).setTitle("评论").setView(input).setNegativeButton("取消", null)
                        .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty comment is refused with a toast and nothing is sent.
                                // The dialog still closes, since AlertDialog's buttons dismiss it.
                                if (TextUtils.isEmpty(input.getText().toString())) {
                                    showToast("请输入评论内容");
                                    return;
                                }
                                Net net = Net.url(API.Video.contentAddComment);
                                net.param("content_id", contentId);
                                net.param("content", input.getText().toString());
                                net.post(new Task<Result>() {
                                    @Override
                                    public void onResult(Result result) {
                                        if (result.success()) {
                                            // Refreshing reloads the list so the new comment
                                            // appears; a failure shows the server's message
                                            // instead.
                                            comments.refresh();
                                        } else {
                                            showToast(result.msg());
                                        }
                                    }
                                });
                            }
                        }).show();
            }
        });
    }

    /**
     * Scrolls to the comments.
     */
    @OnClick(R.id.comment_view)
    public void commentLocation() {
        // The list's headers come before its rows, so selecting position getHeaderViewsCount puts
        // the first comment at the top.
        listview.setSelection(listview.getHeaderViewsCount());
    }

    @OnClick(R.id.icon_navi_back)
    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown runs.
        videoView.onDestroy();
        super.onDestroy();
    }
}
