/*
 * Runs the settings screen: it shows the avatar, image-cache size, eye-protection switch and app
 * version, and turns row clicks into navigation, confirmation dialogs or server requests. onCreate
 * chooses visible rows from the login state, fills the screen and registers three EventBus
 * listeners keyed by this class's simple name; onDestroy removes the same three keys, so a
 * listener added in one place must be removed in the other. Cache clearing runs as a background
 * task and reports back on the UI thread through a shared flag. Logout fires an event, posts a
 * server logout and clears local login state before closing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity{

	@BindView(R.id.head)
	@ClickAlpha
	FrescoImageView headV;
	@BindView(R.id.cache_size)
	TextView cacheSizeV;
	@BindView(R.id.protect_eye)
	ToggleButton protectEyeV;
	@BindView(R.id.logout)
	@ClickAlpha
	View logoutV;
	@BindView(R.id.clean_exit)
	TextView cleanExitV;
	@BindView(R.id.clear_cache)
	@ClickAlpha
	View clearCacheV;
	@BindView(R.id.version)
	TextView versionV;

	@Inject
	EventBus bus;

	/**
	 * Last formatted cache size in megabytes, written by cacheSize.
	 */
	private String filesize;
	@Inject
	DhDB db;
	@Inject
	UserPreference preference;

	@BindView(R.id.chat_record_item)
	View chatRecordV;
	@BindView(R.id.line)
	View lineV;
	@BindView(R.id.avatar_layout)
	View avatarLayoutV;
	//浏览记录
	@BindView(R.id.browse_records)
	View browseRecordsView;
	@BindView(R.id.login_layout)
	View loginLayoutV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// Logged-out users lose the login, logout, chat-record and location rows; lineV is visible
		// in both branches.
		if(UserApi.checkLogin()){
			cleanExitV.setVisibility(View.VISIBLE);
			lineV.setVisibility(View.VISIBLE);
		}else{
			loginLayoutV.setVisibility(View.GONE);
			logoutV.setVisibility(View.GONE);
			chatRecordV.setVisibility(View.GONE);
			cleanExitV.setVisibility(View.GONE);
			lineV.setVisibility(View.VISIBLE);
		}

		setDataNavi();
		setDataBody();
		// The switch starts from the stored preference; protectEyeClick writes it back.
		protectEyeV.setChecked(Ioc.get(AppPreference.class).isProtectEye);
		// getVersion yields an empty string on failure, so the label then ends with empty
		// parentheses.
		versionV.setText("关于" + " (" + getVersion() + ")");
		bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				finish();
				return super.doInUI(event);
			}
		});
		// 切换账号
		bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				// The event must carry the avatar as a String at params index 0; another type
				// throws ClassCastException.
				String head = (String) event.getParams()[0];
				preference.setHead(head);
				setDataBody();
				return super.doInUI(event);
			}
		});

		//添加账号
		bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				// Unlike switchAcccount, this event carries the avatar at params index 1.
				String head = (String) event.getParams()[1];
				preference.setHead(head);
				setDataBody();
				return super.doInUI(event);
			}
		});
	}

	/**
	 * Reads versionName of this app's own package; any exception is printed and leaves the empty
	 * default.
	 */
	private String getVersion() {
		String version = "";
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
			version = packInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	private void setDataNavi(){
		setTitle("设置");
	}

	/**
	 * Also called by the account listeners, so the avatar and cache label refresh after an account
	 * change.
	 */
	private void setDataBody(){
		headV.loadView(preference.getHead(), R.drawable.default_avatar,true);
		cacheSize(0);
	}

	/**
	 * Converts the Fresco main disk cache size from bytes to megabytes, adds num and shows one
	 * decimal: 5,242,880 bytes with num 0 gives 5.0, shown as 5.0M. A negative size returns early
	 * and leaves the label unchanged.
	 */
	private void cacheSize(final float num) {
		long cacheSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
		if (cacheSize < 0) {
			return;
		}
		float result = cacheSize / 1024F / 1024F + num;
		try {
			DecimalFormat decimalFormat = new DecimalFormat("0.0");
			filesize = decimalFormat.format(result);
			// A result just below zero, such as -0.04 from a negative num, formats as -0.0 and is
			// shown as 0.0 instead.
			if(filesize.equals("-0.0")){
				filesize="0.0";
			}
			cacheSizeV.setText(filesize + "M");
		} catch (Exception e) {

		}
	}

	@OnClick(R.id.browse_records)
	public void browseRecordsClick(){
		Intent intent = new Intent();
		intent.setClass(getActivity(),BrowseRecordsActivity.class);
		startActivity(intent);
	}
	@OnClick(R.id.clear_chatrecord)
	public void clearChatrecordClick() {
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "将清空所有的聊天记录",
				new DialogCallBack() {
					@Override
					public void onClick(int arg) {
					}
				}).show();
	}

	@OnClick(R.id.font_setting_item)
	public void settingFontClick() {
		startActivity(new Intent(getActivity(), TextSizeShowActivity.class));
	}


	@OnClick(R.id.clear_cache)
	public void clearCacheClick(View v) {
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？",new DialogCallBack() {
			@Override
			public void onClick(int arg) {
				// Only the positive button starts clearing; any other button value does nothing
				// here.
				if (arg == DialogInterface.BUTTON_POSITIVE) {
					ThreadWorker.execute(new Task(getActivity()) {
						// Written on the background thread and read in doInUI on the UI thread;
						// volatile makes the write visible there.
						volatile boolean failed;

						@Override
						public void doInBackground() {
							super.doInBackground();
							// Deletions run in order; each failure is recorded and the rest still
							// run.
							try{ Fresco.getImagePipeline().clearCaches(); }catch (Exception e){ e.printStackTrace(); failed = true; }
							try{ FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/")); }catch (Exception e){ e.printStackTrace(); failed = true; }
							try{ FileUtil.deleteDir(FileUtil.getDirVideo("/.video/")); }catch (Exception e){ e.printStackTrace(); failed = true; }
							try{ FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/")); }catch (Exception e){ e.printStackTrace(); failed = true; }
							try{ FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/")); }catch (Exception e){ e.printStackTrace(); failed = true; }
							try{ FileUtil.deleteDir(FileUtil.getExternalFilesDir("webview")); }catch (Exception e){ e.printStackTrace(); failed = true; }
							try{ FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR); }catch (Exception e){ e.printStackTrace(); failed = true; }
							// Besides files, this also empties the red_packet_ticket shared
							// preferences.
							try{ Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).edit().clear().apply(); }catch (Exception e){ e.printStackTrace(); failed = true; }
						}

						@Override
						public void doInUI(Object result, Integer taskId) {
							// On failure the size is measured again; otherwise the label is set to zero.
							if (failed) {
								cacheSize(0);
								showToast("部分缓存清除失败");
								return;
							}
							cacheSizeV.setText("0.0M");
							showToast("清除成功!");
						}
					});

				}
			}
		});
	}

	@OnClick(R.id.avatar_layout)
	public void avatarLayoutClick(){
		UrlSchemeProxy.accountManage(this).go();
	}


	@OnClick(R.id.clean_exit)
	public void cleanExitClick() {

		// Only a successful result shows a toast; a failed request gives no feedback here.
		Net.url("http://mobile.app.example/mag/user/v1/UserNotify/clearLocation").post( new net.duohuo.core.net.Task<Result>() {
			@Override
			public void onResult(Result result) {
				if(result.success()){
					Toast.makeText(SettingActivity.this, "位置信息已清除", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	@OnClick(R.id.logout)
	public void logoutClick() {
		Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?",
				new DialogCallBack() {
					@Override
					public void onClick(int arg) {
						// The loginOut event fires and the server logout is posted before UserApi
						// clears the local login, and the activity finishes without waiting for
						// the server reply.
						if (arg == DialogInterface.BUTTON_POSITIVE) {
							Ioc.get(EventBus.class).fireEvent("loginOut");
							toNetLogOut();
							new UserApi(getActivity()).logout();
							finish();
						}
					}
				});
	}

	private void toNetLogOut(){
		Net netRequest = Net.url("http://mobile.app.example/mag/user/v1/User/logout");
		// No progress indicator is shown; the caller finishes the activity right after posting.
		netRequest.showProgress(false);
		netRequest.post( new net.duohuo.core.net.Task<Result>() {
			@Override
			public void onResult(Result result) {
				// Cookies are cleared and sign_out fired only on success, so a failed request
				// leaves the cookie jar as it was. The cast requires the CookieJar held by Ioc to
				// be a SimpleCookieJar.
				if(result.success()){
					SimpleCookieJar simpleCookieJar = (SimpleCookieJar) Ioc.get(CookieJar.class);
					simpleCookieJar.clearCookie();
					Ioc.get(EventBus.class).fireEvent("sign_out");
				}
			}
		});
	}

	@OnClick(R.id.protect_eye)
	public void protectEyeClick(){
		AppPreference preference = Ioc.get(AppPreference.class);
		// When this handler runs the toggle has already changed state, so isChecked is the new
		// value to save.
		preference.isProtectEye = protectEyeV.isChecked();
		preference.commit();
		Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
	}

	/**
	 * Counts taps on the about row for this activity instance, starting from zero each time the
	 * screen is created.
	 */
	int versionClickNum = 0;
	@OnClick(R.id.about_layout)
	public void aboutLayoutClick(){
		versionClickNum++;
		// Taps 1 to 4 only open the about page; tap 5 resets the count and flips
		// Const.add_mag_dev. The toast is picked from the value before the flip, so it names the
		// mode being entered.
		if(versionClickNum > 4){
			versionClickNum = 0;
			showToast(Const.add_mag_dev ? "关闭站长模式" : "已开启站长模式");
			Const.add_mag_dev = !Const.add_mag_dev;
		}
		// The about page opens on every tap, including the one that toggles the mode.
		UrlScheme.toUrl(this,"http://mobile.app.example/mag/user/v1/user/about");
	}

	@OnClick(R.id.cooperation_layout)
	public void cooperationLayoutClick(){
		UrlScheme.toUrl(this,"http://mobile.app.example/mag/user/v1/user/business");
	}

	@OnClick(R.id.privacy_setting_layout)
	public void privacySettingLayoutClick(View v){
		UrlSchemeProxy.privacySetting(this).go();
	}

	@OnClick(R.id.user_privacy_layout)
	public void userPrivacyLayoutClick(View v){
		UrlScheme.toUrl(this,API.User.privacy);
	}

	@OnClick(R.id.user_agree_layout)
	public void userAgreeLayoutClick(View v){
		UrlScheme.toUrl(this,"http://mobile.app.example/mag/user/v1/user/userAgreement");
	}

	@OnClick(R.id.account_security_layout)
	public void accountSecurityLayoutClick(View v){
		UrlSchemeProxy.securitySetting(this).go();
	}

	@OnClick(R.id.info_alert_layout)
	public void infoAlertLayoutClick(View v){
		UrlSchemeProxy.infoNotification(this).go();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guards against a bus that was never injected, so destroying the screen does not throw in
		// that case.
		if(bus!=null){
			bus.unregisterListener("change_pwd", getClass().getSimpleName());
			bus.unregisterListener("switchAcccount", getClass().getSimpleName());
			bus.unregisterListener("addAccount", getClass().getSimpleName());
		}
	}
}
