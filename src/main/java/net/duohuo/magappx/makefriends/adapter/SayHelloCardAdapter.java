/*
 * Shows one person's pictures as cards: getItemCount gives one card per slide image, and each
 * bound card shows that picture with the person's nickname. CardHolder is public and static, so
 * MakeFriendsActivity's stack reuses the same row and sizing.
 */
package net.duohuo.magappx.makefriends.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;

/**
 * The cards of one person: a card for each of their pictures, with their nickname.
 */
public class SayHelloCardAdapter extends RecyclerView.Adapter<SayHelloCardAdapter.CardHolder> {
    private final Context context;
    private final MakeFriendsListItem item;

    public SayHelloCardAdapter(Context context, MakeFriendsListItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_say_hello_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        // Called only for positions below getItemCount, so a null image list never reaches here;
        // it gives a count of zero.
        holder.picV.loadView(item.getSlideImageArr().get(position).getUrl(), R.color.image_def);
        holder.nameV.setText(item.getNickname());
    }

    @Override
    public int getItemCount() {
        return item.getSlideImageArr() == null ? 0 : item.getSlideImageArr().size();
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public final FrescoImageView picV;
        public final TextView nameV;

        public CardHolder(View itemView) {
            super(itemView);
            picV = (FrescoImageView) itemView.findViewById(R.id.pic);
            nameV = (TextView) itemView.findViewById(R.id.name);
            // The square side is 25/32 of the display width in integer maths: 1080 px gives 843.
            int width = IUtil.getDisplayWidth() * 25 / 32;
            picV.setWidthAndHeight(width, width);
            // The height is also written into the layout params, which the parent uses when it
            // measures the card.
            picV.getLayoutParams().height = width;
        }
    }
}
