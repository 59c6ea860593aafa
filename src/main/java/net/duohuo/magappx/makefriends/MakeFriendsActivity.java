/*
 * Runs the dating index screen. onCreate wires the card stack, OverLayCardLayoutManager over an
 * inline adapter reading friends, and starts two independent requests: the index data, kept in
 * indexBean for the head, background and link buttons, and the friend list through loadFriends.
 * friends is the one list shared by the adapter, showCards and the like, pass and hello actions,
 * which act on item 0, the top card. Link buttons do nothing until indexBean arrives, and the chat
 * button does nothing until a pair has set chatUrl.
 */
package net.duohuo.magappx.makefriends;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.makefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.makefriends.adapter.SayHelloCardAdapter;
import net.duohuo.magappx.makefriends.model.MakeFriendsIndexBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The dating index: while the people to meet load the radar turns; then they stand as a stack of
 * cards, the top one liked, passed or greeted (a paid hello, SayHelloActivity). A like that pairs
 * shows both heads and offers the chat; with no card left the page offers to look again.
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recyclerV;
    @BindView(R.id.radar)
    ImageView radarImageView;
    @BindView(R.id.leibo)
    ImageView leiboImg;
    @BindView(R.id.loading_pager)
    View loadingPager;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.title_view1)
    View titleView1;
    @BindView(net.duohuo.core.R.id.bottom)
    View bottom;
    @BindView(R.id.bottom1)
    View bottom1;
    @BindView(R.id.head)
    RoundImageView head;
    @BindView(R.id.perfect_info)
    View perfectInfo;
    @BindView(R.id.perfect_info1)
    View perfectInfo1;
    @BindView(R.id.default_page)
    View defaultPage;
    @BindView(R.id.pair_success)
    View pairSuccess;
    @BindView(R.id.left_head)
    RoundImageView leftHead;
    @BindView(R.id.right_head)
    RoundImageView rightHead;
    @BindView(R.id.pair_success_text)
    TextView pairSuccessText;
    @BindView(R.id.pair_success_img)
    ImageView pairSuccessImg;
    @BindView(R.id.pair_success_like)
    ImageView pairSuccessLike;
    @BindView(R.id.start_chat)
    TextView startChat;
    @BindView(R.id.continue_chat)
    TextView continueChat;
    @BindView(R.id.makefriendbg)
    FrescoImageView makefriendbgV;
    @BindView(R.id.viewstub)
    ViewStub viewStub;
    @BindView(R.id.leida)
    ViewGroup leidaV;
    @BindView(R.id.navi_title)
    TextView textView;

    /**
     * Null until the index request succeeds; each place that reads it checks for that first.
     */
    MakeFriendsIndexBean indexBean;
    /**
     * Backs the stack adapter; index 0 is the top card, the one judge and hiClick act on. It is
     * refilled only in loadFriends and shrunk one item at a time in saveLike.
     */
    final List<MakeFriendsListItem> friends = new ArrayList<>();
    /**
     * Set only by a like that pairs; it keeps the last pair's link afterwards.
     */
    String chatUrl;
    /**
     * Built in onCreate before loadFriends runs, since loadFriends starts it; cancelled when the
     * list answers.
     */
    ObjectAnimator radarAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friends_activity);
        textView.setText("交友");
        recyclerV.setLayoutManager(new OverLayCardLayoutManager());
        // An inline adapter rather than SayHelloCardAdapter, which shows one person's pictures;
        // this one shows one card per person while reusing its CardHolder.
        recyclerV.setAdapter(new RecyclerView.Adapter<SayHelloCardAdapter.CardHolder>() {
            @Override
            public SayHelloCardAdapter.CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SayHelloCardAdapter.CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_say_hello_card, parent, false));
            }

            @Override
            public void onBindViewHolder(SayHelloCardAdapter.CardHolder holder, int position) {
                MakeFriendsListItem item = friends.get(position);
                // The first slide image is the card's picture; with no list or an empty one, null
                // is loaded with the image_def colour passed alongside.
                holder.picV.loadView(item.getSlideImageArr() == null || item.getSlideImageArr().isEmpty() ? null : item.getSlideImageArr().get(0).getUrl(), R.color.image_def);
                holder.nameV.setText(item.getNickname());
            }

            @Override
            public int getItemCount() {
                return friends.size();
            }
        });
        // One full turn every 1500 ms at even speed, repeated without end until the list request
        // cancels it.
        radarAnimator = ObjectAnimator.ofFloat(radarImageView, "rotation", 0, 360).setDuration(1500);
        radarAnimator.setRepeatCount(ValueAnimator.INFINITE);
        radarAnimator.setInterpolator(new LinearInterpolator());
        Net net = Net.url(API.MakeFriends.makeFriendsIndex);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure indexBean stays null, so the link buttons stay inert.
                if (!result.success()) {
                    return;
                }
                // The data object is serialised again and parsed into the bean.
                indexBean = JSON.parseObject(result.getData().toJSONString(), MakeFriendsIndexBean.class);
                makefriendbgV.loadView(indexBean.getIndexBg(), R.color.make_friend_bg);
                head.loadView(indexBean.getAuthHead(), R.drawable.default_user, true);
                // Both prompts show only while the profile is not marked complete.
                perfectInfo.setVisibility(indexBean.isInfoPerfect() ? View.GONE : View.VISIBLE);
                perfectInfo1.setVisibility(indexBean.isInfoPerfect() ? View.GONE : View.VISIBLE);
            }
        });
        // Runs alongside the index request, so the two answers may arrive in either order.
        loadFriends();
    }

    /**
     * Shows the radar while the people to meet load, then their cards (or the empty page).
     */
    void loadFriends() {
        // Switches to the loading set (loading page, second title and bottom bars) and hides the
        // card controls and the empty page, so look_again starts from the same state as the first
        // load.
        loadingPager.setVisibility(View.VISIBLE);
        titleView1.setVisibility(View.VISIBLE);
        bottom1.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);
        defaultPage.setVisibility(View.GONE);
        radarAnimator.start();
        Net net = Net.url(API.MakeFriends.makeFriendsList);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Runs on success and failure alike, so the radar always stops and the loading
                // views always go.
                radarAnimator.cancel();
                loadingPager.setVisibility(View.GONE);
                titleView1.setVisibility(View.GONE);
                bottom1.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                // Cleared before the check, so a failed or empty answer shows the empty page
                // rather than stale cards.
                friends.clear();
                if (result.success() && result.getList() != null) {
                    friends.addAll(JSON.parseArray(result.getList().toJSONString(), MakeFriendsListItem.class));
                }
                showCards();
            }
        });
    }

    /**
     * Refreshes the whole stack and shows either the bottom bar or the empty page, never both.
     */
    void showCards() {
        recyclerV.getAdapter().notifyDataSetChanged();
        bottom.setVisibility(friends.isEmpty() ? View.GONE : View.VISIBLE);
        defaultPage.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes (like false) or likes the top card once logged in; the card goes once the choice is
     * kept, and a like that pairs shows the pair.
     */
    void judge(final boolean like) {
        // The login check runs first and the top card is read only after login, so a list that is
        // empty by then sends nothing.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!friends.isEmpty()) {
                    saveLike(friends.get(0), like);
                }
            }
        });
    }

    void saveLike(final MakeFriendsListItem friend, final boolean like) {
        Net net = Net.url(API.MakeFriends.makeFriendsSaveLike);
        net.param("user_id", friend.getUserId());
        // Sent as 1 for a like and 0 for a pass.
        net.param("is_like", like ? 1 : 0);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the card stays on top, so the same choice can be tried again.
                if (!result.success()) {
                    return;
                }
                // Removed by object, not index 0, so the judged card is the one taken even if the
                // list changed while the request was out, for example after look_again.
                friends.remove(friend);
                showCards();
                // Only a like can pair, and the server's is_pair flag decides; when it is true,
                // chat_url is kept and both heads are shown.
                if (like && result.getData().getBooleanValue("is_pair")) {
                    chatUrl = result.getData().getString("chat_url");
                    pairSuccessText.setText("你和" + friend.getNickname() + "互相喜欢了对方");
                    // The user's own head comes from the index data, so it falls back to
                    // default_user when that request failed.
                    leftHead.loadView(indexBean == null ? null : indexBean.getAuthHead(), R.drawable.default_user, true);
                    rightHead.loadView(friend.getSlideImageArr() == null || friend.getSlideImageArr().isEmpty() ? null : friend.getSlideImageArr().get(0).getUrl(), R.drawable.default_user, true);
                    pairSuccess.setVisibility(View.VISIBLE);
                    pairSuccessLike.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.perfect_info)
    public void perfectInfoClick(View view) {
        if (indexBean != null) {
            UrlScheme.toUrl(getActivity(), indexBean.getPerfectUrl());
        }
    }

    @OnClick(R.id.start_chat)
    public void startChatClick() {
        // Does nothing until a like that pairs has set chatUrl.
        if (chatUrl != null) {
            UrlScheme.toUrl(getActivity(), chatUrl);
        }
    }

    @OnClick(R.id.continue_chat)
    public void continueClick(View view) {
        // Closes the pair overlay and leaves the stack as it is.
        pairSuccess.setVisibility(View.GONE);
    }

    @OnClick(R.id.beckoning)
    public void beckoningClick(View view) {
        if (indexBean != null) {
            UrlScheme.toUrl(getActivity(), indexBean.getBeckoningUrl());
        }
    }

    @OnClick(R.id.wode)
    public void wodeClick() {
        if (indexBean != null) {
            UrlScheme.toUrl(getActivity(), indexBean.getMineUrl());
        }
    }

    @OnClick(R.id.dislike)
    public void dislikeClick() {
        // Same path as a like but with is_like 0, so a pass never shows the pair overlay.
        judge(false);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        judge(true);
    }

    /**
     * A hello to the top card's person, which is paid for on SayHelloActivity.
     */
    @OnClick(R.id.hi)
    public void hiClick(View view) {
        // With no card there is no one to greet, so the tap is ignored.
        if (friends.isEmpty()) {
            return;
        }
        // The user id goes under userId, the name SayHelloActivity's proxy reads first.
        startActivity(new Intent(getActivity(), SayHelloActivity.class).putExtra("userId", friends.get(0).getUserId()));
    }

    @OnClick(R.id.look_beckoning)
    public void lookBeckoningClick(View view) {
        // Same action as the beckoning button.
        beckoningClick(view);
    }

    @OnClick(R.id.look_again)
    public void lookAgainClick(View view) {
        // Reloads the list from the empty page, with the radar shown again.
        loadFriends();
    }
}
