package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

import java.util.Arrays;
import java.util.List;

/**
 * Choices rising from the bottom of the screen, with a cancel row under them. A tap on a choice
 * closes the sheet and hands the listener the choice's position among the sheet's rows (a row
 * added with addItemView counts too, but takes no tap). A tap on cancel or outside only closes it.
 */
public class ActionSheet extends PopupWindow {
    private final Context context;
    private final LinearLayout itemsV;
    private OnActionClickListener<Integer> onActionClickListener;

    public interface OnActionClickListener<T> {
        void onAction(T t);
    }

    public ActionSheet(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.action_sheet, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        itemsV = (LinearLayout) getContentView().findViewById(R.id.box);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        getContentView().setOnClickListener(close);
        getContentView().findViewById(R.id.cancel).setOnClickListener(close);
    }

    public void addItemView(View view) {
        itemsV.addView(view);
    }

    public void setItems(String[] items) {
        setItems(Arrays.asList(items));
    }

    public void setItems(List<String> items) {
        for (String item : items) {
            setItems(item, false);
        }
    }

    /**
     * One choice; strong shows it in the link colour.
     */
    public void setItems(String item, boolean strong) {
        TextView itemV = (TextView) LayoutInflater.from(context).inflate(R.layout.action_sheet_item, itemsV, false);
        itemV.setText(item);
        if (strong) {
            itemV.setTextColor(ContextCompat.getColor(context, R.color.link));
        }
        final int position = itemsV.getChildCount();
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onActionClickListener != null) {
                    onActionClickListener.onAction(position);
                }
            }
        });
        itemsV.addView(itemV);
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
