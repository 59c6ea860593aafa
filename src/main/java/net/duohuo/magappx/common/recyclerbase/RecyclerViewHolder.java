package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * A row of a MultiItemTypeAdapter, with setters on its views by id (the views are looked up once).
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public void setText(int id, CharSequence text) {
        this.<TextView>getView(id).setText(text);
    }

    public void setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }

    public void setTag(int id, Object tag) {
        getView(id).setTag(tag);
    }

    public void setImageResource(int id, int resId) {
        this.<ImageView>getView(id).setImageResource(resId);
    }

    /**
     * Loads the picture, width by height pixels with corners of radius, defRes until it comes.
     */
    public void loadView(int id, String url, int defRes, int radius, int width, int height) {
        FrescoImageView pic = getView(id);
        pic.setWidthAndHeight(width, height);
        pic.asCircle(radius);
        pic.loadView(url, defRes);
    }
}
