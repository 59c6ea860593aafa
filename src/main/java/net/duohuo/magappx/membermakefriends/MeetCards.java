/*
 * Drives encounter cards inside a root view that must contain recycler, wave, heard_pic,
 * heard_pic2, the tip texts and the five boxes. The constructor binds the recycler to the shared
 * cards array. load() shows the lookup box with its wave running while it fetches cardList. It
 * then fills both head pictures, replaces the cards and shows one box, in this order of priority:
 * tip, profile request, then cards or no card. operate() acts on cards[0]. On success it removes
 * that card, redraws, and reports a match to OnMatchListener; a refusal opens a popup instead.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.makefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.makefriends.adapter.SayHelloCardAdapter;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * The encounter cards that IndexRunIntoSbActivity and its tab page IndexRunIntoSbFragment share:
 * the radar while the cards load, then one box of the answer (a tip, the ask to complete the
 * profile, no card left, or the card stack), and the like, pass and super like of the top card.
 */
public class MeetCards {
    /**
     * Called after the matched card has left the stack, with that card's JSON, so the host can
     * read user_id and pic_url.
     */
    public interface OnMatchListener {
        void onMatch(JSONObject card);
    }

    /**
     * Sent as the type of toEncounterOperation; FriendIndexActivity uses LIKE and SUPERLIKE as
     * well.
     */
    public static final int LIKE = 1;
    public static final int UNLIKE = 2;
    public static final int SUPERLIKE = 3;

    private final Activity activity;
    private final View root;
    private final OnMatchListener onMatchListener;
    /**
     * Shared by the adapter and operate; index 0 is the top card that every button acts on. The
     * array is final, so the adapter keeps reading the same list as load clears and refills it.
     */
    final JSONArray cards = new JSONArray();
    /**
     * The tip of the last answer, or null when it had none, in which case tipText does nothing.
     */
    JSONObject tip;

    public MeetCards(Activity activity, View root, OnMatchListener onMatchListener) {
        this.activity = activity;
        this.root = root;
        this.onMatchListener = onMatchListener;
        // Precondition: root must contain R.id.recycler, or the next line fails.
        RecyclerView recyclerV = (RecyclerView) root.findViewById(R.id.recycler);
        recyclerV.setLayoutManager(new OverLayCardLayoutManager());
        recyclerV.setAdapter(new RecyclerView.Adapter<SayHelloCardAdapter.CardHolder>() {
            @Override
            public SayHelloCardAdapter.CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SayHelloCardAdapter.CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_say_hello_card, parent, false));
            }

            @Override
            public void onBindViewHolder(SayHelloCardAdapter.CardHolder holder, int position) {
                JSONObject card = cards.getJSONObject(position);
                holder.picV.loadView(card.getString("pic_url"), R.color.image_def);
                // Name and age are joined with a space, so "Ann" and "24" show as "Ann 24".
                holder.nameV.setText(card.getString("nickname") + " " + card.getString("age"));
            }

            @Override
            public int getItemCount() {
                // The count follows cards directly, so every change to cards needs
                // notifyDataSetChanged to be drawn.
                return cards.size();
            }
        });
    }

    /**
     * Makes exactly one of the five boxes visible. The wave runs only for the lookup box, so
     * show(R.id.card_box) hides the other four and stops it.
     */
    private void show(int boxId) {
        for (int id : new int[]{R.id.lookup_box, R.id.tip_box, R.id.perfect_info_box, R.id.no_card_box, R.id.card_box}) {
            root.findViewById(id).setVisibility(id == boxId ? View.VISIBLE : View.GONE);
        }
        WaveView wave = (WaveView) root.findViewById(R.id.wave);
        if (boxId == R.id.lookup_box) {
            wave.start();
        } else {
            wave.stop();
        }
    }

    public void load() {
        show(R.id.lookup_box);
        Net net = Net.url(API.MemberMakeFriends.cardList);
        // No progress view is asked for; the lookup box and its wave are what shows during the
        // request.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // A failed request ends on the no-card box, which also stops the wave.
                    show(R.id.no_card_box);
                    return;
                }
                JSONObject data = result.getData();
                ((FrescoImageView) root.findViewById(R.id.heard_pic)).loadView(SafeJsonUtil.getString(data, "head"), R.color.image_def, true);
                ((FrescoImageView) root.findViewById(R.id.heard_pic2)).loadView(SafeJsonUtil.getString(data, "head"), R.color.image_def, true);
                // Cleared before refilling so a reload replaces the stack; a missing list leaves
                // it empty.
                cards.clear();
                JSONArray list = SafeJsonUtil.getJSONArray(data, "cards");
                if (list != null) {
                    cards.addAll(list);
                }
                // A tip wins over everything else. Without one, an incomplete profile shows the
                // profile box even when cards came, so tip null and is_perfect false gives
                // perfect_info_box.
                tip = data.getJSONObject("tip");
                if (tip != null) {
                    ((TextView) root.findViewById(R.id.tip_title)).setText(tip.getString("title"));
                    ((TextView) root.findViewById(R.id.tip_des)).setText(tip.getString("des"));
                    ((TextView) root.findViewById(R.id.tip_text)).setText(tip.getString("text"));
                    show(R.id.tip_box);
                } else if (!SafeJsonUtil.getBoolean(data, "is_perfect")) {
                    show(R.id.perfect_info_box);
                } else {
                    showCards();
                }
            }
        });
    }

    private void showCards() {
        ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
        // An empty stack shows the no-card box instead of an empty recycler.
        show(cards.isEmpty() ? R.id.no_card_box : R.id.card_box);
    }

    /**
     * Likes, passes or super likes the top card; a match is told to the host, and a refusal (a
     * limit of the day) shows its tip with the way to lift it.
     */
    public void operate(int type) {
        // With no card there is nothing to act on, and no request is made.
        if (cards.isEmpty()) {
            return;
        }
        // Kept before the request so the answer removes and reports this card, even if the top has
        // changed by then.
        final JSONObject card = cards.getJSONObject(0);
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", card.getString("user_id"));
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // The link is read from the whole answer, not its data, and is opened by the
                    // popup's button.
                    final String link = SafeJsonUtil.getString(result.json(), "link");
                    IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(activity, ContextCompat.getDrawable(activity, R.drawable.meet_tip), "提示", result.msg(), "开通会员");
                    popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
                        @Override
                        public void clickCallback() {
                            UrlScheme.toUrl(activity, link);
                        }
                    });
                    popwindow.showAtLocation(root, Gravity.CENTER, 0, 0);
                    return;
                }
                // Removed only on success, so a refused action leaves the same card on top.
                cards.remove(card);
                showCards();
                // Reported after the stack is redrawn, so the host's pair box opens over the next
                // card.
                if (SafeJsonUtil.getBoolean(result.getData(), "is_match")) {
                    onMatchListener.onMatch(card);
                }
            }
        });
    }

    public void tipText() {
        if (tip != null) {
            UrlScheme.toUrl(activity, tip.getString("link"));
        }
    }

    public void lookUp() {
        // Opens the like list with tabType "1".
        activity.startActivity(new Intent(activity, MeetLikeActivity.class).putExtra("tabType", "1"));
    }

    public void perfectInfo() {
        activity.startActivity(new Intent(activity, MeetEditInfoActivity.class));
    }

    public void gift() {
        if (!cards.isEmpty()) {
            new GiftPopWindow(activity, cards.getJSONObject(0).getString("user_id"), "", 0).show(activity);
        }
    }
}
