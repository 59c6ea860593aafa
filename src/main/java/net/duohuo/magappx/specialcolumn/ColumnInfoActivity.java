/*
 * Column home built from two requests sharing columnId. The contents list pages through
 * pageContent with "column_id". getColumnInfo sets the title and decides whether the navigator
 * shows a buy action. load() runs both. buy() posts the purchase and, on success, calls load()
 * again, so both the rows and the action reflect the new state. Buying always goes through
 * UserApi.afterLogin, so the purchase request is only sent from its login callback.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;

/**
 * A paid column's home ("columnHome", columnId): titled by the column, its contents, and, until it
 * is bought, "购买" to buy it; a balance too low for it offers to recharge.
 */
@SchemeName("columnHome")
public class ColumnInfoActivity extends MagBaseActivity {
    @Extra
    String columnId;

    MagListView listView;
    /**
     * Rows are ColumnInfoItem beans shown by ColumnInfoDataView.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_info_activity);
        listView = (MagListView) findViewById(R.id.listview);
        adapter = new DataPageAdapter(this, API.SpecialColumn.pageContent, ColumnInfoItem.class, ColumnInfoDataView.class);
        adapter.param("column_id", columnId);
        listView.setAdapter(adapter);
        load();
    }

    void load() {
        // Each load restarts the contents list, so after a successful buy the rows are fetched
        // anew rather than appended.
        adapter.refresh();
        Net net = Net.url(API.SpecialColumn.getColumnInfo);
        net.param("id", columnId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed info request changes nothing, including the action text.
                if (!result.success()) {
                    return;
                }
                setTitle(SafeJsonUtil.getString(result.getData(), "title"));
                // The action is hidden when the column is already bought or needs no purchase.
                // Only has_buy false with need_buy true reaches the "购买" button. For example,
                // has_buy false and need_buy false hides it.
                if (SafeJsonUtil.getBoolean(result.getData(), "has_buy") || !SafeJsonUtil.getBoolean(result.getData(), "need_buy")) {
                    findViewById(R.id.navi_action_text).setVisibility(View.GONE);
                    return;
                }
                getNavigator().setActionText("购买", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The purchase is sent only after the user is logged in.
                        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                buy();
                            }
                        });
                    }
                });
            }
        });
    }

    void buy() {
        Net net = Net.url(API.SpecialColumn.buyColumn);
        net.param("id", columnId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Reloading refreshes the contents and re-reads has_buy, which hides the buy
                    // action.
                    load();
                } else if ("200001".equals(result.code())) {
                    Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                        @Override
                        public void onClick(int position) {
                            // Only position -1 opens the recharge link; any other choice closes
                            // the dialog with no action.
                            if (position == -1) {
                                UrlScheme.toUrl(getActivity(), API.SpecialColumn.recharge);
                            }
                        }
                    });
                } else {
                    // Every other failure just shows the server's message.
                    showToast(result.msg());
                }
            }
        });
    }
}
