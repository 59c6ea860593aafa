/*
 * Lays out one LetterChatBean per row. The row's gravity puts head and text on the right when
 * isMine is true and on the left otherwise, and the time is shown as the bean gives it. Butter
 * Knife binds the four views before bindView runs.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;

import butterknife.BindView;

/**
 * One on-site letter: the sender's head and the text, on the right for the user's own.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {
    @BindView(R.id.item)
    LinearLayout itemV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.time)
    TextView timeV;

    public LetterChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.letter_chat_item, null));
    }

    @Override
    public void bindView(LetterChatBean data) {
        // Gravity is set on every bind, either way, so a view bound again never keeps the other
        // side's alignment.
        itemV.setGravity(data.isMine() ? Gravity.RIGHT : Gravity.LEFT);
        headV.loadView(data.getHead(), R.color.image_def, true);
        contentV.setText(data.getContent());
        timeV.setText(data.getTime());
    }
}
