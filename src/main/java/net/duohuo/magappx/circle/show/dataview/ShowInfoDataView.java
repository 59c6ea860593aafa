/*
 * Shows a circle's icon, name, description and counts, with a members button and an optional
 * share-card button set up once in the constructor. The share card's visibility and the data it
 * sends are fixed at construction from type and share. bindView refills only the texts and icon,
 * so binding new data does not change the card.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * A circle's info: icon, name, description, member and post counts. "Members" opens the circle's
 * members; with a share type and share data, "share card" opens the circle's share card.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {
    private final FrescoImageView iconV;
    private final TextView nameV;
    private final TextView desV;
    private final TextView memberCountV;
    private final TextView contentCountV;

    public ShowInfoDataView(Activity context, int type, final Share share) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_info_view, null));
        View root = getRootView();
        iconV = (FrescoImageView) root.findViewById(R.id.icon);
        nameV = (TextView) root.findViewById(R.id.name);
        desV = (TextView) root.findViewById(R.id.des);
        memberCountV = (TextView) root.findViewById(R.id.member_count);
        contentCountV = (TextView) root.findViewById(R.id.content_count);
        // Guarded on bound data, so a tap before the first bind does nothing.
        root.findViewById(R.id.members).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData() != null) {
                    UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://showMember?circle_id=" + getData().getId());
                }
            }
        });
        View card = root.findViewById(R.id.share_card);
        // Shown only when type is non-zero and share exists; while it is gone, taps do not reach
        // the listener below with a null share.
        card.setVisibility(type != 0 && share != null ? View.VISIBLE : View.GONE);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share field is URL-encoded, so spaces, & or = in it stay inside its own
                // query value.
                UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://shareCard?topicTitle=" + Uri.encode(share.title)
                        + "&des=" + Uri.encode(share.description) + "&topicHeadUrl=" + Uri.encode(share.pic)
                        + "&linkUrl=" + Uri.encode(share.url));
            }
        });
    }

    @Override
    public void bindView(ShowInfo data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // Each count is followed by the word for members or posts, e.g. 12 members gives "12成员".
        memberCountV.setText(data.getMemberCount() + "成员");
        contentCountV.setText(data.getContentCount() + "帖子");
    }
}
