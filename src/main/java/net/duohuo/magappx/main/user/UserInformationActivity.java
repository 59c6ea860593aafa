/*
 * Lets the signed-in user edit a profile. onCreate puts a header for signature, sex and birth date
 * above a list of profile fields, then starts getAllInfo for the header and a single-page load for
 * the list. Header taps do nothing until getAllInfo has filled the header. Sex and birth date are
 * saved through update; the signature goes through an editor screen whose result returns in
 * onActivityResult. Saved changes set RESULT_OK for the screen that opened this one.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserInfoDataView;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadDataView;
import net.duohuo.magappx.main.user.model.UserInfo;
import net.duohuo.magappx.main.user.model.UserProfileItem;

/**
 * Edits the user's profile: signature, sex and birth date in the header, the site's profile fields
 * below. An edit sets RESULT_OK for the screen that opened this one.
 */
@SchemeName("useredit")
public class UserInformationActivity extends MagBaseActivity {
    /**
     * Request code for the signature editor; onActivityResult tells it apart from
     * IntentUtils.code_start_simple_edit, which reloads the list instead.
     */
    private static final int code_sign = 11;

    @BindView(R.id.listview)
    MagListView listView;

    @Inject
    EventBus bus;

    UserInfoHeadDataView headDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("个人资料");
        headDataView = new UserInfoHeadDataView(this);
        // The header is added before the adapter is set, which older ListView versions require.
        listView.addHeaderView(headDataView.getRootView());
        View head = headDataView.getRootView();
        head.findViewById(R.id.signature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's data is null until getAllInfo succeeds, so early taps return here;
                // the sex and birth date taps carry the same guard.
                if (headDataView.getData() == null) {
                    return;
                }
                // Opens a simple editor aimed at updateUser with key sign and the current
                // signature, an empty text allowed; its result comes back under code_sign.
                UrlSchemeProxy.simple_edit(getActivity()).url(API.User.updateUser).contentKey("sign").title("修改签名")
                        .content(headDataView.getData().getSign()).textEmptyAble("true").goForResult(code_sign);
            }
        });
        head.findViewById(R.id.sex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headDataView.getData() == null) {
                    return;
                }
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"保密", "男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        // which is the tapped item's index, so the three items send "0", "1" and
                        // "2" in their listed order.
                        update("sex", String.valueOf(which));
                    }
                }).show();
            }
        });
        head.findViewById(R.id.birth_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headDataView.getData() == null) {
                    return;
                }
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at 0, hence month + 1: picking the first of
                        // January 1990 gives "1990-01-01".
                        update("birth", String.format("%d-%02d-%02d", year, month + 1, day));
                    }
                }, 1990, 0, 1).show();
            }
        });
        Net.url(API.User.getAllInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    UserInfo info = SafeJsonUtil.parseBean(result.getData(), UserInfo.class);
                    // Later changes to the model redraw the header through this callback.
                    info.setOnChange(new Runnable() {
                        @Override
                        public void run() {
                            headDataView.notifyChange();
                        }
                    });
                    headDataView.setData(info);
                }
            }
        });
        adapter = new DataPageAdapter(this, API.User.userProfileList, UserProfileItem.class, UserInfoDataView.class);
        // One page only: next loads userProfileList once and no further pages are asked for, so
        // the more view is hidden to match.
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
        listView.hideMoreView();
    }

    /**
     * Saves the sex or the birth date, and shows it once saved.
     */
    private void update(final String key, final String value) {
        // Nothing in the header changes until the server confirms the save.
        Net net = Net.url(API.User.updateUser);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Any key other than sex is taken as the birth date; the two callers pass only
                    // sex or birth.
                    if ("sex".equals(key)) {
                        headDataView.setSex(value);
                    } else {
                        headDataView.setBirth(value);
                    }
                    // Tells the opening screen that the profile changed.
                    setResult(RESULT_OK);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor leaves the header, the list and the result untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == code_sign) {
            // The new signature arrives in the content extra; the change_sign event tells other
            // listeners of the bus.
            headDataView.setSign(data.getStringExtra("content"));
            bus.fireEvent("change_sign");
        } else if (requestCode == IntentUtils.code_start_simple_edit) {
            // A profile field was edited, so the list is reloaded from the server.
            adapter.refresh();
        }
        // Reached for any request code that came back OK, including ones neither branch handles.
        setResult(RESULT_OK);
    }
}
