/*
 * Binds an InfoHeadItem to a picture and a single line of notice text. bindView cancels any
 * pending roll, shows the first notice, and schedules roll only when there are at least two
 * notices. roll then advances index around the list and posts itself again every ROLL_MS on the
 * main looper. The click listener reads the bound data at tap time, so it always opens the current
 * item's link.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoHeadItem;

/**
 * The head of an info list: the top item's picture, with its notices rolling one after another
 * every few seconds; a tap opens the item. Null hides it; removeAllMsg stops the rolling.
 */
public class InfoHeadDataView extends DataView<InfoHeadItem> {
    /**
     * Delay between one notice and the next, in milliseconds (3 seconds).
     */
    static final long ROLL_MS = 3000;

    FrescoImageView picV;
    TextView noticeV;
    /**
     * Bound to the main looper, so roll's text updates run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Position of the notice on screen; each bind resets it to 0.
     */
    int index;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // Moves on with a modulo wrap: with three notices the text goes 0, 1, 2, 0. The list
            // size is at least two here, because bindView posts roll only in that case.
            index = (index + 1) % getData().getNotices().size();
            noticeV.setText(getData().getNotices().get(index));
            handler.postDelayed(this, ROLL_MS);
        }
    };

    public InfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_head_dataview, null));
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        noticeV = (TextView) getRootView().findViewById(R.id.notice);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null) {
                    UrlScheme.toUrl(getContext(), getData().getLink());
                }
            }
        });
    }

    @Override
    public void bindView(InfoHeadItem data) {
        // Cancels the rolls left from the previous data first, so a rebound view never runs two
        // rolls at once.
        removeAllMsg();
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        picV.loadView(data.getPicUrl(), R.color.image_def);
        index = 0;
        boolean notices = data.getNotices() != null && !data.getNotices().isEmpty();
        noticeV.setText(notices ? data.getNotices().get(0) : "");
        // A single notice stays fixed; an empty or null list shows blank text and never rolls.
        if (notices && data.getNotices().size() > 1) {
            handler.postDelayed(roll, ROLL_MS);
        }
    }

    public void removeAllMsg() {
        // A null token removes every callback and message on this handler, including roll.
        handler.removeCallbacksAndMessages(null);
    }
}
