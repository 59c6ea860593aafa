/*
 * Renders a BlackAlls entry into the item_user_black_list row. The constructor inflates the row,
 * and bindView loads the head picture and sets the name.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

/**
 * A blocked user: head and name. Taps and long presses are the list's.
 */
public class UserBlackListDataView extends DataView<BlackAlls> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;

    public UserBlackListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_black_list, null));
    }

    @Override
    public void bindView(BlackAlls data) {
        // default_avatar is passed to loadView as the fallback picture.
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
    }
}
