/*
 * Keeps a grid of picture cells followed by one add cell. The add cell opens PicPickAlbumActivity;
 * the host hands that result to onActivityResult, and each returned path becomes a cell and an
 * entry in pics, then starts uploading. A failed upload or the delete button removes both again.
 * getPics, isUploadOk and getPicAids read the list when the content is sent.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.view.RichContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post or comment: the "+" cell picks up to nine from the album (the host
 * screen hands its results on to onActivityResult), each picked picture is uploaded at once and
 * can be taken out again.
 */
public class PicUploadLayout extends GridLayout {
    /**
     * Request code that onActivityResult matches; results carrying any other code are ignored.
     */
    private static final int code_image_pick = 0x1002;
    private static final int MAX = 9;

    private final List<RichContent.Pic> pics = new ArrayList<>();
    private String uploadType = "1";
    private final View addV;

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        addV = inflate(context, R.layout.pic_upload_add, null);
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PicPickAlbumActivity.class);
                // Asks only for the room left: with 4 pictures held, up to 5 more may be picked.
                intent.putExtra("max", MAX - pics.size());
                ((Activity) getContext()).startActivityForResult(intent, code_image_pick);
            }
        });
        addView(addV);
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must forward its own onActivityResult here; a cancelled pick or
        // another request does nothing.
        if (requestCode != code_image_pick || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // result is a JSON array of paths. A video pick also returns a one-path array, and it is
        // added like a picture, because mediatype is not read here.
        for (String path : JSON.parseArray(data.getStringExtra("result"), String.class)) {
            add(path);
        }
    }

    private void add(String path) {
        final RichContent.Pic pic = new RichContent.Pic();
        pic.url = path;
        // isUploadOk counts this picture as pending while this stays false.
        pic.isUpload = false;
        final View cell = inflate(getContext(), R.layout.pic_upload_item, null);
        ((FrescoImageView) cell.findViewById(R.id.pic)).loadLocalImage(path, R.color.image_def);
        cell.findViewById(R.id.delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(pic, cell);
            }
        });
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                cell.findViewById(R.id.state).setVisibility(GONE);
            }

            @Override
            public void failed(RichContent.Pic pic) {
                Ioc.get(IDialog.class).showToastShort(getContext(), "图片上传失败");
                // A failed upload drops the picture and its cell, so the add cell shows again.
                remove(pic, cell);
            }
        });
        pics.add(pic);
        // Inserts before the last child, which keeps the add cell at the end of the grid.
        addView(cell, getChildCount() - 1);
        // The add cell hides once nine pictures are held.
        addV.setVisibility(pics.size() < MAX ? VISIBLE : GONE);
        // The uploader is chosen by uploadType at this moment, so setUploadType must be called
        // before pictures are added; pictures added earlier keep the old type.
        FileUploaderUtil.getFileUploader(uploadType, pic).uploadPic(pic);
    }

    private void remove(RichContent.Pic pic, View cell) {
        pics.remove(pic);
        removeView(cell);
        // After a removal fewer than nine are held, so the add cell always comes back.
        addV.setVisibility(VISIBLE);
    }

    public List<RichContent.Pic> getPics() {
        return pics;
    }

    /**
     * An empty list counts as uploaded.
     */
    public boolean isUploadOk() {
        for (RichContent.Pic pic : pics) {
            if (!pic.isUpload) {
                return false;
            }
        }
        return true;
    }

    /**
     * The ids of the uploaded pictures, joined by commas.
     */
    public String getPicAids() {
        StringBuilder aids = new StringBuilder();
        for (RichContent.Pic pic : pics) {
            // The comma goes only between ids, giving "11,12" for two pictures; a picture still
            // uploading adds its aid as it stands.
            aids.append(aids.length() > 0 ? "," : "").append(pic.aid);
        }
        return aids.toString();
    }
}
