/*
 * Builds and sends a circle post. onCreate fills the form from the extras and the predata draft,
 * then asks for the circle's post types. The screens opened for pictures, topics, places and
 * mentions answer through onActivityResult, which writes into the shared fields (topic, address,
 * latitude, longitude, videoPath, atUsers) and into the picture and video views. post() checks
 * that there is something to send and that the uploads have finished, then builds the request from
 * those fields and sends it from UserApi.afterLogin's callback, with posting blocking a second
 * send while one is in flight. A picked video replaces the picture grid until it is deleted.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import java.io.File;

/**
 * Posts to a circle: a text (with faces and @-mentions), pictures from the picker (uploaded as
 * they are picked) or a video, a topic, a place, the circle's post type, and goods handed in by
 * the draft. The draft (predata) may bring pictures ("richContent") and goods. Once posted, the
 * circle's lists hear "show_post", and the screen goes on to jumpTo or closes.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
    /**
     * The picker's request code, the one PicUploadLayout takes the picked pictures under.
     */
    static final int CODE_PICK = 0x1002;
    /**
     * Request codes for the topic search, the place search and the mention list; onActivityResult
     * tells the answers apart by them, so they must stay distinct from CODE_PICK and
     * IntentUtils.code_video_delete.
     */
    static final int CODE_TOPIC = 4100;
    static final int CODE_POSITION = 4101;
    static final int CODE_AT = 4102;

    @Extra
    String addPicFromPick;
    @Extra
    String addPicFromCamera;
    @Extra
    String addVideoFromCamera;
    @Extra
    String addVideoFromLocal;
    @Extra
    String circle_id;
    @Extra
    String circleTitle;
    @Extra
    String jumpTo;
    @Extra
    String predata;
    @Extra
    String hint;
    @Extra
    String topicContentStr;
    @Extra
    String token;
    @Extra
    String topicTitle;
    @Extra
    String showCamera;
    @Extra
    String showPhotos;
    /**
     * loadTypes copies this into typeId, so it is still the posted type when the type list fails
     * or comes back empty.
     */
    @Extra
    String type;
    @Extra
    String longitude;
    @Extra
    String latitude;

    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.picuploadlayout)
    PicUploadLayout picUploadLayoutV;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(R.id.comment_bar)
    LayoutChangeLayout commentBar;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.locplace)
    TextView locPlaceV;
    @BindView(R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(R.id.video_layout)
    View videoLayoutV;
    @BindView(R.id.picselect)
    View picselectV;
    @BindView(R.id.arrow)
    ImageView arrowV;
    @BindView(R.id.topic_layout)
    View topicLayoutV;
    @BindView(R.id.topic_line)
    View topicLine;
    @BindView(R.id.sort_box)
    LinearLayout sortBox;
    @BindView(R.id.blank)
    View typeLineV;
    @BindView(R.id.ll_goods)
    LinearLayout llGoodsV;
    @BindView(R.id.good_pic)
    FrescoImageView goodPicV;
    @BindView(R.id.good_title)
    TextView goodTitleV;
    @BindView(R.id.good_cost)
    TextView goodCostV;
    @BindView(R.id.close_goods)
    ImageView closeGoodsV;
    @BindView(R.id.show_toast)
    TextView showToastV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    @BindView(R.id.goods_pic)
    FrescoImageView goodsPicV;
    @BindView(R.id.goods_title)
    TextView goodsTitlev;
    @BindView(R.id.goods_like_num)
    TextView goodsLikeNumV;
    @BindView(R.id.goods_price)
    TextView goodsPriceV;
    @BindView(R.id.close_box)
    View closeBox;
    @BindView(R.id.vote)
    View voteV;
    @BindView(R.id.vote_content)
    TextView voteContentV;
    @BindView(R.id.vote_tip)
    TextView votetipV;
    @BindView(R.id.vote_delete)
    View voteDeleteV;
    @BindView(R.id.votelayout)
    View votelayout;
    /**
     * White marks the chosen post type's text; grey_dark marks the other types and the topic
     * label.
     */
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    /**
     * Chosen topic name with no '#', or null when none is chosen.
     */
    String topic;
    /**
     * Chosen place name; while it is null, post() sends no lat or lng.
     */
    String address;
    /**
     * Id of the chosen post type, starting as the type extra.
     */
    String typeId;
    /**
     * Goods from the draft, read for pic, title, price and id; null hides the goods row and sends
     * no goods_id.
     */
    JSONObject goods;
    /**
     * Local path of a picked video; once set, post() sends the video's aids in place of the
     * picture aids.
     */
    String videoPath;
    /**
     * Ids of the mentioned users, one added per pick and sent as a JSON array string when not
     * empty.
     */
    final JSONArray atUsers = new JSONArray();
    /**
     * True from the moment the request is sent until its result or error arrives.
     */
    boolean posting;
    /**
     * Text length at the last change, used to tell one typed character from a paste or a deletion.
     */
    int typedLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_post_activity);
        setTitle(circleTitle);
        picUploadLayoutV.setUploadType("1");
        videoThumbnailV.setUploadType("1");
        contentV.setHint(hint);
        // The cursor is put at the end of the prefilled text so typing continues after it.
        if (!TextUtils.isEmpty(topicContentStr)) {
            contentV.setText(topicContentStr);
            contentV.setSelection(topicContentStr.length());
        }
        setTopic(topicTitle);
        JSONObject draft = SafeJsonUtil.parseJSONObject(predata);
        JSONArray pics = new JSONArray();
        // Gathers every picture url from each richContent entry's pic array, in order: two entries
        // holding one and two pics give three urls.
        JSONArray richContent = SafeJsonUtil.getJSONArray(draft, "richContent");
        for (int i = 0; i < richContent.size(); i++) {
            JSONArray pic = SafeJsonUtil.getJSONArray(richContent.getJSONObject(i), "pic");
            for (int j = 0; j < pic.size(); j++) {
                pics.add(pic.getJSONObject(j).getString("url"));
            }
        }
        if (!pics.isEmpty()) {
            // Draft pictures go to the picture grid as if the picker had returned them: CODE_PICK,
            // RESULT_OK and a "result" extra holding the url list as a JSON string.
            picUploadLayoutV.onActivityResult(CODE_PICK, RESULT_OK, new Intent().putExtra("result", pics.toJSONString()));
        }
        goods = draft.getJSONObject("goods");
        showGoods();
        votelayout.setVisibility(View.GONE);
        voteV.setVisibility(View.GONE);
        showToastV.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        closeBox.setVisibility(View.GONE);
        // Closing the goods drops them from the post, so goods_id is then sent as null.
        closeGoodsV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goods = null;
                showGoods();
            }
        });
        loadTypes();
        // The navigator's action button sends the post; taps made while a send is in flight do
        // nothing.
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        // Opens the picker only after the draft pictures are already in the grid.
        if (SafeJsonUtil.getBoolean(addPicFromPick)) {
            picDefSelect();
        }
    }

    /**
     * Sets the topic and redraws its label: "news" shows "#news#" and hides the arrow, while an
     * empty or null name clears the topic and shows the arrow again.
     */
    private void setTopic(String name) {
        topic = TextUtils.isEmpty(name) ? null : name;
        topicFlowLayoutV.removeAllViews();
        arrowV.setVisibility(topic == null ? View.VISIBLE : View.GONE);
        if (topic != null) {
            TextView topicV = new TextView(this);
            topicV.setText("#" + topic + "#");
            topicV.setTextColor(grey_dark);
            topicFlowLayoutV.addView(topicV);
        }
    }

    /**
     * Shows the goods row only while goods is set, filling it from pic, title and price, with the
     * price prefixed by ¥ (a price "12" reads "¥12").
     */
    private void showGoods() {
        llGoodsV.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        if (goods != null) {
            goodPicV.loadView(goods.getString("pic"), R.color.image_def);
            goodTitleV.setText(goods.getString("title"));
            goodCostV.setText("¥" + goods.getString("price"));
        }
    }

    /**
     * The circle's post types, as choices under the text; the one of "type" starts chosen.
     */
    private void loadTypes() {
        // typeId keeps this starting value if the request fails or returns no types.
        typeId = type;
        // Box and divider stay hidden until at least one type arrives; the request runs with
        // showProgress switched off.
        sortBox.setVisibility(View.GONE);
        typeLineV.setVisibility(View.GONE);
        Net net = Net.url(API.Show.circleTypeClass);
        net.param("circle_id", circle_id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONArray list = result.success() ? result.getList() : null;
                if (list == null || list.isEmpty()) {
                    return;
                }
                sortBox.setVisibility(View.VISIBLE);
                typeLineV.setVisibility(View.VISIBLE);
                // Each type becomes a tappable label that carries its id as a tag, padded by
                // IUtil.dip2px(8) at the sides and half that at top and bottom; a tap makes that
                // id typeId.
                for (int i = 0; i < list.size(); i++) {
                    final JSONObject item = list.getJSONObject(i);
                    TextView typeV = new TextView(getActivity());
                    int padding = IUtil.dip2px(getActivity(), 8);
                    typeV.setPadding(padding, padding / 2, padding, padding / 2);
                    typeV.setText(item.getString("name"));
                    typeV.setTag(item.getString("id"));
                    typeV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            typeId = (String) v.getTag();
                            showTypes();
                        }
                    });
                    sortBox.addView(typeV);
                }
                showTypes();
            }
        });
    }

    /**
     * Highlights the label whose tag equals typeId with white text on the link color, the rest
     * grey_dark on grey_bg; a null or unknown typeId highlights none.
     */
    private void showTypes() {
        for (int i = 0; i < sortBox.getChildCount(); i++) {
            TextView typeV = (TextView) sortBox.getChildAt(i);
            boolean chosen = typeV.getTag().equals(typeId);
            typeV.setTextColor(chosen ? white : grey_dark);
            typeV.setBackgroundResource(chosen ? R.color.link : R.color.grey_bg);
        }
    }

    /**
     * A "#" just typed offers the circle's topics; the one picked is written after it.
     */
    @OnTextChanged(R.id.content)
    public void onContentTextChanged() {
        // Opens the topic search only when the text grew by exactly one character and the
        // character before the cursor is '#': typedLength 5, length 6, cursor at 6 and a final '#'
        // opens it, while pasting "#a" (two characters) or deleting does not.
        int at = contentV.getSelectionStart();
        int length = contentV.getText().length();
        if (length == typedLength + 1 && at > 0 && contentV.getText().charAt(at - 1) == '#') {
            Intent intent = new Intent(this, SearchTopicActivity.class);
            intent.putExtra("circle_id", circle_id);
            intent.putExtra("isInput", "yes");
            startActivityForResult(intent, CODE_TOPIC);
        }
        // Updated on every change, including one that opened the search, so the next change is
        // measured against this length.
        typedLength = length;
    }

    @OnClick(R.id.video_layout)
    public void videoLayoutClick() {
        // Without a picked video a tap does nothing; otherwise the preview opens with deleting
        // allowed, and a confirmed delete comes back under code_video_delete.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        intent.putExtra("isDelete", "1");
        startActivityForResult(intent, IntentUtils.code_video_delete);
    }

    /**
     * Pictures from the picker.
     */
    @OnClick(R.id.picselect)
    public void picDefSelect() {
        startActivityForResult(new Intent(this, PicPickAlbumActivity.class), CODE_PICK);
    }

    /**
     * A topic of the circle, from the topic search.
     */
    @OnClick(R.id.topic_layout)
    public void topicLayoutClick(View v) {
        // Opened without "isInput"; the answer comes back under CODE_TOPIC like the '#' path's,
        // and its doDeal flag decides between writing into the text and setting the topic.
        Intent intent = new Intent(this, SearchTopicActivity.class);
        intent.putExtra("circle_id", circle_id);
        startActivityForResult(intent, CODE_TOPIC);
    }

    /**
     * No vote editor comes with the app, so the vote entry stays hidden.
     */
    @OnClick(R.id.vote)
    public void onVote(View v) {
    }

    @OnClick(R.id.vote_delete)
    public void onVoteDelete() {
        votelayout.setVisibility(View.GONE);
    }

    /**
     * Opens the mention list for the signed-in user's id, passed as a string; a pick comes back
     * under CODE_AT.
     */
    @OnClick(R.id.at)
    public void onAt() {
        Intent intent = new Intent(this, AtFansActivity.class);
        intent.putExtra("user_id", "" + Ioc.get(UserPreference.class).getUserId());
        startActivityForResult(intent, CODE_AT);
    }

    /**
     * Toggles the face panel with the keyboard opposite to it: showing faces hides the keyboard,
     * and hiding them brings the keyboard back.
     */
    @OnClick(R.id.face)
    public void onFace(View v) {
        boolean show = facelayout.getVisibility() != View.VISIBLE;
        facelayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            IUtil.hideSoftInput(contentV);
        } else {
            IUtil.showSoftInput(contentV);
        }
    }

    /**
     * The place, from the place search around the position the screen was opened with.
     */
    @OnClick(R.id.location)
    public void locationClick() {
        // Only text matching -?[\\d.]+ is parsed: "30.25" is sent as 30.25, while null, empty or
        // "abc" are sent as 0.
        Intent intent = new Intent(this, SearchPositionActivity.class);
        intent.putExtra("latitude", latitude == null || !latitude.matches("-?[\\d.]+") ? 0 : Double.parseDouble(latitude));
        intent.putExtra("longitude", longitude == null || !longitude.matches("-?[\\d.]+") ? 0 : Double.parseDouble(longitude));
        startActivityForResult(intent, CODE_POSITION);
    }

    @OnClick(R.id.navi_back)
    public void naviBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed video delete is handled before the check below, needs RESULT_OK but no data,
        // and brings the picture grid back.
        if (requestCode == IntentUtils.code_video_delete && resultCode == RESULT_OK) {
            videoPath = null;
            videoThumbnailV.setPic(null);
            videoLayoutV.setVisibility(View.GONE);
            picUploadLayoutV.setVisibility(View.VISIBLE);
        }
        // Every other answer needs RESULT_OK and a data Intent; a cancelled screen changes
        // nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CODE_PICK) {
            // A pick with mediatype 2 is a video: the first path in the "result" JSON array
            // becomes videoPath and the video preview replaces the picture grid; any other
            // mediatype, or none (0), passes the pictures to PicUploadLayout.
            if (data.getIntExtra("mediatype", 0) == 2) {
                videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
                picUploadLayoutV.setVisibility(View.GONE);
                videoLayoutV.setVisibility(View.VISIBLE);
                videoThumbnailV.displayVideo(new File(videoPath));
            } else {
                picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == CODE_TOPIC) {
            // Every '#' is stripped from the returned name, so "#news#" gives "news". With doDeal
            // the name followed by '#' goes into the text at the cursor, turning a '#' just before
            // it into "#news#"; without doDeal the name becomes the post's topic.
            String name = data.getStringExtra("name").replace("#", "");
            if (data.getBooleanExtra("doDeal", false)) {
                contentV.getText().insert(contentV.getSelectionStart(), name + "#");
            } else {
                setTopic(name);
            }
        } else if (requestCode == CODE_POSITION) {
            // The place's doubles are kept as text, so lat 30.25 becomes "30.25" and a later place
            // search starts from it; a missing lat or lng becomes "0.0".
            address = data.getStringExtra("address");
            latitude = String.valueOf(data.getDoubleExtra("lat", 0));
            longitude = String.valueOf(data.getDoubleExtra("lng", 0));
            locPlaceV.setText(address);
        } else if (requestCode == CODE_AT) {
            // Writes "@name " at the cursor and keeps the id from the "atUerId" extra; picking the
            // same user twice keeps the id twice.
            contentV.getText().insert(contentV.getSelectionStart(), "@" + data.getStringExtra("atName") + " ");
            atUsers.add(data.getStringExtra("atUerId"));
        }
    }

    private void post() {
        // Trimmed, so text of only spaces counts as empty.
        String content = contentV.getText().toString().trim();
        // Refuses only when text, pictures and video are all absent; any one of them is enough.
        if (TextUtils.isEmpty(content) && picUploadLayoutV.getPics().size() < 1 && videoPath == null) {
            showToast("请添加内容或图片!");
            return;
        }
        // Pictures still uploading block the post, and so does a picked video whose upload is
        // unfinished; each case shows a toast and leaves the form as it is.
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        if (videoPath != null && !videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return;
        }
        // posting is set only inside the login callback, so the checks above still run, and may
        // toast, while a send is in flight.
        if (posting) {
            return;
        }
        final Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circle_id);
        net.param("content", content);
        // Choices not made are passed as null: topic without a topic, location, lat and lng
        // without a place, goods_id without goods, users without mentions.
        net.param("topic", topic);
        net.param("location", address);
        net.param("lat", address == null ? null : latitude);
        net.param("lng", address == null ? null : longitude);
        net.param("type_id", typeId);
        net.param("goods_id", goods == null ? null : goods.getString("id"));
        net.param("users", atUsers.isEmpty() ? null : atUsers.toJSONString());
        // With a video, video carries getPic().videoAid and pics carries getPic().thumbAid;
        // otherwise pics is the picture grid's aids.
        if (videoPath != null) {
            net.param("video", videoThumbnailV.getPic().videoAid);
            net.param("pics", videoThumbnailV.getPic().thumbAid);
        } else {
            net.param("pics", picUploadLayoutV.getPicAids());
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                posting = true;
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Cleared on every result and on onError, so a post that failed can be
                        // sent again.
                        posting = false;
                        if (!result.success()) {
                            return;
                        }
                        // On success the lists listening for "show_post" reload, the opener gets
                        // RESULT_OK, and the screen finishes before jumpTo is opened from it.
                        Ioc.get(EventBus.class).fireEvent("show_post");
                        setResult(RESULT_OK);
                        finish();
                        UrlScheme.toUrl(getActivity(), jumpTo);
                    }

                    @Override
                    public void onError() {
                        posting = false;
                    }
                });
            }
        });
    }
}
