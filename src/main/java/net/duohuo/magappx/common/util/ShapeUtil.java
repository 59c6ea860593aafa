/*
 * Each call builds a new GradientDrawable and sets it as the view's background, replacing the old
 * one. The String overloads parse colours with Color.parseColor, and every gradient overload ends
 * in one private helper.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import net.duohuo.core.util.IUtil;

/**
 * Gives a view a drawn background: a rounded rectangle, an outline, a dot or a gradient. Radii and
 * widths are in pixels, colours as "#RRGGBB" or "#AARRGGBB".
 */
public class ShapeUtil {

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed colour string.
     */
    public static void shapeRect(View view, int radius, String color) {
        shapeRect(view, radius, Color.parseColor(color));
    }

    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius applies to all four corners, so 0 gives a plain rectangle.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    /**
     * A rounded outline, 1dp wide, with nothing inside.
     */
    public static void shapeRectStroke(View view, int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        // Only the stroke width is converted from dp; the radius stays in raw pixels.
        drawable.setStroke(IUtil.dip2px(view.getContext(), 1), Color.parseColor(color));
        view.setBackground(drawable);
    }

    /**
     * A dot of the colour, with a white ring strokeWidth wide (none at 0).
     */
    public static void shapeOval(View view, int strokeWidth, String color) {
        GradientDrawable drawable = new GradientDrawable();
        // The oval stretches to the view's bounds, so only a square view gives a round dot.
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor(color));
        drawable.setStroke(strokeWidth, Color.WHITE);
        view.setBackground(drawable);
    }

    public static void shapeRectShadow(View view, String startColor, String endColor, GradientDrawable.Orientation orientation) {
        // Delegates with radius 0, which gives square corners.
        shapeRectShadow(view, startColor, endColor, 0, orientation);
    }

    public static void shapeRectShadow(View view, String startColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        gradient(view, radius, orientation, startColor, endColor);
    }

    public static void shapeRectShadow(View view, String startColor, String centerColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        gradient(view, radius, orientation, startColor, centerColor, endColor);
    }

    /**
     * Colour strings are parsed in order: two give a start-to-end gradient, and three add a centre
     * colour.
     */
    private static void gradient(View view, int radius, GradientDrawable.Orientation orientation, String... colors) {
        int[] values = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            values[i] = Color.parseColor(colors[i]);
        }
        // Orientation sets the direction the colours run; TOP_BOTTOM, for example, puts the first
        // colour at the top.
        GradientDrawable drawable = new GradientDrawable(orientation, values);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
