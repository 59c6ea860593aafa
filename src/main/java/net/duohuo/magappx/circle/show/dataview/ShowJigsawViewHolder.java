package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/**
 * A post of a post list in the jigsaw style ("pintu"): the post card of ShowItemDataView with its
 * pictures pieced together in place of the cover.
 */
public class ShowJigsawViewHolder extends ShowItemDataView {
    @BindView(R.id.head_box)
    View headBoxV;
    @BindView(R.id.name_box)
    View nameBoxV;
    @BindView(R.id.pic_box_show)
    View picBoxV;
    @BindView(R.id.vote_box)
    View voteBoxV;

    ShowPicBoxDataView picBoxDataView;

    public ShowJigsawViewHolder(Context context) {
        super(context, R.layout.show_jigsaw_view);
        headDataView = new HeadDataView(context, headBoxV);
        nameDataView = new UserNameDataView(context, nameBoxV);
        picBoxDataView = new ShowPicBoxDataView(context, picBoxV);
        picBoxDataView.jigsaw = true;
    }

    @Override
    public void bindView(ShowItem data) {
        super.bindView(data);
        covepicV.setVisibility(View.GONE);
        videoPlayV.setVisibility(View.GONE);
        picBoxDataView.setData(data);
    }
}
