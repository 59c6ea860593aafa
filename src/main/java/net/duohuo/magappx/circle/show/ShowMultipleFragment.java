/*
 * Shows a circle's "show" posts as a paged list, either as plain rows or, when the style argument
 * is "grid", as a waterfall of two items per row. The layout is inflated once in `onCreateView`,
 * which also binds the views and parses the fragment arguments into JSON fields. It then calls
 * `init`, which configures a DataPageAdapter whose builder reshapes each page of results. `init`
 * also adds optional header views according to the index-config switches and starts the first
 * load. While the fragment is resumed, a "show_post" event refreshes the list; `onActivityResult`
 * does the same after a successful result.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleFriendInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

//瀑布流和原来效果的瀑布流
@FragmentSchemeName(value = "showMultiplelist")
public class ShowMultipleFragment extends TabFragment {

    /**
     * Created in `init`; the event listener, `onActivityResult` and the page builder all use it,
     * so none of them may run before `init`.
     */
    DataPageAdapter adapter;

    LayoutInflater inflater;
    /**
     * Cached root view; later calls to `onCreateView` return it without parsing the arguments or
     * adding headers again.
     */
    View view;
    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action)
    ImageView naviAction;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;

    private JSONObject params;
    private JSONObject circleInfomation;
    private JSONObject circleTopForum;
    private JSONObject activeUser;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;
    private List<ShowCircleFriendInfo> lists;
    String circleId;

    /**
     * Compared only with "grid": that value selects the paired waterfall rows, and any other
     * value, including null, gives plain rows.
     */
    private String card_style;// grid 是瀑布流

    String[] apis = {"http://mobile.site.example/mag/circle/v1/show/contentNew",
            "http://mobile.site.example/mag/circle/v1/show/contentHotv2"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guards against rebuilding: headers would be added twice and the arguments re-read if
        // this ran again.
        if (view == null) {
            view = inflater.inflate(R.layout.include_list_tab_activity, null);
            View back_view = view.findViewById(R.id.navi_back);
            back_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
            view.setBackgroundResource(R.color.white);

            View navi = view.findViewById(R.id.navigator_bar);
            navi.setVisibility(View.GONE);

            // Binding must come before `init`, which uses `floatAdV` and `listview`.
            ButterKnife.bind(this, view);
            String multipleParams = getArguments().getString("multiple_params");
            // Each argument string is parsed through SafeJsonUtil; the later checks treat a null
            // result as an absent section.
            params = SafeJsonUtil.parseJSONObject(multipleParams);

            String circleInfo = getArguments().getString("circle_basic_information");
            circleInfomation = SafeJsonUtil.parseJSONObject(circleInfo);

            String activeUserInfo = getArguments().getString("circle_active_list");
            activeUser = SafeJsonUtil.parseJSONObject(activeUserInfo);

            String topForum = getArguments().getString("circle_top_forum");
            circleTopForum = SafeJsonUtil.parseJSONObject(topForum);

            String componentstr = getArguments().getString("circle_index_assembly");
            componentArray = SafeJsonUtil.parseJSONArray(componentstr);

            String indexConfigstr = getArguments().getString("circle_index_config");
            circleIndexConfig = SafeJsonUtil.parseJSONObject(indexConfigstr);

            card_style = getArguments().getString("style_type");
            // The circle id comes first from the activity's intent; failing that, from the site
            // config's tab content; and failing that, from the literal "tab_circle_id".
            circleId = getActivity().getIntent().getStringExtra("circleId");
            if (TextUtils.isEmpty(circleId)) {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                if (siteConfig.tabcontent != null) {
                    circleId = siteConfig.tabcontent.getString("circle_id");
                }
                if(TextUtils.isEmpty(circleId)){
                    circleId = "tab_circle_id";
                }
                // With no id in the intent the fragment is treated as a tab: it gets a fixed title
                // and loses its back button.
                TextView titleView = (TextView) view.findViewById(R.id.navi_title);
                titleView.setText(getResources().getString(R.string.tab_mid));
                ((ViewGroup)back_view.getParent()).removeView(back_view);
            }

            init();
        }
        return view;
    }


    public void init() {
        floatAdV.setVisibility(View.GONE);
        listview.setBackgroundResource(R.color.white);
        // The adapter loads pages from the service; results are built under the "show_item" type
        // key.
        adapter = new DataPageAdapter(getActivity(), "http://mobile.site.example/mag/circle/v1/show/contentNewv3", "show_item");
        if (params != null && params.size() > 0) {
            // Every entry of the multiple_params argument becomes a request parameter; circle_id
            // is added after the loop.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                adapter.param(entry.getKey(), entry.getValue());
            }
        }
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // Only a successful result yields rows; a failure or an empty list returns null.
                if (result.success()) {
                    JSONArray list = result.json().getJSONArray("list");
                    if (list.size() > 0) {
                        // Only the first page decides the wrapper: the wrap layout is used if its
                        // first item has style_type "pintu", and is cleared with zeros otherwise.
                        if(page==1){
                            JSONObject jsonObject = list.getJSONObject(0);
                            if(jsonObject.getString("style_type")!=null&&jsonObject.getString("style_type").equals("pintu")){
                                jsonObject.put("_type","pintu");
                                adapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                            }else{
                                adapter.setWrapLayout(0, 0);
                            }
                        }
                    } else {
                        return null;
                    }
                    //普通列表按 style_type 标注条目类型
                    if(!"grid".equals(card_style)) {
                        for (int i = 0; i < list.size(); i++) {
                            JSONObject item = list.getJSONObject(i);
                            if(item.getString("style_type")!=null&&item.getString("style_type").equals("pintu")){
                                item.put("_type","pintu");
                            }
                            if(item.getString("style_type")!=null&&item.getString("style_type").equals("friends")){
                                item.put("_type","show_friends");
                            }
                        }
                    }

                    if("grid".equals(card_style)){
                        JSONArray waterfallyArray = new JSONArray();
                        //如果是后续请求时，判断集合最后一个是否被填充一半，如果是，前集合合并进去，保证view都在集合中
                        if(page > 1){
                            try {
                                //如果集合为空会导致没值
                                if(adapter.getValues().size() > 0){
                                    TypeBean value = (TypeBean)adapter.getTItem(adapter.getCount()-1);
                                    //先判断是否瀑布流类型
                                    if(value.getData() instanceof ShowItem){
                                        ShowItem lastWaterBean = (ShowItem)((TypeBean)adapter.getTItem(adapter.getCount()-1)).getData();
                                        //最后一组只有一个条目
                                        if(lastWaterBean.getWetherFallyItems().size() == 1){
                                            //前一个集合合并过来
                                            lastWaterBean.getWetherFallyItems().add(JSON.parseObject(list.getJSONObject(0).toJSONString(),ShowItem.WetherFallyItem.class));
                                            list.remove(0);
                                        }
                                    }
                                }
                            }catch (Exception e){

                            }
                        }
                        int showListLength = list.size();
                        //两两配对，末尾可能只有一个
                        for (int i = 0; i < (list.size() + (list.size() - showListLength) % 2); i = i + 2) {
                            JSONObject item = list.getJSONObject(i);
                            JSONObject object = new JSONObject();
                            JSONArray array = new JSONArray();
                            object.put("show_item", array);
                            // Each row object carries its items under "show_item" and the type
                            // "show_waterfally", which replace the raw list.
                            object.put("_type", "show_waterfally");
                            array.add(item);
                            if ((i + 1) < list.size()) {
                                JSONObject itemNext = list.getJSONObject(i + 1);
                                array.add(itemNext);
                            }
                            waterfallyArray.add(object);
                        }
                        list = waterfallyArray;
                    }
                    return TypeBean.parseList(list.toJSONString(), ShowItem.class);
                }
                return null;
            }
        });

        // A switch counts as on only when the config value is the string "1"; a missing config
        // leaves it off.
        boolean basicInformation = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean activeList = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));
        //第一个无数据 为占位 开关为累积
        if(basicInformation || activeList) {
            listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        }
        if (circleInfomation != null && circleInfomation.size() > 0 && basicInformation) {
            CircleBasicInfomationDataView circleInfoDataView = new CircleBasicInfomationDataView(getActivity());
            circleInfoDataView.setData(circleInfomation);
            listview.addHeaderView(circleInfoDataView.getRootView());
        }
        if (activeUser != null && activeUser.size() > 0 && activeList) {
            ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
            // The active-user data gets the type and circle id added before `setData`, so the view
            // has them when it binds.
            activeUser.put("type", "show");
            activeUser.put("circle_id", circleId);
            activeUserDataView.setData(activeUser);
            listview.addHeaderView(activeUserDataView.getRootView());
        }

        if (circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
            CircleInfoCoverDataView coverDataView = new CircleInfoCoverDataView(getActivity());
            // The cover size is read from the basic information, not from the top-forum data.
            coverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            coverDataView.setData(circleTopForum);
            listview.addHeaderView(coverDataView.getRootView());
        }

        // Components go into one vertical container, added as a single header.
        if (componentArray != null && componentArray.size() > 0) {
            LinearLayout view = new LinearLayout(getContext());
            view.setOrientation(LinearLayout.VERTICAL);

            listview.addHeaderView(view);

            view.removeAllViews();
            DataViewUtil.addView(view, componentArray);
        }
        // A blank header is always added last, below any optional headers; headers appear in the
        // order added.
        listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        listview.setAutoLoad();
        // All headers are in place before the adapter is attached; the cache is enabled and the
        // first page requested just before.
        adapter.cache();
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is keyed by the host activity's simple class name, the same key `onStop`
        // uses to unregister it, so each resume registers again after a stop.
        Ioc.get(EventBus.class).registerListener("show_post", getActivity().getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("show_post", getActivity().getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; cancelled results leave the list as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        adapter.hideProgress();
        adapter.refresh();
    }
    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        // `listview` is null after unbinding, so a late click does nothing.
        if (listview != null) {
            listview.smoothScrollToPosition(0);
        }
    }
}
