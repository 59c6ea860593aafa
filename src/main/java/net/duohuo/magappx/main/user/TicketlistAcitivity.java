/*
 * Shows the user's coupons from API.User.couponPage in a paged MagListView, each drawn by
 * TicketView. The adapter is built first and given a click handler that follows the coupon's link
 * through UrlScheme. It is then asked for its first page and only after that attached to the list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * The user's coupons; a tap opens the coupon's page.
 */
@SchemeName("ticketlist")
public class TicketlistAcitivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("优惠券");
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.couponPage, Ticket.class, TicketView.class);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The item is the Ticket bean for that row, so the cast holds as long as the
                // adapter's bean class stays Ticket.
                UrlScheme.toUrl(getActivity(), ((Ticket) item).getLink());
            }
        });
        // next starts loading the first page before the list is attached.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
