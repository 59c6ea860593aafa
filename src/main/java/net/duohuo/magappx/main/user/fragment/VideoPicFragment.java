/*
 * Shows one album item, passed as the Serializable "item" argument. It loads the picture, shows a
 * play button only when the item has a video, and starts VideoPicActivity with the video URL on a
 * tap. Arguments are read without a null check, so the fragment must be created with them.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * One page of a photo album: the picture of the "item" argument; a video shows a play mark and
 * plays on a tap.
 */
public class VideoPicFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_pic_fragment, container, false);
        // The arguments must carry an ItemsBean under "item"; the cast and every read below depend
        // on it.
        final UserPhotoAlbumItem.ItemsBean item = (UserPhotoAlbumItem.ItemsBean) getArguments().getSerializable("item");
        ((FrescoImageView) view.findViewById(R.id.pic)).loadView(item.getPic(), R.color.image_def);
        View playV = view.findViewById(R.id.play);
        playV.setVisibility(TextUtils.isEmpty(item.getVideo()) ? View.GONE : View.VISIBLE);
        // The listener is set even when the button is hidden. A view that is GONE gets no taps, so
        // only items with a video start playback.
        playV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VideoPicActivity.class).putExtra("url", item.getVideo()));
            }
        });
        return view;
    }
}
