/*
 * Shows a paged list of video cards and plays at most one of them inline. Each ViewHolder shows
 * one VideoListBean: a 16:9 cover, counters and an embedded player. The card being played is
 * tracked in the single field mCurViewHolder. A tap on a card's play button stops the previous
 * current card and makes the tapped card current. It then either starts inline playback through
 * startCurVideoView or, for iframe and .mp3 items, opens VideoDetailActivity. The start, restart,
 * pause and stop methods act only on mCurViewHolder and switch the same overlay views. While a
 * video plays they also hide the shared floating view and pause its music, and they show the
 * floating view again on stop.
 */
package net.duohuo.magappx.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayer.theme.Theme;
import com.aliyun.player.aliyunplayer.view.tipsview.TipsView;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.util.NetWorkType;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.floatingview.FloatingView;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.model.VideoListBean;
import net.duohuo.magappx.video.util.VideoPlayNumCount;

public class MovieListAdapter extends DataPageRecycleAdapter {


    private Context mContext;

    /**
     * Only the cover and play-button clicks in ViewHolder set this field. Until one of those
     * clicks, it is null and every player method below does nothing.
     */
    private ViewHolder mCurViewHolder;

    /**
     * Every card shares this one source. startCurVideoView overwrites its uri and cover path each
     * time, before passing it to the current card's player.
     */
    UrlSource urlSource = new UrlSource();


