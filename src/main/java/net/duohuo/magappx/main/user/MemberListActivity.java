/*
 * Shows a paged list of members from one endpoint, with two tabs that switch between type 2
 * (online members) and type 1 (newest registrations). onCreate inflates the empty view once and
 * keeps its image and text so each tab can change the empty message, then opens on the type 2 tab.
 * Each tab click restyles the tab row and builds a fresh adapter through initData.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("activeUserList")
public class MemberListActivity extends MagBaseActivity {


    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.nearby_left)
    TextView newestRegister;
    @BindView(R.id.nearby_right)
    TextView lastActive;
    @BindView(R.id.empty_box)
    ViewStub stub;
    /**
     * Hidden by default in the shared layout; onCreate makes it visible for this screen.
     */
    @BindView(R.id.padding_views)
    View paddingViews;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    /**
     * grey_dark marks the selected tab's text and grey_shallow the unselected one.
     */
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;

    View emptyView;
    ImageView imageView;
    TextView textView;


    DataPageAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        setTitle("会员列表");
        newestRegister.setText("在线会员");
        lastActive.setText("最新注册");
        paddingViews.setVisibility(View.VISIBLE);
        // Inflated once here. The tabs only change textView afterwards, because a ViewStub cannot
        // be inflated twice.
        emptyView = stub.inflate();
        imageView = emptyView.findViewById(R.id.list_empty_image);
        textView = emptyView.findViewById(R.id.list_empty_text);
        listView.setEmptyView(emptyView);
        imageView.setImageResource(R.drawable.exception_no_user);
        initStub();
        initData(2);
    }

    /**
     * Puts the tab row in its type 2 state: left underline shown, right one hidden, left text
     * dark, and the matching empty message. Both the first load and lastActiveClick use it, so the
     * two states stay the same.
     */
    private void initStub() {
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无在线会员");
        newestRegister.setTextColor(grey_dark);
        lastActive.setTextColor(grey_shallow);
    }

    /**
     * Builds a new adapter on every call instead of changing the old one's parameter, so the list
     * always starts again from the first page of type t. For example, initData(1) requests type 1
     * and replaces the list's adapter.
     */
    public void initData(int t) {
        adapter = new DataPageAdapter(this, "http://mobile.app-host.example/mag/user/v1/User/newRegisterAndLastActive", NearByUserInfo.class, NearByDataView.class);
        adapter.param("type", t);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
    }

    /**
     * Bound to nearby_people. It mirrors initStub with the sides swapped and loads type 1.
     */
    @OnClick(R.id.nearby_people)
    public void newestRegisterClick() {
        listLineRight.setVisibility(View.VISIBLE);
        listLineLeft.setVisibility(View.INVISIBLE);
        textView.setText("暂无最新注册");
        newestRegister.setTextColor(grey_shallow);
        lastActive.setTextColor(grey_dark);
        initData(1);
    }

    /**
     * Bound to nearby_dynamic. It returns to the starting state and reloads type 2.
     */
    @OnClick(R.id.nearby_dynamic)
    public void lastActiveClick() {
        initStub();
        initData(2);
    }

}
