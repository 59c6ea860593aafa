/*
 * A full-screen popup for picking one gift and sending it to a user. At construction it asks the
 * server for the available gifts and adds one selectable row per gift as the answer arrives, so
 * rows can appear after the popup is shown. Tapping a row stores that gift in gift and reports it
 * to the listener. give posts the stored gift together with the recipient, type and typeValue
 * given to the constructor. On success it shows a toast, hands the server's JSON to the listener
 * and dismisses the popup.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * The gifts a user can give to someone for a piece of content (for a post: its author, type 3 and
 * the post's id), as the server lists them. A tap picks a gift; "give" sends it, and the server
 * answers whether it took it (a gift beyond the user's balance is refused).
 */
public class GiftPopWindow extends PopupWindow {
    private final Activity activity;
    private final String toUserId;
    private final String typeValue;
    private final int type;
    private final ViewGroup giftsV;
    /**
     * The gift last tapped. It stays null until a row is tapped, and give refuses to send while it
     * is null.
     */
    private JSONObject gift;
    /**
     * Optional listener; both of its callbacks are checked for null before use.
     */
    private OnUserGivingGiftListener onUserGivingGiftListener;

    public interface OnUserGivingGiftListener {
        /**
         * The server took the gift: its answer.
         */
        void onUserGivingGiftListener(JSONObject jsonObject);

        /**
         * A gift has been picked.
         */
        void onGivingGiftListener(JSONObject jsonObject);
    }

    public GiftPopWindow(Activity activity, String toUserId, String typeValue, int type) {
        // MATCH_PARENT in both directions makes the content view cover the whole window, so a tap
        // on it that no child takes reaches the dismissing click listener set below.
        super(LayoutInflater.from(activity).inflate(R.layout.gift_pop_window, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.toUserId = toUserId;
        this.typeValue = typeValue;
        this.type = type;
        giftsV = (ViewGroup) getContentView().findViewById(R.id.gift_list);
        // Focusable so the popup takes key input, such as the back key, while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The give button has its own click listener, so a tap on it sends the gift instead of
        // reaching the dismissing listener on the content view.
        getContentView().findViewById(R.id.give).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                give();
            }
        });
        // No progress is shown. If the request fails, no rows are added, gift stays null and give
        // only shows its toast.
        Net.url(API.Common.giftAllAvailableList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    for (int i = 0; i < result.getList().size(); i++) {
                        // Each list element must be a JSON object carrying pic_url, name and
                        // price_str for the row, and id for give.
                        addGift(result.getList().getJSONObject(i));
                    }
                }
            }
        });
    }

    private void addGift(final JSONObject item) {
        // Inflated against giftsV with attachToRoot false, so the row takes giftsV's layout params
        // but is only attached by addView at the end of this method.
        final View itemV = LayoutInflater.from(activity).inflate(R.layout.gift_pop_item, giftsV, false);
        ((FrescoImageView) itemV.findViewById(R.id.pic)).loadView(item.getString("pic_url"), R.color.image_def);
        ((TextView) itemV.findViewById(R.id.name)).setText(item.getString("name"));
        ((TextView) itemV.findViewById(R.id.price)).setText(item.getString("price_str"));
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the selection single-choice: only the tapped row ends up selected and
                // every other child of giftsV is cleared.
                for (int i = 0; i < giftsV.getChildCount(); i++) {
                    giftsV.getChildAt(i).setSelected(giftsV.getChildAt(i) == itemV);
                }
                gift = item;
                if (onUserGivingGiftListener != null) {
                    onUserGivingGiftListener.onGivingGiftListener(item);
                }
            }
        });
        giftsV.addView(itemV);
    }

    private void give() {
        if (gift == null) {
            // Nothing has been picked yet: a toast asks for a gift and no request is sent.
            Ioc.get(IDialog.class).showToastShort(activity, "请选择礼物");
            return;
        }
        Net net = Net.url(API.Common.userGivingGift);
        net.param("to_user_id", toUserId);
        net.param("type", type);
        net.param("type_value", typeValue);
        net.param("gift_id", gift.getString("id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed result nothing happens here, and the popup stays open so another
                // gift can be tried.
                if (result.success()) {
                    Ioc.get(IDialog.class).showToastShort(activity, "赠送成功");
                    if (onUserGivingGiftListener != null) {
                        onUserGivingGiftListener.onUserGivingGiftListener(result.json());
                    }
                    // Dismissed only after the listener has received the server's answer.
                    dismiss();
                }
            }
        });
    }

    public void setOnUserGivingGiftListener(OnUserGivingGiftListener onUserGivingGiftListener) {
        this.onUserGivingGiftListener = onUserGivingGiftListener;
    }

    public void show(Activity activity) {
        // Anchored at the bottom of the activity's decor view with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