    public MovieListAdapter(Context context, String datapath, Class clz) {
        super(context, datapath, clz);

        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_movie_video, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onViewDetachedFromWindow(MagViewHolder holder) {
        // Only movie cards hold a player, so holders of any other type are left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A card that scrolls off screen is paused and put back in its idle layout, but
            // mCurViewHolder is not cleared. The visible play button then also makes a pending
            // onPrepared callback for this card return without starting playback.
            viewHolder.videoView.pause();
            viewHolder.videoView.hideTipView();
            viewHolder.loadingView.setVisibility(View.GONE);
            viewHolder.coverImage.setVisibility(View.VISIBLE);
            viewHolder.stopPlayImage.setVisibility(View.VISIBLE);
            viewHolder.videoInfoV.setVisibility(View.VISIBLE);
            viewHolder.playAgainV.setVisibility(View.GONE);
            if (FloatingView.get() != null && FloatingView.get().getView() != null) {
                FloatingView.get().getView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 播放视频
     */
    @SuppressLint("NewApi")
    public void startCurVideoView() {
        //开始直接调播放路口
        if (mCurViewHolder != null) {
            // The play count is reported on every call, including the restarts made by
            // playAgainClick.
            VideoPlayNumCount.videoPlayNumCount(mCurViewHolder.videoId);

            if (mCurViewHolder.videoPath != null && !mCurViewHolder.videoPath.endsWith(".m3u8") && !mCurViewHolder.videoPath.endsWith(".mp4")
                    && !mCurViewHolder.videoPath.endsWith(".flv")) {
                mCurViewHolder.videoPath.indexOf(".m3u8");
            }
            //视频播放中隐藏封面且不显示播放按钮
            mCurViewHolder.stopPlayImage.setVisibility(View.GONE);
            mCurViewHolder.videoInfoV.setVisibility(View.GONE);
            mCurViewHolder.playAgainV.setVisibility(View.GONE);
            //设置屏幕敞亮
            mCurViewHolder.videoView.setKeepScreenOn(true);
            mCurViewHolder.videoView.setTheme(Theme.Red);
            mCurViewHolder.videoView.setFullBarCanShow(false);
            mCurViewHolder.videoView.setisOpenFullS(false);/**设置是否开启全屏模式*/
            mCurViewHolder.videoView.setCoverUri(mCurViewHolder.coverPath);/**设置封面地址*/
            urlSource.setCoverPath(mCurViewHolder.coverPath);
            urlSource.setUri(mCurViewHolder.videoPath);
            // Playback does not start here. It starts in the onPrepared callback registered just
            // below.
            mCurViewHolder.videoView.setLocalSource(urlSource);
            // The callback compares against this captured holder. Example: the user taps card A,
            // then taps card B before A is prepared. mCurViewHolder is now B, so A's callback
            // returns without starting A.
            final ViewHolder preparingHolder = mCurViewHolder;
            mCurViewHolder.videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                // Starts only the card that was current when the listener was set, and only if it
                // is still current and has not been stopped or detached in between.
                @Override
                public void onPrepared() {
                    if (preparingHolder != mCurViewHolder || preparingHolder.stopPlayImage.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    preparingHolder.videoView.onResume();
                    preparingHolder.videoView.start();
                }
            });
            // Pausing the course audio held by VoiceCourseDetailActivity.mBinder stops it from
            // playing over the video. This happens only while the floating view exists.
            if (FloatingView.get() != null && FloatingView.get().getView() != null) {
                FloatingView.get().getView().setVisibility(View.GONE);
                if (VoiceCourseDetailActivity.mBinder != null && VoiceCourseDetailActivity.mBinder.isplaying()) {
                    VoiceCourseDetailActivity.mBinder.pauseMusic();
                }
            }
        }
    }

    /**
     * 播放视频
     */
    public void restartCurVideoView() {
        restartCurVideoView(-1);
    }

    /**
     * 播放视频
     */
    @SuppressLint("NewApi")
    public void restartCurVideoView(long startPos) {
        // If getNetWorkType reports -1, the method returns before any view changes, so the card
        // keeps its current layout.
        if (NetWorkType.getNetWorkType(mContext) == -1) {
            return;
        }
        // Unlike startCurVideoView, this sets no source and registers no callback. It resumes
        // whatever the current card's player already holds, so startCurVideoView must already have
        // run for that holder.
        if (mCurViewHolder != null) {
            mCurViewHolder.videoView.hideTipView();
            //视频播放中隐藏封面且不显示播放按钮
            mCurViewHolder.stopPlayImage.setVisibility(View.GONE);
            mCurViewHolder.playAgainV.setVisibility(View.GONE);
            mCurViewHolder.videoInfoV.setVisibility(View.GONE);
            mCurViewHolder.videoView.onResume();
            mCurViewHolder.videoView.start();
            if (FloatingView.get() != null && FloatingView.get().getView() != null) {
                FloatingView.get().getView().setVisibility(View.GONE);
                if (VoiceCourseDetailActivity.mBinder != null && VoiceCourseDetailActivity.mBinder.isplaying()) {
                    VoiceCourseDetailActivity.mBinder.pauseMusic();
                }
            }
        }
    }

    public boolean isCurVideoPlaying() {
        if (mCurViewHolder != null) {
            // Returns false when no card has been made current.
            return mCurViewHolder.videoView.isPlaying();
        }
        return false;
    }

    /**
     * 暂停视频
     */
    public void pauseCurVideoView() {
        if (mCurViewHolder != null) {
            // Only the loading indicator is cleared. The cover, play button and info bar stay
            // hidden, so the card keeps its playing layout while paused.
            mCurViewHolder.videoView.pause();
            mCurViewHolder.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 重置旋转角度
     */
    private void resetConfig() {
        if (mCurViewHolder != null) {
            // Sets the current card's player view back to a rotation of 0 degrees.
            mCurViewHolder.videoView.setRotation(0);
        }
    }

    /**
     * 停止播放视频
     */
    public void stopCurVideoView() {
        // The cover and play-button clicks call this before they switch mCurViewHolder, so it is
        // always the previously current card that is paused and reset. The reset shows the cover,
        // play button and info bar, hides loading and play-again, and shows the floating view
        // again.
        if (mCurViewHolder != null) {
            if (mCurViewHolder.videoView.isPlaying()) {
                mCurViewHolder.videoView.pause();
            }
            mCurViewHolder.videoView.hideTipView();
            mCurViewHolder.loadingView.setVisibility(View.GONE);
            mCurViewHolder.coverImage.setVisibility(View.VISIBLE);
            mCurViewHolder.stopPlayImage.setVisibility(View.VISIBLE);
            mCurViewHolder.videoInfoV.setVisibility(View.VISIBLE);
            mCurViewHolder.playAgainV.setVisibility(View.GONE);
            if (FloatingView.get() != null && FloatingView.get().getView() != null) {
                FloatingView.get().getView().setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean needBackstagePlay() {
        return false;
    }


    public interface OnFullScreenListener {

    }

    /**
     * Holds one card's views plus the values copied from its bean in bindValue. Click handlers
     * first make this holder current, then read those values through mCurViewHolder.
     */
    class ViewHolder extends MagViewHolder<VideoListBean> {

        ViewGroup layoutV;

        FrescoImageView coverImage;

        ImageButton stopPlayImage;

        AliyunVodPlayerView videoView;

        TextView title;

        TextView playNumV;

        View loadingView;
        View videoInfoV;
        TextView praiseNumV;
        TextView commentNumV;
        View detailV;
        TextView durationV;
        View shareV;
        ImageView applaudsIconV;
        View playAgainV;

        public ViewHolder(View itemView) {
            super(itemView);
            // This call attaches the @OnClick methods below. All remaining views are then looked
            // up by hand.
            ButterKnife.bind(this, itemView);
            // The container and the cover are both sized to the display width at 16:9. Example: a
            // 1080 px wide display gives 1080 * 9 / 16 = 607 px, because integer division drops
            // the .5.
            layoutV = (ViewGroup) itemView.findViewById(R.id.layout);
            ViewGroup.LayoutParams layout = layoutV.getLayoutParams();
            layout.width = IUtil.getDisplayWidth();
            layout.height = layout.width * 9 / 16;

            layoutV.setLayoutParams(layout);
            coverImage = (FrescoImageView) itemView.findViewById(R.id.cover_image);
            stopPlayImage = (ImageButton) itemView.findViewById(R.id.cover_stop_play);
            videoView = (AliyunVodPlayerView) itemView.findViewById(R.id.video_texture_view);
            // The title id comes from the core module's R class, not from the app's R class.
            title = (TextView) itemView.findViewById(net.duohuo.core.R.id.title);
            playNumV = (TextView) itemView.findViewById(R.id.play_num);
            loadingView = itemView.findViewById(R.id.loading_view);
            videoInfoV = itemView.findViewById(R.id.video_info);
            praiseNumV = (TextView) itemView.findViewById(R.id.praise_num);
            commentNumV = (TextView) itemView.findViewById(R.id.comment_num);
            detailV = itemView.findViewById(R.id.toDetail);
            durationV = (TextView) itemView.findViewById(R.id.duration);
            shareV = itemView.findViewById(R.id.share_icon);
            applaudsIconV = (ImageView) itemView.findViewById(R.id.applauds_icon);
            playAgainV = itemView.findViewById(R.id.play_again);

            ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
            layoutParams.width = IUtil.getDisplayWidth();
            layoutParams.height = layoutParams.width * 9 / 16;
            coverImage.setLayoutParams(layoutParams);
            coverImage.setWidthAndHeight(layoutParams.width, layoutParams.height);


            // Completion only reveals the play-again button. The cover and play button stay hidden
            // until playAgainClick, a stop or a detach.
            videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    playAgainV.setVisibility(View.VISIBLE);
                }
            });
            /**错误提醒 点击事件; url失效 或 本地文件不存在；内部会有一个错误框提示；*/
            videoView.setOnTipClickListener(new TipsView.OnTipClickListener() {
                @Override
                public void onStopPlay() {

                }

                @Override
                public void onRefreshSts() {

                }

                @Override
                public void onReplay() {

                }

                //当因为网络不好出现等待状态时点击继续播放的处理
                @Override
                public void onContinuePlay() {

                }

                //槽函数，当有提示出现退出时，被调用；
                @Override
                public void onExit() {

                }

                //当因为网络不好出现视频等待状态时，点击继续等待；即不处理暂停播放视频；
                @Override
                public void onWait() {

                }

                // Follows the same rule as the play button: iframe items and paths ending in .mp3
                // or .MP3 open the detail screen, and all others start inline playback. It reads
                // the path from mCurViewHolder, not from this holder.
                @Override
                public void onRetryPlay(int playType) {
                    // 开始播放逻辑
                    if (!mCurViewHolder.isIFrame && !mCurViewHolder.videoPath.endsWith(".mp3") &&
                            !mCurViewHolder.videoPath.endsWith(".MP3")) {
                        startCurVideoView();
                    } else {
                        detailClick();
                    }
                    stopPlayImage.setVisibility(View.GONE);
                    coverImage.setVisibility(View.GONE);
                }
            });

            // Tapping the cover stops the previous card and makes this card current, but does not
            // start playback. Iframe and audio items open the detail screen; any other item is
            // only recorded in the browse history.
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopCurVideoView();
                    mCurViewHolder = ViewHolder.this;
                    // A null or empty path is stored as "", so the endsWith checks below always
                    // have a string to test.
                    if (TextUtils.isEmpty(mCurViewHolder.videoPath)) {
                        mCurViewHolder.videoPath = "";
                    }
                    // 音频或内嵌页进入详情，否则记录浏览
                    if (mCurViewHolder.isIFrame || (mCurViewHolder.videoPath.endsWith(".mp3") || mCurViewHolder.videoPath.endsWith(".MP3"))) {
                        detailClick();
                    } else {
                        BrowseRecords.videoBrowseRecords(mCurViewHolder.coverPath, mCurViewHolder.titles,
                                mCurViewHolder.desc, mCurViewHolder.link, mCurViewHolder.duration);
                    }
                }
            });
            // Runs the same selection steps as the cover, then chooses by path. Example: a
            // non-iframe path ending in .mp4 goes to startCurVideoView, while a path ending in
            // .MP3 opens VideoDetailActivity.
            stopPlayImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 播放逻辑
                    stopCurVideoView();
                    mCurViewHolder = ViewHolder.this;
                    if (TextUtils.isEmpty(mCurViewHolder.videoPath)) {
                        mCurViewHolder.videoPath = "";
                    }
                    // 开始播放逻辑
                    if (!mCurViewHolder.isIFrame && !mCurViewHolder.videoPath.endsWith(".mp3")
                            && !mCurViewHolder.videoPath.endsWith(".MP3")) {
                        startCurVideoView();
                    } else {
                        detailClick();
                    }
                    stopPlayImage.setVisibility(View.GONE);
                    coverImage.setVisibility(View.GONE);
                }
            });

