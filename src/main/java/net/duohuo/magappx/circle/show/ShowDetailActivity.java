/*
 * Builds a post's detail screen as one list: five header views for the post, followed by a paged
 * comment list. initHead fetches the post and fills the headers, the applaud bar, and the share
 * and collect data; it runs again after a gift or a refresh. initComments owns the adapter, whose
 * parameters (comment_id, order, is_hot, poster_only) are changed by the filter bars and the
 * "clickAll" event, each followed by a reload. onLoadSuccess reacts to the first page only: it
 * sets the empty view and the footer, uses up comment_id, and scrolls once. The share and collect
 * objects stay null until the post loads, and more() checks share before using them.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.CommentDetailDataView;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDetailChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowGiveGiftDataView;
import net.duohuo.magappx.circle.show.dataview.ShowPicBoxDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareContentPopwindow;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A post's detail: its author, text and pictures, gifts and share panel, then its comments (all,
 * the poster's only, hot, or by time), under the bar to comment and applaud. Opened with
 * comment_id it shows that comment first, with a way to all of them; with jumpToComment it starts
 * at the comments. A tap on a comment answers it. "More" offers share, collect, report and manage.
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    /**
     * The post id, sent as content_id on every request and also built into the collect key and the
     * showView links.
     */
    @Extra
    String id;
    /**
     * Only the exact string "1" makes the first loaded page scroll to the comments.
     */
    @Extra
    String jumpToComment;
    /**
     * When set at launch, it picks the single-comment filter bar, limits the first load to that
     * comment, and shows the footer; onLoadSuccess clears it after the first page.
     */
    @Extra
    String comment_id;
    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;

    MagListView listview;
    View headV;
    HeadDataView headDataView;
    UserNameDataView nameDataView;
    ShowPicBoxDataView picBoxDataView;
    ShowGiveGiftDataView giftDataView;
    ShowDetailShareDataView shareDataView;
    ShowCommentChoiceDataView choiceDataView;
    ShowCommentDetailChoiceDataView detailChoiceDataView;
    ShowDetailSecondEmptyDataView emptyDataView;
    LookAllCommentDataView lookAllCommentDataView;
    DataPageAdapter adapter;
    /**
     * Shared with the CommentApplaudView made in initCommentBar: that method sets the URLs, and
     * initHead fills in the counts and calls notifyChange.
     */
    CommentInfo commentInfo = new CommentInfo();
    /**
     * These stay null until the first successful initHead, and each later reload replaces them.
     */
    JSONObject showJson;
    Share share;
    Collect collect;
    /**
     * Set after the first scroll to the comments, so later refreshes leave the list where the user
     * put it.
     */
    boolean jumped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        setTitle(getString(R.string.show_detail_title));
        listview = (MagListView) findViewById(R.id.listview);
        // The listener is keyed by this class's simple name, and onDestroy removes it with the
        // same pair. Dropping comment_id and refreshing turns the single-comment view into the
        // full comment list.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.param("comment_id", null);
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more();
            }
        });
        // The head view is built by hand so its name and picture areas can be handed to their own
        // data views.
        headV = View.inflate(this, R.layout.show_detail_head, null);
        headDataView = new HeadDataView(this, headV);
        nameDataView = new UserNameDataView(this, headV.findViewById(R.id.name_box));
        picBoxDataView = new ShowPicBoxDataView(this, headV.findViewById(R.id.pic_box));
        giftDataView = new ShowGiveGiftDataView(this);
        // A gift given shows in the post's gift area.
        giftDataView.setOnGiftViewListener(new ShowGiveGiftDataView.OnGiftViewListener() {
            @Override
            public void onGiftViewListener() {
                initHead();
            }
        });
        shareDataView = new ShowDetailShareDataView(this);
        choiceDataView = new ShowCommentChoiceDataView(this);
        detailChoiceDataView = new ShowCommentDetailChoiceDataView(this);
        emptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // The header order is post, gifts, share, filter bar, empty view. The comment rows start
        // after them, which the scroll in onLoadSuccess relies on.
        listview.addHeaderView(headV);
        listview.addHeaderView(giftDataView.getRootView());
        listview.addHeaderView(shareDataView.getRootView());
        // Opened on one comment, the bar orders its replies only.
        listview.addHeaderView(TextUtils.isEmpty(comment_id) ? choiceDataView.getRootView() : detailChoiceDataView.getRootView());
        listview.addHeaderView(emptyDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());
        // The footer starts hidden and is shown only after a first page loaded for a single
        // comment.
        lookAllCommentDataView.setData(false);
        // initHead is asynchronous, so the comment list may load before the post data arrives.
        initHead();
        initComments();
        initCommentBar();
    }

    private void initHead() {
        Net net = Net.url(API.Show.contentView);
        net.param("content_id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure, or when there is no "show" object, the previous data stays; if this
                // was the first load, share stays null and more() only shows a toast.
                if (!result.success() || result.json().getJSONObject("show") == null) {
                    return;
                }
                showJson = result.json().getJSONObject("show");
                // The same post JSON is parsed twice: as ShowDetail for the headers, and as
                // ShowItem, the type the picture box takes.
                ShowDetail data = JSON.parseObject(showJson.toJSONString(), ShowDetail.class);
                data.setCircle(JSON.parseObject(String.valueOf(result.json().getJSONObject("circle")), CircleItem.class));
                headDataView.setData(data.getUser());
                nameDataView.setData(data.getUser());
                ((TextView) headV.findViewById(R.id.time)).setText(data.getCreateTime());
                ((TextView) headV.findViewById(R.id.content)).setText(TextFaceUtil.chatParseFaceLink(data.getContent()));
                picBoxDataView.setData(JSON.parseObject(showJson.toJSONString(), ShowItem.class));
                giftDataView.setData(data.getGift());
                shareDataView.setData(data);
                choiceDataView.setData(data);
                detailChoiceDataView.setData(data);
                commentInfo.isApplaud = data.isApplaud();
                commentInfo.setApplaudCount(data.getApplaudCount());
                commentInfo.setCommentCount(data.getCommentCount());
                // For example, a count of 12 gives "已有12条评论,参与互动" as the hint in the comment bar.
                commentInfo.commentText = "已有" + data.getCommentCount() + "条评论,参与互动";
                commentInfo.notifyChange();
                if (data.getUser() != null) {
                    CacheUtils.putInt(getActivity(), "ISHOUSE", data.getUser().getId());
                }
                // The post must carry "sharedata"; it is shared to every platform, with the share
                // type taken from its own shareChat value.
                share = JSON.parseObject(showJson.getJSONObject("sharedata").toJSONString(), Share.class);
                share.platforms = "ALL";
                share.shareType = share.shareChat;
                share.typeText = "";
                collect = new Collect();
                collect.setPic(share.pic);
                collect.setUserId(showJson.getJSONObject("user") == null ? null : showJson.getJSONObject("user").getString("id"));
                collect.setTitle(share.title);
                collect.setKey("show_" + id);
                collect.setCatName(result.json().getJSONObject("circle") == null ? "" : result.json().getJSONObject("circle").getString("name"));
                collect.setLink(UrlScheme.appcode + "://showView?id=" + id);
            }
        });
    }

    private void initComments() {
        // Rows are raw JSONObjects drawn by CommentDetailDataView. An empty comment_id is sent as
        // null rather than "".
        adapter = new DataPageAdapter(this, API.Show.commentListv2, JSONObject.class, CommentDetailDataView.class);
        adapter.param("content_id", id);
        adapter.param("comment_id", TextUtils.isEmpty(comment_id) ? null : comment_id);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Tapping a comment opens an answer to that comment's id.
                comment(((JSONObject) item).getString("id"));
            }
        });
        adapter.addOnLoadSuccessCallBack(this);
        choiceDataView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void order(boolean isAsc) {
                ShowDetailActivity.this.order(isAsc);
            }

            @Override
            public void isHot(boolean isHot) {
                // A null value is used to switch the hot filter off, and poster_only below works
                // the same way.
                adapter.param("is_hot", isHot ? 1 : null);
                adapter.refresh();
            }

            @Override
            public void isPoster(boolean isPoster) {
                adapter.param("poster_only", isPoster ? 1 : null);
                adapter.refresh();
            }
        });
        // In the single-comment bar only the order choice acts; the hot and poster choices change
        // nothing.
        detailChoiceDataView.setCommentChoiceCallback(new ShowCommentDetailChoiceDataView.CommentChoiceCallback() {
            @Override
            public void order(boolean isAsc) {
                ShowDetailActivity.this.order(isAsc);
            }

            @Override
            public void isHot(boolean isHot) {
            }

            @Override
            public void isPoster(boolean isPoster) {
            }
        });
        listview.setAutoLoad();
        adapter.next();
        listview.setAdapter(adapter);
    }

    /**
     * Choosing an order also clears is_hot, so sorting leaves hot mode; poster_only is kept.
     */
    private void order(boolean isAsc) {
        adapter.param("order", isAsc ? "asc" : "desc");
        adapter.param("is_hot", null);
        adapter.refresh();
    }

    /**
     * The bar under the comments: the comment hint and count, and the post's applaud.
     */
    private void initCommentBar() {
        CommentApplaudView applaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        commentInfo.setCommentUrl(API.Show.commentAdd);
        commentInfo.addCommentExtra("content_id", id);
        commentInfo.setApplaudAddUrl(API.Show.addApplaud);
        commentInfo.setApplaudCancelUrl(API.Show.cancelApplaud);
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);
        commentInfo.setShareUrl(UrlScheme.appcode + "://showView?id=" + id);
        commentInfo.setCommentApplaudAddUrl(API.Show.applaudComment);
        commentInfo.setCommentApplaudCancelUrl(API.Show.cancelApplaudComment);
        applaudView.setData(commentInfo);
        // A null commentId means the comment goes to the post itself rather than answering another
        // comment.
        findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment(null);
            }
        });
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Later pages and failed loads change nothing here.
        if (page != 1 || !task.getResult().success()) {
            return;
        }
        JSONArray list = task.getResult().getList();
        boolean empty = list == null || list.isEmpty();
        emptyDataView.setData(empty ? "yes" : "no");
        // Opened on one comment: the footer leads to all of them.
        lookAllCommentDataView.setData(!empty && adapter.getValues().size() > 0 && !TextUtils.isEmpty(comment_id));
        comment_id = null;
        // The scroll runs once, when the first page is not empty and either jumpToComment is "1"
        // or the footer was just shown.
        if (!jumped && !empty && ("1".equals(jumpToComment) || lookAllCommentDataView.getData())) {
            jumped = true;
            // Selecting the position equal to the header count lands on the first comment row,
            // whatever headers the list itself adds.
            listview.setSelection(listview.getHeaderViewsCount());
        }
    }

    /**
     * After login, writes a comment on the post, or an answer to the comment commentId; sent, the
     * comments load again.
     */
    private void comment(final String commentId) {
        // Login comes first; the comment screen opens only after onLogin.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommonCommentActivity.class);
                // The callback is handed over through a static field, set just before the comment
                // screen starts.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String text, String obj1, String atlist, int obj2, RichContent.Pic pic) {
                        Net net = Net.url(API.Show.commentAdd);
                        net.param("content", text);
                        net.param("content_id", id);
                        net.param("comment_id", commentId);
                        if (!TextUtils.isEmpty(atlist)) {
                            net.param("users", atlist);
                        }
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // After a successful send, the cached draft and the cached
                                    // at-users (set to an empty JSON array "[]") are cleared, then
                                    // the comments reload.
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                    adapter.refresh();
                                }
                            }
                        });
                    }
                };
                startActivity(intent);
            }
        });
    }

    private void more() {
        // share is null until the post has loaded once.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        SharePopWindow window = new SharePopWindow(getActivity());
        window.setShare(share);
        window.setCollect(collect);
        window.setCallBack(new SharePopWindow.CallBack() {
            @Override
            public void onRefresh() {
                // A refresh reloads both the post headers and the comment list.
                initHead();
                listview.autoRefresh();
            }

            @Override
            public void onReport() {
            }

            @Override
            public void onCard() {
                card();
            }

            @Override
            public void onShareSuccess(String userId) {
            }
        });
        window.showCard();
        // The manage entry is added only for users whose preference marks them as managers.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(getActivity(), id);
                }
            });
        }
        window.show(getActivity());
    }

    /**
     * The post's share card, from its share data.
     */
    private void card() {
        // The card content comes from API.Show.showShared, and nothing is shown if that request
        // fails.
        Net.url(API.Show.showShared).param("content_id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    new ShareContentPopwindow(getActivity(), result.json()).show(getActivity());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed with the same event name and key it was registered with in
        // onCreate.
        bus.unregisterListener("clickAll", getClass().getSimpleName());
    }
}
