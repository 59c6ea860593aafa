/*
 * Lets the user search for a place by name and returns the chosen place's name, latitude and
 * longitude to the caller. onCreate picks one of two search back ends. When the googleMapKey
 * resource is non-empty and the stored mapMakers preference is 1, the adapter queries the Google
 * Places text search around the latitude and longitude from the intent, and buildList parses each
 * reply. Otherwise a Baidu PoiSearch fills the same adapter from its result listener, limited to
 * the position_city extra. searchClick sends the query to the active back end, and tapping a row
 * packs the item into an intent and finishes with RESULT_OK.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.show.dataview.ShowPositionDataView;
import net.duohuo.magappx.circle.show.dataview.ShowSelectDataView;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;
import net.duohuo.magappx.circle.show.model.GpsItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.PositionUtil;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPositionActivity extends MagBaseActivity implements DataPage.DataBuilder {

	@BindView(R.id.content)
	EditText contentV;
	@BindView(net.duohuo.magapp.R.id.listview)
	MagListView listV;
	@BindView(net.duohuo.magapp.R.id.search_clear)
	View searchClearV;
	/**
	 * Image and text inside the inflated empty box; both are null until onCreate inflates it, so
	 * hideView and showView check for null.
	 */
	ImageView imageView;
	TextView textView;
	private DataPageAdapter adapter;
	private PoiSearch mPoiSearch;
	/**
	 * City name from the intent; when it is empty, the Baidu branch of searchClick sends no search
	 * at all.
	 */
	private String city;
	/**
	 * True when the googleMapKey string resource is non-empty; it is also passed to PositionUtil
	 * when converting Baidu coordinates.
	 */
	private boolean hasGoogleMapKey;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(net.duohuo.magapp.R.layout.activity_search_position);
		city = getIntent().getStringExtra("position_city");
		String googleMapKey = this.getResources().getString(net.duohuo.magapp.R.string.googleMapKey);
		hasGoogleMapKey =  !TextUtils.isEmpty(googleMapKey);

        // The field takes focus first, and the soft keyboard is requested 200 ms later through a
        // posted Runnable rather than right away.
        contentV.requestFocus();
		contentV.setFocusable(true);
		contentV.setFocusableInTouchMode(true);
		contentV.postDelayed(new Runnable() {
			@Override
			public void run() {
				IUtil.showSoftInput(contentV);
			}
		}, 200);
		// Both default to 0 when the caller passes no coordinates; they only feed the Google
		// location parameter, e.g. 31.2 and 121.5 give "31.2,121.5".
		double lat = getIntent().getDoubleExtra("latitude",0);
		double lon = getIntent().getDoubleExtra("longitude",0);
		// Must match the same test in searchClick, since that method decides between the adapter's
		// query parameter and the Baidu search.
		if(hasGoogleMapKey && Ioc.get(AppPreference.class).mapMakers ==1){
			adapter = new DataPageAdapter(this,"https://maps.googleapis.com/maps/api/place/textsearch/json", GooglePositionItem.class, ShowPositionDataView.class);
			adapter.param("radius", 5000);
			adapter.param("key", googleMapKey);
			String loc = lat +","+lon;
			adapter.param("location", loc);
			// Only a single page is loaded per search; setDataBuilder routes each JSON reply
			// through buildList.
			adapter.singlePage();
			adapter.setDataBuilder(this);
		}else{
			// Results are filled in by the Baidu POI search listener, not by paging
			adapter = new DataPageAdapter(getActivity(), (String) null, PoiInfo.class, ShowSelectDataView.class){
				// Paging does nothing here because the Baidu listener replaces the list contents
				// directly.
				@Override
				public void next() {
				}
				@Override
				public void refresh() {
					// A refresh only calls the list's onTopBack; no network load runs in this
					// branch.
					listV.onTopBack(true, "");
				}
			};

		}


		listV.setAdapter(adapter);
		listV.hideTopBottom();
		// The empty box is a ViewStub inflated once here and kept as the list's empty view; its
		// image and text then follow hideView and showView.
		ViewStub emptyViewStub = (ViewStub) findViewById(net.duohuo.magapp.R.id.empty_box);
		View empty = emptyViewStub.inflate();

		imageView = (ImageView) empty.findViewById(net.duohuo.magapp.R.id.list_empty_image);
		textView = (TextView) empty.findViewById(net.duohuo.magapp.R.id.list_empty_text);
		imageView.setImageResource(net.duohuo.magapp.R.drawable.exception_no_search_results);
		textView.setText("无结果");
		listV.setEmptyView(empty);

		// Keeps the no-results picture and text hidden before any search has been made.
		hideView();
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions include header rows, so the header count is subtracted; a tap on
				// a header gives a negative index and is ignored.
				if(position - listV.getHeaderViewsCount() < 0){
					return;
				}

					Object item = adapter.getTItem(position - listV.getHeaderViewsCount());
				Intent intent = new Intent();
				// Both branches set type 1; an item of neither type still finishes with RESULT_OK
				// carrying only this extra.
				intent.putExtra("type", 1);

				if(item instanceof PoiInfo){
					PoiInfo poiInfo = (PoiInfo) item;
					intent.putExtra("address", poiInfo.name);
					// Baidu results are in Baidu coordinates and go through PositionUtil; the
					// intent gets the converted getWgLat and getWgLon values.
					GpsItem gpsItem = PositionUtil.convertLatLongFromBD(hasGoogleMapKey,poiInfo.location.latitude, poiInfo.location.longitude);
					intent.putExtra("lat", gpsItem.getWgLat());
					intent.putExtra("lng", gpsItem.getWgLon());
				}else if(item instanceof GooglePositionItem){
					GooglePositionItem googlePositionItem = (GooglePositionItem) item;
					intent.putExtra("address", googlePositionItem.getName());
					// The place's own position, already on the Google map, so it is not converted.
					JSONObject location = googlePositionItem.getGeometry().getJSONObject("location");
					intent.putExtra("lat", location.getDoubleValue("lat"));
					intent.putExtra("lng", location.getDoubleValue("lng"));
				}

				setResult(RESULT_OK, intent);
				finish();
			}
		});
		// Created in both branches, though only the Baidu branch of searchClick sends it queries;
		// onDestroy releases it.
		mPoiSearch = PoiSearch.newInstance();
		mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
			@Override
			public void onGetPoiResult(PoiResult poiResult) {
				// Each city search replaces the whole list with that result's points of interest.
				adapter.clear();
				adapter.addAll(poiResult.getAllPoi());
			}

			// Detail and indoor results are not requested by this screen, so these callbacks are
			// left empty.
			@Override
			public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
			}
			@Override
			public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
			}
			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
			}
		});
		// The keyboard's search action runs the same searchClick as the search button.
		contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchClick();
				}
				// Returning false leaves the editor's own handling of the action in place.
				return false;
			}
		});
	}
	public void hideView(){
		if(imageView!=null){
			imageView.setVisibility(View.GONE);
		}
		if(textView!=null){
			textView.setVisibility(View.GONE);
		}
	}
	public void showView(){
		if(imageView!=null){
			imageView.setVisibility(View.VISIBLE);
		}
		if(textView!=null){
			textView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Emptying the box hides the clear button and the no-results views; typing does not show those
	 * views, only searchClick does.
	 */
	@OnTextChanged(R.id.content)
	public void onTextChanged() {
		searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);


		if(TextUtils.isEmpty(contentV.getText().toString())){
			hideView();
		}
	}

	@OnClick(net.duohuo.magapp.R.id.search_clear)
	public void onClear(View view) {
		// Setting empty text fires onTextChanged, which then hides the clear button and the
		// empty-state views.
		contentV.setText("");
	}

	@OnClick(net.duohuo.magapp.R.id.icon_navi_back)
	public void cancelClick() {
		finish();
	}

	@OnClick(net.duohuo.magapp.R.id.search)
	public void searchClick() {
		// The empty-state views are shown before the empty check, so pressing search on an empty
		// box still shows them.
		showView();
		if(TextUtils.isEmpty(contentV.getText().toString())){
			return;
		}
		// The Google branch stores the text as the query parameter and reloads the adapter, which
		// then calls buildList.
		if(hasGoogleMapKey && Ioc.get(AppPreference.class).mapMakers ==1){
			adapter.param("query",contentV.getText().toString());
			adapter.refresh();
		}else if(!TextUtils.isEmpty(city)){
			// Asks for up to 30 results per page, restricted to the given city.
			mPoiSearch.searchInCity((new PoiCitySearchOption())
					.city(this.city)
					.keyword(contentV.getText().toString())
			.pageCapacity(30).cityLimit(true));
		}
		IUtil.hideSoftInput(contentV);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the PoiSearch created in onCreate; the null check covers an onCreate that
		// stopped before creating it.
		if(mPoiSearch != null)
			mPoiSearch.destroy();
	}


	@Override
	public List buildList(Result result, int tag) {
		List<GooglePositionItem> list = null;
		if(result.success()){
			try {
				list = JSON.parseArray(result.json().getString("results"), GooglePositionItem.class);
			}catch (Exception e){
				list = null;
			}
		}
		// A failed reply, a parse exception or a null parse all give an empty list instead of
		// null.
		if(list==null){
			return new ArrayList();
		}
		return list;
	}
}
