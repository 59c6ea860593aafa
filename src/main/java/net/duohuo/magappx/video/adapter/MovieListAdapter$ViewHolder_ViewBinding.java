/*
 * Connects six click targets of one movie card to its ViewHolder. The constructor looks up each
 * required view by id in the card's view and keeps it in a field. It then attaches a debouncing
 * listener that calls praiseClick, detailClick or playAgainClick on the holder. unbind undoes all
 * of this in one call: it removes every listener and drops the view and holder references, so a
 * second call throws.
 */
package net.duohuo.magappx.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MovieListAdapter$ViewHolder_ViewBinding<T extends MovieListAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder that receives the clicks. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the listener from this view. The other five view fields
     * exist for the same reason.
     */
    private View praiseNumView;

    private View applaudsIconView;

    private View detailView;

    private View commentNumView;

    private View commentIconView;

    private View playAgainView;

    @UiThread
    public MovieListAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;


        View view;

        // The third argument names the bound method in the error raised when the id is missing
        // from source. A layout without any of these ids therefore fails while binding, not on the
        // first click.
        view = Utils.findRequiredView(source, R.id.praise_num, "method \'praiseClick\'");
        praiseNumView = view;
        // DebouncingOnClickListener ignores a click that follows another one too quickly, so a
        // fast double tap runs praiseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.praiseClick();
            }
        });

        // The praise count and the praise icon share one handler, so tapping either one toggles
        // the same praise state.
        view = Utils.findRequiredView(source, R.id.applauds_icon, "method \'praiseClick\'");
        applaudsIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.praiseClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.toDetail, "method \'detailClick\'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.detailClick();
            }
        });

        // The toDetail view, the comment count and the comment icon all open the detail screen
        // through detailClick.
        view = Utils.findRequiredView(source, R.id.comment_num, "method \'detailClick\'");
        commentNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.detailClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.comment_icon, "method \'detailClick\'");
        commentIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.detailClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.play_again, "method \'playAgainClick\'");
        playAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.playAgainClick();
            }
        });
    }

    @CallSuper
    public void unbind() {
        // A second unbind throws here instead of calling setOnClickListener on views that are
        // already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the listeners matters because each anonymous listener holds target. Without
        // this, the views would keep the holder reachable.
        praiseNumView.setOnClickListener(null);
        praiseNumView = null;

        applaudsIconView.setOnClickListener(null);
        applaudsIconView = null;

        detailView.setOnClickListener(null);
        detailView = null;

        commentNumView.setOnClickListener(null);
        commentNumView = null;

        commentIconView.setOnClickListener(null);
        commentIconView = null;

        playAgainView.setOnClickListener(null);
        playAgainView = null;

        this.target = null;
    }
}
