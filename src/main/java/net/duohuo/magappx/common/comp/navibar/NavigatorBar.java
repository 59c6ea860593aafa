/*
 * Wraps the title bar of an activity. init binds the bar's views through Butter Knife against the
 * activity and returns an object whose fluent setters fill in the title, the back label and icon,
 * up to three image actions and a text action. Tapping the bar scrolls the page to the top,
 * through a ScollerTopCallback when one is set and through the activity's listview otherwise;
 * tapping back finishes the activity. When the layout has no navigator_bar, the returned object is
 * unbound and its view fields stay null. In that case, only setTitle, addView and the methods that
 * touch no view are usable.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.common.view.ScrollToTopHelper;

public class NavigatorBar implements ScrollToTopHelper {
    Activity activity;
    @BindView(R.id.navi_back_text)
    TextView naviBackTextV;
    @BindView(R.id.navi_back)
    LinearLayout naviBackV;
    @BindView(R.id.navi_title)
    TextView naviTitleV;
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @Nullable
    @BindView(R.id.navi_action_second)
    ImageView naviActionSecondV;
    @Nullable
    @BindView(R.id.navi_action_third)
    ImageView naviActionThirdV;
    @Nullable
    @BindView(R.id.navi_action_text)
    TextView naviActionTextV;
    @Nullable
    @BindView(R.id.navi_bar)
    RelativeLayout naviBarV;
    @Nullable
    @BindView(R.id.navi_title_more)
    ImageView naviTitleMoreV;
    @BindView(R.id.navigator_bar)
    View navigatorBar;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    @BindView(R.id.navi_line)
    View lineV;
    /**
     * Set only by init, and only when the layout contains blank_for_statue.
     */
    View blankForStatueV;

    public static NavigatorBar init(Activity activity) {
        NavigatorBar navigatorBar = new NavigatorBar();

        navigatorBar.activity = activity;
        // Returning early lets init work on screens without a title bar, instead of failing in the
        // binder's required lookups.
        if (activity.findViewById(R.id.navigator_bar) == null) {
            return navigatorBar;
        }
        // The activity serves as the view source, so every lookup searches its whole content.
        ButterKnife.bind(navigatorBar, activity);
        if (activity.findViewById(R.id.blank_for_statue) != null) {
            navigatorBar.blankForStatueV = activity.findViewById(R.id.blank_for_statue);
        }
        // Touch-alpha feedback goes on the first action, back, the second action and the text
        // action; the third action gets none.
        IUtil.touchAlpha(navigatorBar.naviActionV);
        IUtil.touchAlpha(navigatorBar.naviBackV);
        IUtil.touchAlpha(navigatorBar.naviActionSecondV);
        IUtil.touchAlpha(navigatorBar.naviActionTextV);

        return navigatorBar;
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick(){
        // A registered callback takes precedence. The ListView fallback runs only when there is no
        // callback, and nothing happens when the activity has no listview either.
        if(scollerTopCallback != null){
            scollerTopCallback.scollToTop();
        }else{
            // 没有回调时滚动页面中的列表到顶部
            ListView listView = (ListView)activity.findViewById(R.id.listview);
            if(listView != null){
                listView.smoothScrollToPosition(0);
            }
        }

    }

    public void show(){
        // The binder requires naviBarV, so show and hide work on any bound bar; GONE also frees
        // the bar's layout space.
        naviBarV.setVisibility(View.VISIBLE);
    }


    public void hide(){
        naviBarV.setVisibility(View.GONE);
    }

    public void setBackgroundColor(int color) {
        navigatorBar.setBackgroundColor(color);
    }

    public String getTitle() {
        return naviTitleV.getText().toString();
    }

    public TextView getNaviBackTextView() {
        return naviBackTextV;
    }

    public NavigatorBar setTitle(CharSequence title) {
        if (naviTitleV != null) {
            naviTitleV.setText(title);
        }
        return this;
    }

    /**
     * The layout must contain the title's more indicator, which is hidden before the title itself
     * is made clickable.
     */
    public NavigatorBar setTitleClick(View.OnClickListener listener){
        naviTitleMoreV.setVisibility(View.GONE);
        naviTitleV.setOnClickListener(listener);
        return this;
    }

    public NavigatorBar setAction(int drawable,
                                  View.OnClickListener listener) {
        naviActionV.setImageResource(drawable);
        naviActionV.setOnClickListener(listener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Keeps the icon already set and changes only the listener and visibility.
     */
    public NavigatorBar setAction(View.OnClickListener listener) {
        naviActionV.setOnClickListener(listener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setSecondAction(int drawable,
                                        View.OnClickListener listener) {
        naviActionSecondV.setImageResource(drawable);
        naviActionSecondV.setOnClickListener(listener);
        naviActionSecondV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setThirdAction(int drawable,
                                       View.OnClickListener listener) {
        naviActionThirdV.setImageResource(drawable);
        naviActionThirdV.setOnClickListener(listener);
        naviActionThirdV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setActionText(String text,
                                      View.OnClickListener listener) {
        naviActionTextV.setText(text);
        naviActionTextV.setOnClickListener(listener);
        naviActionTextV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setNaviBackTitle(String backTitle) {
        naviBackTextV.setText(backTitle);
        return this;
    }

    /**
     * The cast requires naviBarV's parent to be a LinearLayout. Setting the params back makes the
     * new height take effect on the next layout pass.
     */
    public NavigatorBar setNaviBarHeight(int height) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) naviBarV
                .getLayoutParams();
        linearParams.height = height;
        naviBarV.setLayoutParams(linearParams);
        return this;
    }

    @OnClick({R.id.navi_back})
    public void finish() {
        activity.finish();
    }

    public NavigatorBar setIconNaviBack(int resid) {
        iconNaviBackV.setImageResource(resid);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public NavigatorBar setIconNaviBackVisible(int visiable) {
        iconNaviBackV.setVisibility(visiable);
        return this;
    }

    public void hideAction(){
        naviActionV.setVisibility(View.GONE);
    }
    public void showAction() {
        naviActionV.setVisibility(View.VISIBLE);
    }
    
    /**
     * Unlike the two-argument overload, leaves the listener and visibility unchanged.
     */
    public void setActionText(String text){
        naviActionTextV.setText(text);
    }

    /**
     * 隐藏BACK键
     */
    public void hideBack() {
        naviBackV.setVisibility(View.GONE);
    }


    /**
     * 隐藏下划线
     */
    public void hideLineV() {
        lineV.setVisibility(View.GONE);
    }

    public void setVisible(boolean visible) {
        naviBarV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public int getNavigatorVisible() {
        return naviBarV.getVisibility();
    }

    public void setNaviLineBackgroundColor(int color){
        lineV.setBackgroundColor(color);
    }

    public void addView(View view) {
        // Only a ViewGroup can take children, so when navigatorBar is a plain view the call is
        // silently ignored.
        if (navigatorBar != null && navigatorBar instanceof ViewGroup) {
            ((ViewGroup) navigatorBar).addView(view);
        }
    }

    public ImageView getNaviActionV(){
        return naviActionV;
    }

    /**
     * When set, it replaces the ListView fallback in naviBarClick.
     */
    ScollerTopCallback scollerTopCallback;
    @Override
    public void setScollerToTopCallback(ScollerTopCallback scollerTopCallback) {
        this.scollerTopCallback = scollerTopCallback;
    }
}
