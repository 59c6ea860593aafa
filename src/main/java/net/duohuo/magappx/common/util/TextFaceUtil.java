package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the server's texts into what a TextView shows: an &lt;a href="link"&gt;text&lt;/a&gt; label
 * becomes its text, in the link colour, opening the link when tapped (with a touch listener that
 * passes taps to links, such as LinearRecommendDataView.LinkMovementMethodOverride); a #topic#
 * shows in the link colour.
 */
public class TextFaceUtil {
    private static final Pattern A_LABEL = Pattern.compile("<a\\b[^>]*?href=[\"']([^\"']*)[\"'][^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern TOPIC = Pattern.compile("#[^#\\n]+#");
    private static final Pattern WEB = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    /**
     * The text with its &lt;a&gt; labels taken out, their texts kept.
     */
    public static String removeALabel(String text) {
        return text == null ? "" : text.replaceAll("(?i)</?a\\b[^>]*>", "");
    }

    /**
     * A notice's text: its &lt;a&gt; labels as links.
     */
    public static SpannableStringBuilder parseNoticeLink(String text) {
        String source = text == null ? "" : text;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        Matcher m = A_LABEL.matcher(source);
        int last = 0;
        while (m.find()) {
            sb.append(source, last, m.start());
            int start = sb.length();
            sb.append(m.group(2));
            sb.setSpan(new LinkSpan(m.group(1)), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        return sb.append(source, last, source.length());
    }

    /**
     * A title or content: its &lt;a&gt; labels as links and its #topics# in the link colour.
     */
    public static SpannableStringBuilder parseTopicLink(String text) {
        SpannableStringBuilder sb = parseNoticeLink(text);
        Matcher m = TOPIC.matcher(sb);
        while (m.find()) {
            sb.setSpan(new ForegroundColorSpan(linkColor()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * A title as parseTopicLink gives it, after a "置顶" label when top is 1 and a "精华" label when
     * best is 1.
     */
    public static SpannableStringBuilder parseTopicAndTopLink(String text, int top, int best) {
        SpannableStringBuilder sb = parseTopicLink(text);
        if (best == 1) {
            label(sb, "精华", 0xFFFF9800);
        }
        if (top == 1) {
            label(sb, "置顶", 0xFFFF5A59);
        }
        return sb;
    }

    /**
     * A chat text: its &lt;a&gt; labels and its web addresses as links.
     */
    public static SpannableStringBuilder chatParseFaceLink(String text) {
        SpannableStringBuilder sb = parseNoticeLink(text);
        Matcher m = WEB.matcher(sb);
        while (m.find()) {
            if (sb.getSpans(m.start(), m.end(), LinkSpan.class).length == 0) {
                sb.setSpan(new LinkSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /**
     * A comment bar's hint, written "C hint": the C shows as the pen icon.
     */
    public static SpannableStringBuilder parseCommentHint(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        if (sb.length() > 0 && sb.charAt(0) == 'C') {
            Drawable icon = ContextCompat.getDrawable(Ioc.getApplicationContext(), R.drawable.icon_comment_hint);
            int size = IUtil.dip2px(Ioc.getApplicationContext(), 14);
            icon.setBounds(0, 0, size, size);
            sb.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    private static void label(SpannableStringBuilder sb, String label, int color) {
        sb.insert(0, label + " ");
        sb.setSpan(new BackgroundColorSpan(color), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.WHITE), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static int linkColor() {
        return ContextCompat.getColor(Ioc.getApplicationContext(), R.color.link);
    }

    /**
     * Link text: the link colour, not underlined; a tap opens the link.
     */
    static class LinkSpan extends ClickableSpan {
        final String url;

        LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            UrlScheme.toUrl(widget.getContext(), url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(linkColor());
            ds.setUnderlineText(false);
        }
    }
}
