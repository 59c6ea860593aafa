/*
 * Calls TextFaceUtil, InputNumUtil and TimerUtils directly. It parses HTML anchors and #topic#
 * text into spans, adds fixed prefixes to titles, limits typed money and integer input, and
 * formats second counts as clock text.
 */
package net.duohuo.magappx.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void linksOfATextOpenTheirAddressAndTopicsAreColoured() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String html = "看 <a href=\"http://mobile.app.example/t\">#春游#</a> 和 #美食#";
        // The anchor's tags are dropped and its text kept. Its href becomes the only
        // ClickableSpan, while both #..# topics, linked or not, get a ForegroundColorSpan.
        Spanned text = TextFaceUtil.parseTopicLink(html);
        assertEquals("看 #春游# 和 #美食#", text.toString());
        assertEquals(text.toString(), TextFaceUtil.removeALabel(html));
        assertEquals(2, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Offset 2 is just after "看 ", where #春游# starts.
        assertEquals(2, text.getSpanStart(links[0]));
        links[0].onClick(new TextView(activity));
        // The span starts its activity from the view's context, and the intent is read from the
        // application's shadow.
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://mobile.app.example/t", opened.getStringExtra("url"));

        // Passing 1 for both flags adds both prefix words; passing -1 for both leaves the title
        // alone.
        assertEquals("置顶 精华 标题", TextFaceUtil.parseTopicAndTopLink("标题", 1, 1).toString());
        assertEquals("标题", TextFaceUtil.parseTopicAndTopLink("标题", -1, -1).toString());
        Spanned chat = TextFaceUtil.chatParseFaceLink("见 https://mobile.app.example/a?b=1 吧");
        ClickableSpan[] chatLinks = chat.getSpans(0, chat.length(), ClickableSpan.class);
        // The chat link span covers the whole URL including its query, and ends at the space.
        assertEquals("https://mobile.app.example/a?b=1", chat.subSequence(chat.getSpanStart(chatLinks[0]), chat.getSpanEnd(chatLinks[0])).toString());
    }

    @Test
    public void moneyKeepsTwoDecimalsAndCountsHaveNoLeadingZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText money = new EditText(activity);
        InputNumUtil.moneyStyle(money, null);
        money.setText(".5");
        // A leading dot gets a 0 in front: ".5" becomes "0.5".
        assertEquals("0.5", money.getText().toString());
        money.setText("12.345");
        // The third decimal is cut, not rounded: 12.345 becomes 12.34.
        assertEquals("12.34", money.getText().toString());
        money.setText("05");
        // Leading zeros are removed: "05" becomes "5", and in the integer field "007" becomes "7".
        assertEquals("5", money.getText().toString());

        EditText count = new EditText(activity);
        InputNumUtil.IntegerStyle(count, null);
        count.setText("007");
        assertEquals("7", count.getText().toString());
    }

    @Test
    public void timesShowMinutesAndSecondsAndHoursFromAnHourOn() {
        // 75 s is 1 min 15 s, giving "01:15" with two-digit minutes. 3725 s is 1 h 2 min 5 s,
        // giving "1:02:05" with the hour unpadded.
        assertEquals("01:15", TimerUtils.getTime(75));
        assertEquals("1:02:05", TimerUtils.getTime(3725));
    }
}
