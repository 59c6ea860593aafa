/*
 * Member-card screen with two tabs that share one list. The left tab shows cards that can be used
 * now; the right tab shows used cards. Choosing a tab restyles the tab labels and underlines, sets
 * the shared empty-state text, and replaces the list's adapter with a new DataPageAdapter for
 * another endpoint, bean class and item view. The two data builders read different response
 * shapes: usable cards come from data.list, and used cards come from the data array itself. Only
 * Card items respond to clicks, by opening their link.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {
    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;

    DataPageAdapter adapter;

    /**
     * Kept as a field so each tab can set its own empty message before its adapter loads.
     */
    TextView emptyTextV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("会员卡");
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0,IUtil.dip2px(this,15),0,0);

        ((ViewStub)findViewById(R.id.empty_box)).inflate();
        View emptyV = findViewById(R.id.listview_empty);
        ImageView imgV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        imgV.setImageResource(R.drawable.exception_no_content);
        listV.setEmptyView(emptyV);

        // The left tab is the default; its underline was made visible above to match.
        setDataList();

    }

    private void setDataList(){
        emptyTextV.setText("暂无可用卡券");
        // A new adapter replaces any earlier one each time the left tab is chosen.
        adapter = new DataPageAdapter(getActivity(), "http://mobile.app.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
        // Only the left tab's adapter gets the click listener, so rows on the used-cards tab are
        // not clickable.
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int index) {
                if(result.success()) {
                    // Expects the cards under data.list; on failure the builder returns null.
                    JSONObject data = result.json().getJSONObject("data");
                    List<Card> cards = JSONArray.parseArray(data.getJSONArray("list").toJSONString(),Card.class);
                    return cards;
                }
                return null;
            }
        });
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter(){
        emptyTextV.setText("暂无历史卡券 ");
        adapter = new DataPageAdapter(getActivity(), "http://mobile.app.example/mag/user/v1/card/vipUsedCardPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int index) {
                if(result.success()) {
                    // For used cards, the data field is parsed directly as the Ticket array.
                    List<Ticket> tickets = JSONArray.parseArray(result.json().getJSONArray("data").toJSONString(),Ticket.class);
                    return tickets;
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft(){
        // The selected tab gets dark text and a visible underline; the other gets light text and a
        // hidden underline.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only Card rows navigate, through their link; any other object is ignored.
        if(o instanceof Card){
            UrlScheme.toUrl(getActivity(),((Card) o).getLink());
        }
    }
}
