/*
 * Shows a paged list of users for one tag, loaded from one of two endpoints picked by the type
 * extra, with a bottom dialog that filters the list by sex. onCreate creates the dialog before
 * calling init, because init registers the sex callback on it. init runs only for type "1" or "2".
 * The search and screen views both open the same dialog.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * Opened through the finduserlist scheme; tag_id and type arrive as extras declared with
 * empty-string defaults.
 */
@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.empty_box)
    ViewStub stub;
    @BindView(R.id.label)
    TextView labelV;
    @Extra(def = "", name = "tag_id")
    String tagId;
    @Extra(def = "")
    String type;

    DataPageAdapter adapter;
    View emptyView;
    /**
     * Created in onCreate ahead of init, since init attaches the sex callback to it and
     * screenClick shows it.
     */
    private NearByBottomDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.label_search_user_activity);
        setTitle("用户列表");
        dialog = new NearByBottomDialog(getActivity());
        // For any other type, including the empty default, adapter and the empty view are never
        // set up and the list stays blank.
        if (type.equals("1")||type.equals("2")) {
            init();
        }
    }

    public void init() {
        // Type "1" reads userTagDetailsPage, any other type reaching here (only "2") reads
        // getUserListByClass; both requests carry the same tag_id.
        adapter = new DataPageAdapter(getActivity(), "1".equals(type)?"http://mobile.app-host.example/mag/user/v1/user/userTagDetailsPage":"http://mobile.app-host.example/mag/user/v1/User/getUserListByClass", LabelSearchUserItem.class, LabelSearchUserDataView.class);
        adapter.param("tag_id",tagId);
        adapter.next();
        listview.setAdapter(adapter);
        // A chosen sex closes the dialog, adds the sex parameter to the adapter and refresh
        // reloads the list with that filter.
        dialog.getSex(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                dialog.dismiss();
                adapter.param("sex",sex);
                adapter.refresh();
            }
        });
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int start) {
                // Only a successful first page (start == 1) sets the label, so loading later pages
                // leaves the tag name as it is.
                if (task.getResult().success() && start == 1) {
                    String tagName = task.getResult().get("tag_name").toString();
                    labelV.setText(" “ "+tagName+" ” 标签");
                }
            }
        });
        // ViewStub.inflate can run only once, which holds because init is called only from
        // onCreate.
        emptyView = stub.inflate();
        ImageView imageView = emptyView.findViewById(R.id.list_empty_image);
        TextView textView = emptyView.findViewById(R.id.list_empty_text);
        listview.setEmptyView(emptyView);
        imageView.setImageResource(R.drawable.exception_no_search_results);
        textView.setText("暂无内容~");
    }

    /**
     * Both the search and screen views lead here and open the sex filter dialog.
     */
    @OnClick({R.id.search, R.id.screen})
    public void screenClick() {
        dialog.show();
    }
}
