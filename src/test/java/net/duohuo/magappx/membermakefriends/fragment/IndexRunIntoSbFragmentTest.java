/*
 * Tests the meet tab fragment hosted in a bare FragmentActivity. A visitor sees the login box,
 * whose button starts LoginActivity. A logged-in user with a completed profile sees the card box
 * instead. Liking the shown card, which here is a match, starts MeetPairSuccessActivity with that
 * member's id and picture address. tab builds the fragment from its URL-scheme key, so the
 * key-to-class mapping is checked too.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivityTest;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexRunIntoSbFragmentTest {
    @Rule
    public AppStart standIn = new AppStart(false);

    /**
     * The tab page of the key "meet", as the main screen puts it.
     */
    private static IndexRunIntoSbFragment tab() throws Exception {
        // setup() takes the host through creation to resumed before the fragment is added to its
        // content view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // urlToFragment gives the class mapped to the key meet; the cast fails if that key maps to
        // another fragment type.
        IndexRunIntoSbFragment fragment = (IndexRunIntoSbFragment) UrlSchemeProxy.urlToFragment("meet").newInstance();
        // commitNow attaches the fragment synchronously, so its views and bound fields such as
        // loginBoxV exist when tab returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aVisitorIsAskedToLogIn() throws Exception {
        IndexRunIntoSbFragment fragment = tab();
        assertEquals(View.VISIBLE, fragment.loginBoxV.getVisibility());
        click(fragment.getView().findViewById(R.id.login));
        Intent login = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aMatchOpensThePairScreen() throws Exception {
        standIn.login();
        // The profile is completed before the tab is created, so the tab loads cards rather than
        // another prompt.
        IndexRunIntoSbActivityTest.completeProfile();
        final IndexRunIntoSbFragment fragment = tab();
        assertEquals(View.GONE, fragment.loginBoxV.getVisibility());
        TestServer.await(() -> fragment.cardboxV.getVisibility() == View.VISIBLE);
        click(fragment.getView().findViewById(R.id.like));
        // peekNextStartedActivity waits for the pair screen's intent without consuming it; the
        // next line then takes it.
        TestServer.await(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);
        Intent pair = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals("2", pair.getStringExtra("userId"));
        assertEquals("http://mobile.makefriends.example/pic/2.jpg", pair.getStringExtra("picUrl"));
    }
}
