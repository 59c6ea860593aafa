package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The comment and applaud state of a piece of content, with the endpoints that change it; the
 * views showing it show it again on notifyChange.
 */
public class CommentInfo {
    public boolean isApplaud;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    /**
     * The param naming the content, and its value, sent to the applaud endpoints.
     */
    public String applaudKey;
    public String applaudValue;
    /**
     * Where a first-level comment is posted, with the params that go with it.
     */
    public String commentUrl;
    public final Map<String, String> commentExtra = new HashMap<>();
    public String commentApplaudAddUrl;
    public String commentApplaudCancelUrl;
    public String shareUrl;
    public String commentText;
    public boolean showPage;
    public JSONObject redPacket;
    private int applaudCount;
    private int commentCount;
    private final List<DataView<CommentInfo>> views = new ArrayList<>();

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentText() {
        return commentText;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public boolean isShowShare() {
        return shareUrl != null && !shareUrl.isEmpty();
    }

    public boolean isShowApplaud() {
        return applaudAddUrl != null && !applaudAddUrl.isEmpty();
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public void addCommentExtra(String key, String value) {
        commentExtra.put(key, value);
    }

    public void setApplaudAddUrl(String applaudAddUrl) {
        this.applaudAddUrl = applaudAddUrl;
    }

    public void setApplaudCancelUrl(String applaudCancelUrl) {
        this.applaudCancelUrl = applaudCancelUrl;
    }

    public void setApplaudKey(String applaudKey) {
        this.applaudKey = applaudKey;
    }

    public void setApplaudValue(String applaudValue) {
        this.applaudValue = applaudValue;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setCommentApplaudAddUrl(String commentApplaudAddUrl) {
        this.commentApplaudAddUrl = commentApplaudAddUrl;
    }

    public void setCommentApplaudCancelUrl(String commentApplaudCancelUrl) {
        this.commentApplaudCancelUrl = commentApplaudCancelUrl;
    }

    /**
     * A view that shows this info, to show it again when it changes.
     */
    public void addView(DataView<CommentInfo> view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void notifyChange() {
        for (DataView<CommentInfo> view : views) {
            view.setData(this);
        }
    }
}
