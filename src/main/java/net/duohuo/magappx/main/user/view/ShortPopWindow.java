/*
 * A bottom popup whose grid lists the short_video_filters string array in the given number of
 * columns, with the entry at checked marked. A tap passes the tapped filter's name to the
 * registered AddOnClickListener, if any, and then dismisses the window. show() anchors the window
 * to the activity's decor view at the bottom edge.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import net.duohuo.magapp.R;

/**
 * The short video's filters, a grid of columns columns from the bottom of the screen with the
 * checked one marked; a tap hands the filter's name on and closes.
 */
public class ShortPopWindow extends PopupWindow {
    public interface AddOnClickListener {
        void addOnClickListener(String name);
    }

    /**
     * Null until setAddOnClickListener is called; taps before that only dismiss the window.
     */
    private AddOnClickListener addOnClickListener;

    public ShortPopWindow(Activity activity, int columns, int checked) {
        super(LayoutInflater.from(activity).inflate(R.layout.short_pop_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside the window or the back key close
        // it; on older Android versions PopupWindow also needs the background drawable set below
        // for outside touches to dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        // Final so the click listener can map a grid position straight to its name; positions
        // match array indexes because the adapter holds the array as is.
        final String[] filters = activity.getResources().getStringArray(R.array.short_video_filters);
        GridView grid = getContentView().findViewById(R.id.grid);
        grid.setNumColumns(columns);
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, filters));
        grid.setItemChecked(checked, true);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (addOnClickListener != null) {
                    addOnClickListener.addOnClickListener(filters[position]);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
