/*
 * Shows another user's picture and nickname, fetched from makeFriendsHomepage, and a button that
 * posts remindUserPerfectInfo for that user. The button's text and enabled state change only
 * through showReminded: from the isRemind extra at start, and to the reminded state after a
 * successful post.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "mysticalPerson": a dating user whose profile is not complete yet,
 * with a tap that reminds the user to complete it (once; isRemind "1" when already reminded).
 */
@SchemeName("mysticalPerson")
public class MysticalPersonActivity extends MagBaseActivity {
    @Extra
    String userId;
    @Extra
    String isRemind;
    @Extra
    String itemPosition;

    TextView remindV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mystical_person);
        setTitle("神秘人");
        remindV = (TextView) findViewById(R.id.remind);
        // Runs before any request, so isRemind "1" disables the button at once.
        showReminded("1".equals(isRemind));
        Net.url(API.MemberMakeFriends.makeFriendsHomepage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed result the picture and name keep their layout defaults; nothing is
                // retried.
                if (result.success()) {
                    ((FrescoImageView) findViewById(R.id.pic)).loadView(result.getData().getString("pic_url"), R.color.image_def);
                    ((TextView) findViewById(R.id.name)).setText(result.getData().getString("nickname"));
                }
            }
        });
        remindV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net.url(API.MemberMakeFriends.remindUserPerfectInfo).param("user_id", userId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only success flips the button, so a failed post leaves it enabled for
                        // another try.
                        if (result.success()) {
                            showReminded(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * True shows the done text and disables the view so it cannot post again; false restores the
     * prompt and enables it.
     */
    private void showReminded(boolean reminded) {
        remindV.setText(reminded ? "已提醒TA完善资料" : "提醒TA完善资料");
        remindV.setEnabled(!reminded);
    }
}
