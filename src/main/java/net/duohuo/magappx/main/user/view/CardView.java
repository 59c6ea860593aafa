/*
 * Row view for a Card in a DataView list: bindView copies the card's picture, name and description
 * into the views bound from item_card_view, and itemClick hands the row's data and position to the
 * list's listener.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/**
 * A member card row: the card's picture, name and description. A tap goes to the list's item
 * listener.
 */
public class CardView extends DataView<Card> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;

    public CardView(Context context) {
        super(context);
        // Inflated without a parent, so the root's layout attributes are not turned into layout
        // params here.
        setView(LayoutInflater.from(context).inflate(R.layout.item_card_view, null));
    }

    @Override
    public void bindView(Card data) {
        picV.loadView(data.getPic(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // The listener is inherited from DataView and may be unset; with none, a tap does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
    }
}
