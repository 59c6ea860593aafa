/*
 * Shows up to ten saved search terms as tappable chips in a flow layout and lets the user erase
 * the whole history. bindView rebuilds the chips from a list and hides the section when the list
 * is null or empty. Each chip passes its text to the listener set through AddOnClickListener.
 * cleanClick asks for confirmation, deletes every HotSearchHistoryBean row through the database
 * taken in the constructor, then rebinds with null so the section hides.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

/**
 * 热门搜索和搜索历史
 */
public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>> {
    @BindView(R.id.topic_flow_layout)
    SimpleFlowLayout topicFlowLayoutV;
    /**
     * Optional; while it is null, chip taps do nothing, and each call to AddOnClickListener
     * replaces the previous listener.
     */
    OnClickListener onClickListener;
    DhDB db;

    public HotSearchHistoryDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.hot_searchw_history_data_view, null);
        setView(rootView);
        db = Ioc.get(DhDB.class);
    }

    @Override
    public void bindView(final List<HotSearchHistoryBean> data) {
        // Clearing first keeps repeated binds from stacking chips, and also empties the layout
        // before it is hidden when there is no data.
        topicFlowLayoutV.removeAllViews();
        if (data != null && data.size() > 0) {
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // Caps the chips at ten: a list of 14 shows the first 10, while a list of 3 shows all
            // 3.
            int m = data.size() <= 10 ? data.size() : 10;
            for (int i = 0; i < m; i++) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.hot_searchw_ord_data_view_item, null);
                // Every history chip hides the item layout's hot icon.
                v.findViewById(R.id.hot_icon).setVisibility(View.GONE);
                TextView nameV = (TextView) v.findViewById(R.id.name);
                nameV.setText(data.get(i).getText());
                topicFlowLayoutV.addView(v);
                // Copying i into a final local lets each listener capture its own chip's index.
                final int finalI = i;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickListener != null) {
                            // The list is read when the chip is tapped, not when it is bound, so
                            // the list passed to bindView must keep at least as many entries as
                            // there are chips.
                            onClickListener.onClickListener(data.get(finalI).getText());
                        }
                    }
                });

            }
        } else {
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.close_box)
    public void cleanClick() {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确认删除全部搜索历史？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button clears the history; any other choice leaves it
                // untouched.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    db.deleteAll(HotSearchHistoryBean.class);
                    // Rebinding with null takes the else branch, which hides the section without
                    // reading the database again.
                    bindView(null);
                }
            }
        }).show();
    }

    public void AddOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(String str);
    }
}
