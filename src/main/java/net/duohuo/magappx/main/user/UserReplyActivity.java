/*
 * Shows a screen with two tabs, posts and replies, that share one MagListView and one empty-state
 * header. Each tab has its own DataPageAdapter: the post adapter loads as soon as the screen is
 * created, and the reply adapter loads only after the right tab is tapped. Tapping a tab goes
 * through adapterRefresh, which swaps the list's adapter and reloads it. Both adapters' success
 * callbacks show or hide the same empty-state views, so whichever page-1 result arrives last
 * decides what is shown. While the activity is started, an event-bus listener refreshes the post
 * list whenever a "show_post" event arrives.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userSharePost")
public class UserReplyActivity extends MagBaseActivity {

    /**
     * Hosts both header views, and its adapter is swapped between postAdapter and replyAdapter
     * when the tabs change.
     */
    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;

    @BindView(R.id.list_line_left)
    View listLineLeft;

    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;

    @BindView(R.id.list_line_right)
    View listLineRight;
    @Inject
    EventBus bus;
    /**
     * The image and text are children of listHeadView. Every code path shows or hides all three
     * together.
     */
    ImageView imageView;
    TextView textView;
    View listHeadView;
    UserPostHeadDataView userPostDataView;
    /**
     * Loads FriendDynamicBean rows into FriendDynamicDataView items. It is the adapter in use when
     * the screen opens.
     */
    private DataPageAdapter postAdapter;
    /**
     * Not loaded in onCreate. Its first request comes from adapterRefresh(false).
     */
    private DataPageAdapter replyAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("圈子内容");
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("show");
        // Both headers are added before setAdapter. On ListView before API 19, calling
        // addHeaderView after an adapter is set throws.
        listview.addHeaderView(userPostDataView.getRootView());

        // The layout is inflated with a null parent, so it has no layout params until the ListView
        // adds it as a header row.
        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty,null);
        imageView = (ImageView)listHeadView.findViewById(R.id.list_empty_image);
        textView = (TextView)listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        textView.setText("暂无发布内容");
        // Starts hidden. The load callbacks reveal it only when page 1 fails or comes back empty.
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        listview.addHeaderView(listHeadView);

        postAdapter = new DataPageAdapter(this, "http://api.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type",2);
        postAdapter.cache();
        // Starts loading the first page of posts before the list is even attached to this adapter.
        postAdapter.next();
        listview.setAdapter(postAdapter);
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only page 1 changes the empty state; other values leave the header as it
                // is. A failed result and an empty list both count as "nothing to show".
                if (page == 1) {
                    if (!task.getResult().success() || task.getResult().getList().size() == 0) {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                        return;
                    }
                    listHeadView.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                }
            }
        });


        // Configured the same way as postAdapter, but with no next() call, so nothing is fetched
        // until the reply tab is chosen.
        replyAdapter = new DataPageAdapter(this,"http://api.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type",2);
        replyAdapter.cache();
        // Writes to the same header views as the post callback. If both adapters deliver a page 1,
        // the later result sets the empty state.
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (page == 1) {
                    if (!task.getResult().success() || task.getResult().getList().size() == 0) {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                        return;
                    }
                    listHeadView.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick(R.id.forum_layout)
    public void liftAdapter(){
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        // The empty text is set here, not in the callbacks, so a later empty page 1 shows the
        // message that matches this tab.
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter(){
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        textView.setText("暂无回复内容");
        adapterRefresh(false);
    }

    /**
     * Swaps both the header's data and the list adapter, then reloads the chosen adapter. true
     * selects posts with header data "show"; false selects replies with null header data.
     */
    public void adapterRefresh(boolean isPost){
        if(isPost){
            userPostDataView.setData("show");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        }else {
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The listener is keyed by event name plus this class's simple name. onStop uses the same
        // pair to remove it, so events are handled only between onStart and onStop.
        bus.registerListener("show_post", getClass().getSimpleName(),
                new OnEventListener(){
                    @Override
                    public boolean doInUI(Event event) {
                        // Always reloads the post list, whichever tab is showing.
                        postAdapter.refresh();
                        return super.doInUI(event);
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("show_post", getClass().getSimpleName());
    }

}
