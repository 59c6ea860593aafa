/*
 * Shows one profile section, an optional heading plus one row per field with its title and value,
 * and lets the user edit a row. A row's click picks an editor by form type. Text and textarea
 * fields open a separate edit screen that answers through an activity result, while select fields
 * offer an action sheet and send the choice to the server at once. Inside UserMoreInfoActivity,
 * required markers show and every row is editable. Elsewhere, markers stay hidden and rows flagged
 * unchangeable ignore clicks.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;
import net.duohuo.magappx.main.user.model.UserProfileItem;

public class UserInfoDataView extends DataView<UserProfileItem> {

    @BindView(R.id.tytp_title)
    TextView tytpTitleV;
    @BindView(R.id.items)
    LinearLayout items;
    UserPreference preference;
    Activity activity;

    public UserInfoDataView(Context context) {
        super(context);
        // The cast requires an Activity context. The action sheet is shown on it, and its type
        // decides the edit rules.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.user_info_items,null);
        setView(view);
        preference = Ioc.get(UserPreference.class);
    }

    @Override
    public void bindView(final UserProfileItem userProfileItem) {
        // Rows are rebuilt on every bind, so clearing first keeps a reused view from stacking old
        // rows under new ones.
        items.removeAllViews();
        // A null or empty title hides the heading instead of leaving blank space.
        if(TextUtils.isEmpty(userProfileItem.getTitle())){
            tytpTitleV.setVisibility(View.GONE);
        }else{
            tytpTitleV.setVisibility(View.VISIBLE);
            tytpTitleV.setText(userProfileItem.getTitle());
        }

        if (userProfileItem.getItems().size()>0){
            for (int i=0;i<userProfileItem.getItems().size();i++){
                View view = LayoutInflater.from(context).inflate(R.layout.user_info_data_view,null);
                TextView typeTitle = view.findViewById(net.duohuo.core.R.id.title);
                final TextView typeName = view.findViewById(R.id.type_name);
                items.addView(view);
                typeTitle.setText(userProfileItem.getItems().get(i).getTitle());
                typeName.setText(userProfileItem.getItems().get(i).getValue());

                if (activity instanceof UserMoreInfoActivity){
                    // INVISIBLE keeps the marker's space, so values stay aligned whether or not a
                    // field is required.
                    view.findViewById(R.id.required).setVisibility(userProfileItem.getItems().get(i).getRequired()==1? View.VISIBLE : View.INVISIBLE);
                }else{
                    view.findViewById(R.id.required).setVisibility(View.INVISIBLE);
                }

                // The click handler needs a final copy of the loop index to know which field it
                // edits.
                final int finalI = i;
                view.findViewById(R.id.career_type).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (activity instanceof UserMoreInfoActivity){
                            setInfo(userProfileItem,typeName,finalI);
                        }else{
                            // Outside UserMoreInfoActivity, a field with unchangeable equal to 1
                            // ignores clicks; any other value allows editing.
                            if (userProfileItem.getItems().get(finalI).getUnchangeable()!=1){
                                setInfo(userProfileItem,typeName,finalI);
                            }
                        }
                    }
                });

            }
        }
    }

    public void setInfo(final UserProfileItem userProfileItem, final TextView typeName, final int index){
        // This path changes no local state. The edit screen gets fieldid as common JSON and sends
        // the edited text under the key value, and the result returns under
        // code_start_simple_edit.
        if ("text".equals(userProfileItem.getItems().get(index).getFormtype()) || "textarea".equals(userProfileItem.getItems().get(index).getFormtype())){
            JSONObject object = new JSONObject();
            object.put("fieldid",userProfileItem.getItems().get(index).getFieldid());
            UrlSchemeProxy.simple_edit(getContext()).url("http://mobile.site.example/mag/user/v1/User/userProfileUpdate")
                    .contentKey("value")
                    .title("修改"+userProfileItem.getItems().get(index).getTitle())
                    .commonJsonStr(object.toString())
                    .goForResult(IntentUtils.code_start_simple_edit);
        }
        if ("select".equals(userProfileItem.getItems().get(index).getFormtype())){
            String itemStr = userProfileItem.getItems().get(index).getChoices();
            // Choices are newline-separated. For example, "A\nB\nC" gives three entries, and
            // picking index 1 shows B, stores it in the model and sends it. An empty choices
            // string still yields one empty entry.
            final List<String> list = Arrays.asList(itemStr.split("\n"));
            ActionSheet sheet =new ActionSheet(getContext());
            sheet.setItems(list);
            sheet.show(activity);
            sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer integer) {
                    typeName.setText(list.get(integer));
                    userProfileItem.getItems().get(index).setValue(list.get(integer));
                    toNet(userProfileItem.getItems().get(index).getFieldid(),list.get(integer));
                }
            });

        }
    }
    /**
     * Sends fieldid and value as GET parameters; concatenation turns a null into the text "null".
     * On success it shows a short toast and calls notifyDataSetChanged on the adapter. A failed
     * result shows nothing and leaves the already-updated row and model as they are.
     */
    private void toNet(String fieldid,String value){
        Net request = Net.url("http://mobile.site.example/mag/user/v1/User/userProfileUpdate");
        request.param("fieldid",""+fieldid);
        request.param("value",""+value);
        request.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            Ioc.get(IDialog.class).showToastShort(getContext(), "修改成功");
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }
}
