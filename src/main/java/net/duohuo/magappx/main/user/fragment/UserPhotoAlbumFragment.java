/*
 * Shows a user's photo album as a grid. onCreateView sets up an adapter over pics and requests the
 * album for the userId argument. On success it flattens the returned days into pics and refreshes
 * the grid. A tap starts FriendDynamicPicActivity with the whole list and the tapped position.
 * pics is shared by the adapter, the click handler and the network callback.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.membermakefriends.FriendDynamicPicActivity;

import java.util.ArrayList;

/**
 * A user's photo album (the "userId" argument) as a grid of its pictures; a tap opens them in the
 * pager at the one tapped.
 */
public class UserPhotoAlbumFragment extends TabFragment {
    /**
     * Holds the pictures of all days, flattened in the order returned. Grid positions index into
     * this list directly. It is passed whole as an intent extra, which works because ArrayList and
     * ItemsBean are Serializable.
     */
    private final ArrayList<UserPhotoAlbumItem.ItemsBean> pics = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final GridView grid = (GridView) inflater.inflate(R.layout.user_photo_album_fragment, container, false);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public Object getItem(int position) {
                return pics.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled cell when there is one. Every cell this adapter makes is a
                // FrescoImageView, so the cast holds.
                FrescoImageView pic = convertView == null ? new FrescoImageView(parent.getContext()) : (FrescoImageView) convertView;
                // Each cell is a third of the display width tall, for example 360 pixels on a
                // display 1080 pixels wide.
                pic.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.getDisplayWidth() / 3));
                pic.loadView(pics.get(position).getPic(), R.color.image_def);
                return pic;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), FriendDynamicPicActivity.class).putExtra("picList", pics).putExtra("position", position));
            }
        });
        Net net = Net.url(API.User.userPhotoAlbumPage);
        // A missing arguments bundle sends a null user_id.
        net.param("user_id", getArguments() == null ? null : getArguments().getString("userId"));
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request leaves the grid with whatever it already held.
                if (!result.success()) {
                    return;
                }
                // Cleared first, so a repeated load replaces the list instead of appending to it.
                pics.clear();
                // The result list is serialised back to a JSON string and parsed into days. For
                // example, two days of 3 and 2 items give 5 entries in pics, at positions 0 to 4.
                for (UserPhotoAlbumItem day : SafeJsonUtil.parseList(result.getList().toJSONString(), UserPhotoAlbumItem.class)) {
                    pics.addAll(day.getItems());
                }
                adapter.notifyDataSetChanged();
            }
        });
        return grid;
    }
}
