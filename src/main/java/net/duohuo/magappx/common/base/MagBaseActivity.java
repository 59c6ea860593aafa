package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' base: fills @Inject fields and @Extra extras before the screen's own onCreate
 * goes on, binds the layout's views (ButterKnife) when it is set, and gives the navigator bar,
 * toasts and a progress dialog.
 */
public class MagBaseActivity extends FragmentActivity {
    private NavigatorBar navigatorBar;
    private Unbinder unbinder;
    private Dialog progress;
    /**
     * The events that read a list again while the screen lives.
     */
    private final List<String> refreshEvents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ioc.inject(this);
        ProxyTool.inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // the bar first, so that a screen's own handler of a bar view (navi_back...) is the one kept
        navigatorBar = NavigatorBar.init(this);
        unbinder = ButterKnife.bind(this);
        navigatorBar.setTitle(getTitle());
    }

    public NavigatorBar getNavigator() {
        return navigatorBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (navigatorBar != null) {
            navigatorBar.setTitle(title);
        }
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * The root view of the screen's layout.
     */
    public View getRootView() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }

    public void showProgress(String msg) {
        hideProgress();
        progress = Ioc.get(IDialog.class).showProgressDialog(this, msg);
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    /**
     * Turns the swipe-from-the-edge close gesture on or off; the screens have no such gesture, so
     * there is nothing to change.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    /**
     * Reads the adapter's list again each time the named event comes, while the screen lives.
     */
    public void refreshOn(String event, final DataPageAdapter adapter) {
        refreshEvents.add(event);
        Ioc.get(EventBus.class).registerListener(event, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        for (String event : refreshEvents) {
            Ioc.get(EventBus.class).unregisterListener(event, getClass().getSimpleName());
        }
        hideProgress();
        ProxyTool.unInject(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
