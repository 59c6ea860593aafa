/*
 * Shows one "see all comments" row whose visibility follows the bound Boolean. Clicking the row
 * fires the clickAll event on the EventBus obtained from Ioc, and whichever code handles that
 * event decides what happens next.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

public class LookAllCommentDataView extends DataView<Boolean> {
    @BindView(R.id.allCommentLayout)
    View allCommentLayoutV;

    public LookAllCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.look_all_item, null));
    }

    @Override
    public void bindView(Boolean data) {
        allCommentLayoutV.setVisibility(data ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.allCommentLayout)
    public void allCommentLayoutClick() {
        EventBus eventBus = Ioc.get(EventBus.class);
        eventBus.fireEvent("clickAll");
    }
}
