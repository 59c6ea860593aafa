/*
 * Shows the current user's block list as a single list from the server; a tap opens that user's
 * home page, and a long press offers to remove them. onCreate sets the title, builds the adapter,
 * wires the listeners, then inflates an empty-state box and sets it as the list's empty view. The
 * adapter calls back into buildList, which turns only page 1 of a successful result into BlackAlls
 * rows. Removal posts a delete request with the row's user id and, on success, removes that row
 * from the adapter and refreshes it.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

/**
 * Serves as its own DataPage.DataBuilder, so each result the adapter loads is converted by
 * buildList below.
 */
public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {

    @BindView(R.id.listview)
    SlideMagListView listview;

    private DataPageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        ((ViewStub)findViewById(R.id.empty_box)).inflate();
        View empty = findViewById(R.id.listview_empty);
        ((TextView) empty.findViewById(R.id.list_empty_text)).setText("暂无拉黑用户");
        ((ImageView) empty.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.exception_no_user);
        listview.setEmptyView(empty);
    }

    private void setListener() {

        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count header rows, so subtracting getHeaderViewsCount gives the
                // adapter index. A negative result means a header was pressed, and the press is
                // not consumed. Example: with one header, position 3 maps to row 2 and position 0
                // maps to -1.
                if(position-listview.getHeaderViewsCount()<0){
                    return false;
                }
                // Declared final so the dialog and network callbacks can read the row's user id.
                final BlackAlls black = (BlackAlls) adapter.getItem(position-listview.getHeaderViewsCount());
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                    @Override
                    public void onClick(int index) {
                        if(index == DialogInterface.BUTTON_POSITIVE){
                            Net net = Net.url("http://mobile.app.example/mag/user/v1/User/blackDelete");
                            net.param("black_id", black.getUserId());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if(result.success()){
                                        Toast.makeText(BlackListActivity.this,"移除成功",Toast.LENGTH_SHORT).show();
                                        // The adapter index is computed again from the pressed
                                        // position when the response arrives, and then the adapter
                                        // is refreshed.
                                        adapter.remove(position-listview.getHeaderViewsCount());
                                        adapter.refresh();
                                    }else{
                                        Toast.makeText(BlackListActivity.this,"移除失败，请重试",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                // Returning true consumes the long press, so the ordinary item click does not fire
                // as well.
                return true;
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same header check as the long press, so taps on header rows do nothing.
                if(position-listview.getHeaderViewsCount()<0){
                    return ;
                }
                BlackAlls black = (BlackAlls) adapter.getItem(position-listview.getHeaderViewsCount());
                UrlSchemeProxy.userHome(BlackListActivity.this).userId(black.getUserId()).go();
            }
        });
    }

    private void initAdapter() {
        // Loads from the blacks endpoint, maps each row to BlackAlls and draws it with
        // UserBlackListDataView.
        adapter = new DataPageAdapter(this, "http://mobile.app.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        adapter.next();
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        // Hides the list's load-more footer to match the singlePage setting above.
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @Override
    public List buildList(Result result, int index) {
        // Rows come back only for index 1 with a successful result; every other page or any
        // failure returns null. The list is turned back into text and parsed into BlackAlls.
        if (result.success() && index == 1) {
           return JSON.parseArray( result.getList().toString(),BlackAlls.class);
        }
        return null;
    }
}
