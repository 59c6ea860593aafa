/*
 * Lists the user's items page by page and posts the tapped item's id, with the from value, to the
 * send endpoint. onCreate builds the list through the overridable adapter(), so a subclass swaps
 * only the data source and row view while the tap path through send() stays shared. A successful
 * post broadcasts the reply on the app EventBus and then closes the screen.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/**
 * Picks one of the user's cards and gives it to the user of from; the card that went is fired
 * with "send_card_success".
 */
public class SelectCardActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    @Extra
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择卡券");
        DataPageAdapter adapter = adapter();
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The item is turned into a JSONObject before its id is read, so this works for
                // any bean class an adapter() override supplies, not only Card.
                send(((JSONObject) JSON.toJSON(item)).getString("id"));
            }
        });
        adapter.next();
        listView.setAdapter(adapter);
    }

    /**
     * Overridden by SelectTicketActivity; called once from onCreate, after the layout is set.
     */
    protected DataPageAdapter adapter() {
        return new DataPageAdapter(this, API.User.userCardList, Card.class, CardView.class);
    }

    private void send(String id) {
        Net net = Net.url(API.User.sendCard);
        net.param("id", id);
        net.param("from", from);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the screen stays open, so another item can be picked.
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent("send_card_success", result.getData());
                    finish();
                }
            }
        });
    }
}