            shareV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item view's context is cast to Activity, so the list must be hosted
                    // directly in an Activity. share is the value stored by the last bindValue.
                    ShareConfig shareConfig = ShareConfig.newBuilder((Activity) itemView.getContext()).setShare(share)
                            .appendPlatItems(ShareConfig.plats).build();
                    new ShareDynamicPopWindow((Activity) itemView.getContext(), shareConfig).show((Activity) itemView.getContext());
                }
            });
        }


        String videoPath;// 视频播放地址
        String coverPath;// 封面地址
        boolean isIFrame;
        String videoId; //视频id

        /**
         * Adapter position from the last bindValue. praiseClick uses it to fetch the bean from
         * vaules.
         */
        int position;


        String titles;
        String link;
        String desc;
        int duration;
        Share share;

        @Override
        public void bindValue(VideoListBean data, int position) {
            // Fields are assigned in order. If a getter throws, the catch leaves the fields set
            // before it with new values, and the rest keep the values from this holder's previous
            // binding.
            try {
                this.position = position;
                videoPath = data.getVideo_url();
                isIFrame = data.getIs_iframe();
                coverPath = data.getCover_pic_url();
                videoId = data.getVideo_content_id();
                share = data.getShareInfo();
                titles = data.getTitle();
                link = data.getLink();
                desc = data.getDesc();
                duration = data.duration;
                coverImage.loadView(coverPath, R.color.image_def);
                title.setText(data.getTitle());
                // A praise count of 0 shows the word 赞 instead of a number. The comment count is a
                // string, and only the exact text "0" shows 评论.
                praiseNumV.setText(data.getPraise_num() == 0 ? "赞" : "" + data.getPraise_num());
                commentNumV.setText("0".equals(data.getComment_num()) ? "评论" : data.getComment_num());
                playNumV.setText(data.getPlay_num());
                durationV.setText(data.getDuration());
                applaudsIconV.setImageResource(data.getIs_praise() ? R.drawable.icon_detail_praise_f
                        : R.drawable.icon_detail_praise_h);
            } catch (Exception e) {

            }
        }

        @OnClick({R.id.praise_num, R.id.applauds_icon})
        public void praiseClick() {
            UserApi.afterLogin((Activity) itemView.getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    // The bean is re-read from the adapter's list, not taken from this holder's
                    // fields, so the toggle changes the stored data and a later rebind shows the
                    // new state.
                    final VideoListBean data = (VideoListBean) vaules.get(position);
                    final boolean isPraise = data.getIs_praise();
                    int num = data.getPraise_num();
                    // The bean and the views are updated before the request is sent. Example: a
                    // praised item with 5 praises becomes unpraised with 4, and its icon switches
                    // to icon_detail_praise_h.
                    data.setIs_praise(isPraise ? "-1" : "1");
                    if (!isPraise) {
                        ++num;
                    } else {
                        --num;
                    }
                    data.setPraise_num(num);
                    praiseNumV.setText(data.getPraise_num() == 0 ? "赞" : data.getPraise_num() + "");
                    applaudsIconV.setImageResource(!isPraise ? R.drawable.icon_detail_praise_f
                            : R.drawable.icon_detail_praise_h);
                    //点赞
                    net.duohuo.core.net.Net request = Net.url(isPraise ? API.Video.contentCancelApplaud : API.Video.contentAddApplaud);
                    request.param("content_id", videoId);
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                        }
                    });
                }
            });
        }

        @OnClick({R.id.toDetail, R.id.comment_num, R.id.comment_icon})
        public void detailClick() {
            // Only videoId is passed, under the extra key contentId.
            Intent intent = new Intent(itemView.getContext(), VideoDetailActivity.class);
            intent.putExtra("contentId", videoId);
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.play_again)
        public void playAgainClick() {
            //重新播放
            if (NetWorkType.getNetWorkType(mContext) == -1) {
                return;
            }
            startCurVideoView();
        }

    }
}
