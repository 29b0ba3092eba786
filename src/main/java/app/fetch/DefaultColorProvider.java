/*
 * Function0 singleton that BrushDefaults uses as its color factory. Each invoke returns the
 * default packed color boxed as a Color object.
 */
package app.fetch;

import kotlin.jvm.functions.Function0;
import app.fetch.Color;

final class DefaultColorProvider implements Function0 {
    public static final DefaultColorProvider instance = new DefaultColorProvider();

    private static long defaultColorValue() {
        return DefaultColors.defaultColorValue();
    }

    @Override
    public final Object invoke() {
        return Color.box_impl(defaultColorValue());
    }
}
