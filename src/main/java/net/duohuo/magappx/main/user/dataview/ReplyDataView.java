/*
 * Shows one ReplyModel as a list row: the constructor inflates the row layout, and bindView copies
 * the reply's content, post title and time into the three text views that ButterKnife binds. A tap
 * on the row hands the reply's link to UrlScheme.toUrl.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * A reply of the user's: what was written, under which post and when; a tap opens the post.
 */
public class ReplyDataView extends DataView<ReplyModel> {
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.time)
    TextView timeV;

    public ReplyDataView(Context context) {
        super(context);
        // Inflated with no parent, so the row's layout params come from the list that holds it.
        setView(LayoutInflater.from(context).inflate(R.layout.item_reply, null));
    }

    @Override
    public void bindView(ReplyModel data) {
        contentV.setText(data.getContent());
        titleV.setText(data.getTitle());
        timeV.setText(data.getTime());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // Reads the model last bound, which is the reply whose row was tapped.
        UrlScheme.toUrl(context, getData().getLink());
    }
}
