/*
 * Holds the arguments of one CircleImageLoaderWithStroke_wsOExRE call so that the composition can
 * run it again later. CircleImageKt builds one of these after its restart group ends and passes it
 * to updateScope. The runtime then calls invoke with a composer and a boxed int.
 */
package com.evridor.core.presentation.components.image;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class CircleImageKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final long f$2;
    public final Painter f$3;
    public final boolean f$4;
    public final PaddingValues f$5;
    public final ContentScale f$6;
    public final float f$7;
    public final float f$8;
    public final long f$9;
    public final PaddingValues f$10;
    public final int f$11;
    public final int f$12;
    public final int f$13;

    /**
     * f$0 to f$10 receive the values with defaults filled in when the body ran, or the caller's
     * raw values when it was skipped. f$11 to f$13 keep the original flag words and the defaults
     * mask.
     */
    public CircleImageKt$$ExternalSyntheticLambda1(Modifier modifier, String url, long backgroundColor,
            Painter defaultResPlaceHolder, boolean needAnimation, PaddingValues innerPadding,
            ContentScale contentScale, float size, float borderWidth, long borderColor, PaddingValues outerPadding,
            int changed, int changed1, int defaults) {
        f$0 = modifier;
        f$1 = url;
        f$2 = backgroundColor;
        f$3 = defaultResPlaceHolder;
        f$4 = needAnimation;
        f$5 = innerPadding;
        f$6 = contentScale;
        f$7 = size;
        f$8 = borderWidth;
        f$9 = borderColor;
        f$10 = outerPadding;
        f$11 = changed;
        f$12 = changed1;
        f$13 = defaults;
    }

    /**
     * Casts the untyped composer and the boxed Integer, then forwards all fourteen stored values
     * to CircleImageKt.CircleImageLoaderWithStroke_wsOExRE$lambda$1, which rewrites the flags and
     * recomposes.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        return CircleImageKt.CircleImageLoaderWithStroke_wsOExRE$lambda$1(f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8,
                f$9, f$10, f$11, f$12, f$13, (Composer) composer, ((Integer) force).intValue());
    }
}
