/*
 * Hosts the encounter card deck on a tab page. onCreateView inflates the layout, binds the fields
 * with ButterKnife, builds a MeetCards over the same view with a match listener, then calls
 * showLogin; each card action button only forwards to that MeetCards. The login button reruns
 * showLogin once UserApi.afterLogin reports a login, so the cards load without recreating the
 * view.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.MeetCards;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.view.WaveView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The encounter cards as a tab page: a visitor is asked to log in (or to look around the people
 * ranking); a match opens MeetPairSuccessActivity.
 */
public class IndexRunIntoSbFragment extends TabFragment {
    @BindView(R.id.visit_box)
    View visitBoxV;
    @BindView(R.id.login_box)
    View loginBoxV;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
    @BindView(R.id.tip_box)
    LinearLayout tipBoxV;
    @BindView(R.id.tip_pic)
    ImageView tipPicV;
    @BindView(R.id.tip_title)
    TextView tipTitleV;
    @BindView(R.id.tip_des)
    TextView tipDesV;
    @BindView(R.id.tip_text)
    TextView tipTextV;
    @BindView(R.id.lookup_box)
    LinearLayout lookupBoxV;
    @BindView(R.id.heard_pic)
    FrescoImageView heardPicV;
    @BindView(R.id.leibo1)
    View leibo1V;
    @BindView(R.id.no_card_box)
    LinearLayout noCardBoxV;
    @BindView(R.id.heard_pic2)
    FrescoImageView heardPic2V;
    @BindView(R.id.perfect_info_box)
    LinearLayout perfectInfoBoxV;
    @BindView(R.id.card_box)
    View cardboxV;
    @BindView(R.id.recycler)
    RecyclerView recyclerV;
    @BindView(R.id.wave)
    WaveView wave;
    @BindColor(R.color.white)
    int white;

    Unbinder unbinder;
    /**
     * Created in onCreateView and shared by all click handlers; it must exist before showLogin
     * calls load.
     */
    MeetCards meetCards;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_run_into_sb_fragment, container, false);
        // The unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        meetCards = new MeetCards(getActivity(), view, new MeetCards.OnMatchListener() {
            @Override
            public void onMatch(JSONObject card) {
                // The matched card's user_id and pic_url JSON fields become the userId and picUrl
                // extras.
                startActivity(new Intent(getActivity(), MeetPairSuccessActivity.class)
                        .putExtra("userId", card.getString("user_id")).putExtra("picUrl", card.getString("pic_url")));
            }
        });
        showLogin();
        return view;
    }

    /**
     * A visitor sees the login box; a logged-in user the cards.
     */
    void showLogin() {
        // Checked on each call, so a second call after logging in hides both boxes and loads the
        // cards.
        boolean login = UserApi.checkLogin();
        loginBoxV.setVisibility(login ? View.GONE : View.VISIBLE);
        visitBoxV.setVisibility(login ? View.GONE : View.VISIBLE);
        if (login) {
            // Runs on every call with a login, both at view creation and in each afterLogin
            // callback.
            meetCards.load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; bound fields must not be used after this.
        unbinder.unbind();
    }

    @OnClick(R.id.tip_text)
    public void tipTextClick() {
        meetCards.tipText();
    }

    @OnClick(R.id.login)
    public void onLoginClick() {
        // The callback here only reruns showLogin.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                showLogin();
            }
        });
    }

    @OnClick(R.id.look_up_textview)
    public void lookUpTextviewClick() {
        meetCards.lookUp();
    }

    @OnClick(R.id.perfect_info_textview)
    public void perfectInfoTextviewClick() {
        meetCards.perfectInfo();
    }

    @OnClick(R.id.gift)
    public void giftClick() {
        meetCards.gift();
    }

    @OnClick(R.id.unlike)
    public void unlikeClick() {
        // The three vote buttons differ only in the MeetCards constant passed to operate.
        meetCards.operate(MeetCards.UNLIKE);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        meetCards.operate(MeetCards.LIKE);
    }

    @OnClick(R.id.superlike)
    public void superlikeClick() {
        meetCards.operate(MeetCards.SUPERLIKE);
    }

    @OnClick(R.id.visit)
    public void visitClick() {
        // Opens the ranking grid, which loads without a login check, so a visitor can look around.
        startActivity(new Intent(getActivity(), MeetRankListActivity.class));
    }
}
