/*
 * Lists tag or certification groups in one of two modes chosen by the type extra. Type "1" loads
 * interest tags filtered by tag_group_id, and type "2" loads certification classes filtered by
 * cert_id, which takes the same extra's value. Loading starts only once the user is logged in, and
 * any other type, including the default "0", leaves the list empty. A custom data builder flattens
 * each group's tags into rows of up to three, and the first page's response sets the title.
 * Returning to the screen after logging out closes it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * 查找用户
 *
 */
@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {


    @BindView(R.id.listview) MagListView listview;

    @Extra(def = "0")
    String type;

    @Extra(def="",name = "tag_group_id")
    String tagGroupId;

    String cert_id;

    DataPageAdapter adapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

        listview.setBackgroundResource(R.color.grey_bg);

        // Both modes take their filter from the tag_group_id extra; cert_id is only the name used
        // for type 2.
        cert_id = tagGroupId;

        // init runs from the login callback, so nothing is requested until a login exists.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {

                if(type.equals("1") || type.equals("2")) {
                    init();
                }
            }
        });


    }



    public void init() {


        // Any type other than "1" uses the certification endpoint, which init reaches only for
        // "2".
        adapter = new DataPageAdapter(getActivity(), "1".equals(type) ?"http://app.example/mag/user/v1/user/interestInPeopleList" :"http://app.example/mag/user/v1/User/getAllCertAndClass", InterestSearchUserItem.class, InterestSearchUserDataView.class);
        if("1".equals(type)) {
            adapter.param("tag_group_id", tagGroupId);
        }else {
            adapter.param("cert_id", cert_id);
        }

        // 每组标签按三个一行拆分，组名只放在第一行
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed response yields null rather than an empty list.
                if(result.success()) {
                    JSONArray groupList = new JSONArray();
                    for(int i = 0;i < result.getList().size();i++) {
                        JSONObject item = result.getList().getJSONObject(i);
                        JSONArray tags = item.getJSONArray("tag");
                        JSONArray group_list = new JSONArray();

                        // One row per three tags: with 4 tags j takes 0 and 3, giving rows [0,1,2]
                        // and [3]. A group with no tags adds no row, so its name is not shown.
                        for(int j=0; j< tags.size();j=j+3) {
                            JSONObject groupItem = new JSONObject();
                            JSONArray groupItemList = new JSONArray();

                            if(j < tags.size()) {
                                groupItemList.add(tags.getJSONObject(j));
                            }

                            // The row array is stored before the second and third tags are
                            // appended; this works because the same array object is held and only
                            // serialized at the end.
                            groupItem.put("item", groupItemList);

                            if(j==0) {
                                groupItem.put("title", item.getString("group_name"));
                                groupItem.put("group_id", item.getString("group_id"));

                            }

                            group_list.add(groupItem);

                            if(j+1 < tags.size()) {
                                groupItemList.add(tags.getJSONObject(j+1));

                            }

                            if(j+2 < tags.size()) {
                                groupItemList.add(tags.getJSONObject(j+2));
                            }


                        }
                        // Rows from all groups are concatenated in response order, then serialized
                        // and parsed into items.
                        groupList.addAll(group_list);

                    }
                    return TypeBean.parseList(groupList.toJSONString(), InterestSearchUserItem.class);
                }
                return null;
            }

        });

        adapter.next();


        listview.setAdapter(adapter);

        adapter.singlePage();
        listview.setAutoLoad();
        // type and the matching id are also stored on the adapter under the same keys as the
        // request params.
        adapter.set("type", type);
        if("1".equals(type)) {
            adapter.set("tag_group_id", tagGroupId);
        }else {
            adapter.set("cert_id", cert_id);
        }


        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if(task.getResult().success()) {

                    // Only the first page sets the title. Without a group id it is the generic
                    // "all" heading. Otherwise it uses the raw response's first group name, with a
                    // suffix added for type 1, and an empty list leaves the title unchanged.
                    if(page == 1) {
                        if("1".equals(type)) {
                            if(TextUtils.isEmpty(tagGroupId)) {
                                setTitle("全部标签");

                            }else if(task.getResult().getList().size() > 0) {
                                setTitle(task.getResult().getList().getJSONObject(0).getString("group_name") + "标签");

                            }


                        }else {
                            if(TextUtils.isEmpty(tagGroupId)) {
                                setTitle("全部认证分类");

                            }else if(task.getResult().getList().size() > 0) {
                                setTitle(task.getResult().getList().getJSONObject(0).getString("group_name"));

                            }


                        }


                    }

                }
            }
        });

    }



    @Override
    protected void onRestart() {
        super.onRestart();
        // If the user logs out elsewhere and then returns to this screen, it closes.
        if (!UserApi.checkLogin()) {
            finish();
        }
    }
}
