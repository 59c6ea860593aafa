/*
 * Shows one chat request and gives it two actions. Agree posts the request's friend_id to
 * API.Chat.applyAgree, and delete posts its id to API.Chat.delFriendApply. Both go through answer,
 * which tells the hosting screen through InterfaceDataView.setCallback when any result arrives,
 * and fires agreeOrdelApply on the EventBus only on success.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.InterfaceDataView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A request to chat: who asks and what they say; it slides to agree or delete, after which the
 * list ("agreeOrdelApply") loads again and the row slides back.
 */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.content)
    TextView contentV;

    public ChatApplicationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_application_item, null));
    }

    @Override
    public void bindView(ChatApplicationBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
        contentV.setText(data.getContent());
    }

    @OnClick(R.id.agree)
    public void agreeClick() {
        answer(Net.url(API.Chat.applyAgree).param("friend_id", getData().getFriend_id()));
    }

    @OnClick(R.id.delete)
    public void deleteClick() {
        answer(Net.url(API.Chat.delFriendApply).param("id", getData().getId()));
    }

    /**
     * Shared by both buttons so they handle the response the same way; the Net passed in must
     * already carry its url and parameters.
     */
    private void answer(Net net) {
        // The hosting context must implement InterfaceDataView, or the cast in the result handler
        // throws.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                ((InterfaceDataView) context).setCallback();
                // setCallback runs on failure as well as on success, so the host always hears
                // back; only success fires the event that reloads the list.
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                }
            }
        });
    }
}
