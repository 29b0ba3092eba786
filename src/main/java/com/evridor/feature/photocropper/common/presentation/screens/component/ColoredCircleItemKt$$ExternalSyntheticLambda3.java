/*
 * Holds the arguments of one ColoredCircleItem_Klgx_Pg call so the composition can run it again.
 * invoke casts the composer, unboxes the Integer and hands every value to
 * ColoredCircleItem_Klgx_Pg$lambda$2.
 */
package com.evridor.feature.photocropper.common.presentation.screens.component;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColoredCircleItemKt$$ExternalSyntheticLambda3 implements Function2 {
    public final long f$0;
    public final long f$1;
    public final Function1 f$2;
    public final int f$3;
    /**
     * Default-argument flags: bit 1 marks color as defaulted and bit 2 marks selectedColor. They
     * are kept so the re-run takes the same defaults path.
     */
    public final int f$4;

    public ColoredCircleItemKt$$ExternalSyntheticLambda3(long color, long selectedColor, Function1 onColorSelected,
            int changed, int defaults) {
        f$0 = color;
        f$1 = selectedColor;
        f$2 = onColorSelected;
        f$3 = changed;
        f$4 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return ColoredCircleItemKt.ColoredCircleItem_Klgx_Pg$lambda$2(f$0, f$1, f$2, f$3, f$4, (Composer) composer,
                ((Integer) force).intValue());
    }
}
