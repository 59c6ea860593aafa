/*
 * Edits one text value and returns it to the caller as the "data" extra with RESULT_OK. When type
 * is "1" it is a one-line nickname; otherwise it is a multi-line about-me text capped at 500
 * characters. onCreate saves the starting text in content, and finish compares the current text
 * against that. If the text changed, finish asks for confirmation before leaving, unless isFinish
 * was set by the save action or by confirming the dialog.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("friendAboutMe")
public class FriendAboutMeActivity extends MagBaseActivity {

	@BindView(R.id.edit_text)
	EditText editTextV;
	@BindView(R.id.tips)
	View tipsV;

	@Extra(def = "")
	String text;
	@Extra(def = "2")
	String type;

	/**
	 * Set before any deliberate finish so the overridden finish skips the unsaved-changes check.
	 */
	boolean isFinish = false;
	/**
	 * The text as first shown, used as the baseline for detecting edits.
	 */
	String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_me_activity);
		getNavigator().setActionText("完成", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String contentStr = editTextV.getText().toString();
				// Nickname mode saves with no length check. In other modes, text of 0 to 500
				// characters is saved, and 501 or more only shows the toast.
				if ("1".equals(type) || TextUtils.isEmpty(contentStr) || contentStr.length() <= 500) {
					isFinish = true;
					// The launching intent is reused, so the extras passed in come back alongside
					// "data".
					Intent intent = getIntent();
					intent.putExtra("data", editTextV.getText().toString());
					setResult(RESULT_OK, intent);
					finish();
				} else {
					showToast("字数超出限制");
				}

			}
		});
		if ("1".equals(type)) {
			editTextV.setMinLines(1);
			editTextV.setMaxLines(1);
			tipsV.setVisibility(View.GONE);
			setTitle("交友昵称");
			editTextV.setHint("昵称");
		} else {
			editTextV.setMinLines(6);
			tipsV.setVisibility(View.VISIBLE);
			setTitle("关于我");
		}
		editTextV.setText(TextUtils.isEmpty(text) ? "" : text);
		editTextV.setSelection(text.length());
		content = editTextV.getText().toString();
	}

	@OnTextChanged(R.id.edit_text)
	public void onTextChange() {
		// This only warns and does not trim the text. Saving over-long text is still refused by
		// the action handler.
		if (!TextUtils.isEmpty(editTextV.getText().toString())
				&& editTextV.getText().toString().length() > 500) {
			showToast("字数超出限制");
		}
	}

	@Override
	public void finish() {
		// Back navigation also comes through here. For example, if the text started as "abc" and
		// is now "abcd" and was not saved, the dialog opens and the activity stays.
		if (!isFinish && !content.equals(editTextV.getText().toString())) {
			Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "修改的内容暂未保存，是否要继续离开？", new DialogCallBack() {
				@Override
				public void onClick(int which) {
					if (which == DialogInterface.BUTTON_POSITIVE) {
						isFinish = true;
						// On this second call isFinish is true, so finish falls through to
						// super.finish.
						FriendAboutMeActivity.this.finish();
					}
				}
			});
			return;
		}
		super.finish();
	}
}
