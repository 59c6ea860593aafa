package net.duohuo.magappx.main.user.tool;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * Picks one of the user's coupons and gives it, as SelectCardActivity does a card.
 */
public class SelectTicketActivity extends SelectCardActivity {
    @Override
    protected DataPageAdapter adapter() {
        return new DataPageAdapter(this, API.User.couponPage, Ticket.class, TicketView.class);
    }
}
