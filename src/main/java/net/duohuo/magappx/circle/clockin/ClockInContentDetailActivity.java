/*
 * Shows one punch-card post with its comment list, and lets the user comment, applaud, share,
 * report or manage it. onCreate adds the head and placeholder views to the list, then starts two
 * independent loads: initHead fetches the post, and initAdapter fetches the first page of
 * comments. A single CommentInfo is shared by the adapter, the head result and the bottom comment
 * bar, so an applaud or comment-count change shows in all three. share and collect stay null until
 * the head loads, and the more menu refuses to open until then.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentHeadDetailDataview;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity implements
	DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView listview;
    ClockInContentHeadDetailDataview headDataView;
    ShowDetailSecondEmptyDataView showDetailSecondEmptyDataView;
    LookAllCommentDataView lookAllCommentDataView;
    @Inject
    UserPreference preference;
    @BindView(R.id.manage)
    View manageV;

    @Inject
    EventBus bus;

    /**
     * This holds the raw "show" object from the last successful head load, and onReport reads the
     * author id from it.
     */
    JSONObject showJson;

    /**
     * The same instance is handed to the adapter under "commenttag", filled in by initHead, and
     * shown by the comment bar in setDataComment.
     */
    CommentInfo commentInfo = new CommentInfo();
    Share share;

    Collect collect;

    @Extra
    String id;
    @Extra
    String comment_id;
    DataPageAdapter adapter;
    boolean isFans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.show_detail_activity);
	setTitle(getResources().getString(R.string.title_default));
	// The listener is keyed by the class simple name, and onDestroy unregisters it with the same
	// key; any "clickAll" event reloads the comment list.
	bus.registerListener("clickAll", getClass().getSimpleName(),
		new OnEventListener() {
		    @Override
		    public boolean doInUI(Event event) {
			adapter.refresh();
			return super.doInUI(event);
		    }
		});
	getNavigator().setAction(R.drawable.navi_icon_more,
		new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			// share is only assigned at the end of a successful head load, so until then the menu
			// shows a loading toast instead of opening.
			if (share == null) {
			    showToast("数据加载中，请稍后再试...");
			    return;
			}
			SharePopWindow window = new SharePopWindow(getActivity());
			window.setClockinStyle();
			window.setShare(share);
			window.setCollect(collect);
			window.setCallBack(new SharePopWindow.CallBack() {
			    @Override
			    public void onRefresh() {
				// After a menu action both the post head and the comment list are reloaded.
				initHead();
				listview.autoRefresh();
			    }

			    @Override
			    public void onReport() {
				// showJson is already set whenever share is non-null, because both are assigned in
				// the same head callback.
				new ReportComp(getActivity(), showJson
					.getJSONObject("user").getString("id"))
					.Clokin(id);
			    }

			    @Override
			    public void onCard() {
			    }

			    @Override
			    public void onShareSuccess(String userId) {
			    }
			});
			window.hideCopyLink();
			window.showTitle();
			window.showWordOfCommand();
			window.setTitle("更多操作");
			// The manage entry is added only for users whose preference marks them as managers.
			if (preference.isManage) {
			    window.setManageCallBack(new SharePopWindow.ManageCallBack() {
				@Override
				public void onManage() {
				    ManageComp.managePunchCard(getActivity(),
					    id);
				}
			    });
			}
			window.show(getActivity());
		    }
		});

	listview.setBackgroundResource(R.color.grey_bg);
	headDataView = new ClockInContentHeadDetailDataview(getActivity());
	showDetailSecondEmptyDataView = new ShowDetailSecondEmptyDataView(
		ClockInContentDetailActivity.this);
	lookAllCommentDataView = new LookAllCommentDataView(
		ClockInContentDetailActivity.this);
	// The order gives the list this layout: post head, then the empty-comments placeholder, then
	// the comments, then the look-all footer. These views are added before initAdapter calls
	// setAdapter.
	listview.addHeaderView(headDataView.getRootView());
	listview.addHeaderView(showDetailSecondEmptyDataView.getRootView());
	listview.addFooterView(lookAllCommentDataView.getRootView());
	initHead();
	// When a comment_id extra is present, the first page of comments is requested around that
	// comment.
	initAdapter(!TextUtils.isEmpty(comment_id));
	setDataComment();
    }

    private void initAdapter(boolean isCommentShow) {
	// Rows are read from the "comment" key of each page response; the post id is sent as
	// content_id.
	adapter = new DataPageAdapter(getActivity(),
		"http://mobile.app.example/mag/circle/v1/PunchCard/showComment", "comment");
	adapter.set("commenttag", commentInfo);
	adapter.param("content_id", id);
	if (isCommentShow) {
	    adapter.param("comment_id", comment_id);
	}
	adapter.addOnLoadSuccessCallBack(ClockInContentDetailActivity.this);
	// The first page is requested before the adapter is attached; onLoadSuccess handles its
	// result.
	adapter.next();
	listview.setAdapter(adapter);
    }

    private void initHead() {
	Net net = Net.url("http://mobile.app.example/mag/circle/v1/PunchCard/contentView");
	// The request is marked cacheable, so a stored response may be used for the head.
	net.cache();
	net.param("content_id", id);
	net.get(new Task<Result>() {
	    @Override
	    public void onResult(Result result) {
		if (!result.success()) {
		    return;
		}
		showJson = result.json().getJSONObject("show");
		// If either check fails the method returns silently, leaving share and collect unchanged.
		if (showJson == null) {
		    return;
		}
		ShowDetail data = JSON
			.parseObject(showJson.toJSONString(), ShowDetail.class);
		isFans = data.isFans();
		data.setCircle(JSON.parseObject(result.json()
			.getJSONObject("circle").toJSONString(),
			CircleItem.class));
		// The applaud state and the comment-count text shown in the comment bar come from the
		// post, and notifyChange pushes them to the views bound to commentInfo.
		commentInfo.isApplaud = data.isApplaud();
		commentInfo.commentText = "已有" + data.getCommentCount()
			+ "条评论,参与互动";
		commentInfo.notifyChange();
		headDataView.setData(data);
		if (data.getUser() != null) {
		    // The post author's id is cached under the key "ISHOUSE".
		    CacheUtils.putInt(ClockInContentDetailActivity.this,
			    "ISHOUSE", data.getUser().getId());
		}
		share = JSON.parseObject(
			showJson.getJSONObject("sharedata").toJSONString(),
			Share.class);
		// Every loaded share is widened to all platforms, with its type taken from shareChat and
		// an empty type text.
		share.platforms = "ALL";
		share.shareType = share.shareChat;
		share.typeText = "";

		collect = new Collect();
		collect.setPic(share.pic);
		// If the post has no user object, the collect entry gets a null user id.
		collect.setUserId(showJson.getJSONObject("user") == null ? null : showJson.getJSONObject("user").getString(
			"id"));
		collect.setTitle(share.title);
		collect.setPic(share.pic);
		// The collect key and link are built from the post id; for id "42" they become
		// "checkin_42" and "<appcode>://punchCardContentView?id=42".
		collect.setKey("checkin_" + id);
		collect.setCatName(result.json().getJSONObject("circle")
			.getString("name"));
		collect.setLink(UrlScheme.appcode
			+ "://punchCardContentView?id=" + id);
	    }
	});
    }

    /**
     * Wires the bottom comment bar to the punch-card comment and applaud endpoints for this post.
     * It also hides the comment_view and share_icon views.
     */
    private void setDataComment() {
	CommentApplaudView applaudView = new CommentApplaudView(this,
		findViewById(R.id.comment_bar));
	commentInfo.setCommentUrl("http://mobile.app.example/mag/circle/v1/PunchCard/contentAddComment");//一级评论
	commentInfo.addCommentExtra("content_id", id); //带入到点评论方法内
	commentInfo.setApplaudAddUrl("http://mobile.app.example/mag/circle/v1/PunchCard/contentAddApplaud");
	commentInfo.setApplaudCancelUrl("http://mobile.app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
	commentInfo.setApplaudKey("content_id");
	commentInfo.setApplaudValue(id);
	commentInfo.setShareUrl("http://baidu.com");
	commentInfo.setCommentApplaudAddUrl("http://mobile.app.example/mag/circle/v1/PunchCard/applaudComment");
	commentInfo.setCommentApplaudCancelUrl("http://mobile.app.example/mag/circle/v1/PunchCard/cancelApplaudComment");

	applaudView.setData(commentInfo);
	applaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
	    @Override
	    public void onApplaudCallBck(Boolean isCancel) {
		// Only a cancelled applaud re-fetches the head; adding an applaud leaves it as it is.
		if (isCancel) {
		    initHead();
		}
	    }
	});
	applaudView
		.setCommentCallBack(new CommentActivity.CommentCallBack() {
		    @Override
		    public void onCommentSuccess(String content, String data) {
			// A comment posted through the bar reloads the comment list.
			adapter.refresh();
		    }
		});
	findViewById(R.id.comment_view).setVisibility(View.GONE);
	findViewById(R.id.share_icon).setVisibility(View.GONE);
    }

    /**
     * Requires a login, then opens the full comment editor. The callback is stored in a static
     * field of CommonCommentActivity before the editor starts, so the editor can find it.
     */
    @OnClick(R.id.comment)
    public void commentClick() {
	UserApi.afterLogin(this, new UserApi.LoginCallBack() {
	    @Override
	    public void onLogin() {
		Intent intent = new Intent(getActivity(),
			CommonCommentActivity.class);
		intent.putExtra("uploadType", "1");
		CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
		    @Override
		    public void onCommentSuccess(String text, String pics,
			    String atlist, int mediatype, RichContent.Pic pic) {
			final UserPreference preference = Ioc
				.get(UserPreference.class);
			Net net = Net.url("http://mobile.app.example/mag/circle/v1/PunchCard/contentAddComment");
			net.param("content", text);
			net.param("content_id", id);
			// Mentioned users are sent only when the editor returns a non-empty list.
			if (!TextUtils.isEmpty(atlist)) {
			    net.param("users", atlist);
			}
			net.post(new Task<Result>() {
			    @Override
			    public void onResult(Result result) {
				if (result.success()) {
				    // After a successful post, the cached draft text and at-user list are reset:
				    // the text to empty and the list to an empty JSON array.
				    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
				    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
				    adapter.refresh();
				}
			    }
			});
		    }
		};
		getActivity().startActivity(intent);
		overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
	    }
	});
    }

    @Override
    protected void onDestroy() {
	super.onDestroy();
	if (bus != null) {
	    bus.unregisterListener("clickAll", getClass().getSimpleName());
	}
    }

    /**
     * This makes the jump to a linked comment happen only once, on the first page load after
     * opening.
     */
    boolean isFirst = true;

    @Override
    public void onLoadSuccess(Task task, int page) {
	if (task == null || task.getResult() == null) {
	    return;
	}
	if (page == 1) {
	    if (task.getResult().success()) {
		JSONArray list = task.getResult().getList();
		// The comment_id parameter is cleared after the first page, so refreshes and later pages
		// load the normal list.
		adapter.param("comment_id", null);
		if (list != null && list.size() > 0) {
		    // Once there are comments, the empty placeholder header is removed.
		    listview.removeHeaderView(showDetailSecondEmptyDataView.getRootView());
		    if (!TextUtils.isEmpty(comment_id)) {
			comment_id = null;
			// When the page was opened for a specific comment, the look-all footer is shown and
			// comment_id is cleared.
			lookAllCommentDataView.setData(true);
			if (isFirst) {
			    // getCount includes the headers and the footer, so this scrolls to the very last
			    // row.
			    listview.setSelection(listview.getCount() - 1);
			    isFirst = false;
			}
		    } else {
			lookAllCommentDataView.setData(false);
		    }

		} else {
		    // With no comments, the placeholder shows its empty state and the footer is hidden.
		    showDetailSecondEmptyDataView.setData("yes");
		    lookAllCommentDataView.setData(false);
		}
	    }
	}
    }

}
