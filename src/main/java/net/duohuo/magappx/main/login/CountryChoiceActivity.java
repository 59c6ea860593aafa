/*
 * Builds one row per entry of the SiteConfig.countryCode JSON array, formatted as its country,
 * then " +", then its code, so {"country":"A","code":"1"} shows as "A +1". The same parsed array
 * is used again when a row is tapped, so row order and array order must match.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the site's phone countries; the pick comes back as "country" and its code as
 * "region".
 */
public class CountryChoiceActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择国家和地区");
        // When parseArray yields null, the loop guard below adds no rows and the list stays empty.
        final JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        List<String> names = new ArrayList<>();
        for (int i = 0; country != null && i < country.size(); i++) {
            names.add(country.getJSONObject(i).getString("country") + " +" + country.getJSONObject(i).getString("code"));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.hideMoreView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count any header views, so the header count is subtracted to
                // index the array: with one header, position 3 maps to entry 2.
                int index = position - listView.getHeaderViewsCount();
                setResult(RESULT_OK, new Intent().putExtra("country", country.getJSONObject(index).getString("country"))
                        .putExtra("region", country.getJSONObject(index).getString("code")));
                finish();
            }
        });
    }
}
