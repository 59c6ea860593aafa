package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * A coupon row: its name, what it is worth and until when it holds. A tap goes to the list's
 * item listener.
 */
public class TicketView extends DataView<Ticket> {
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    public TicketView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_ticket_view, null));
    }

    @Override
    public void bindView(Ticket data) {
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        timeV.setText(data.getTime());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
    }
}
