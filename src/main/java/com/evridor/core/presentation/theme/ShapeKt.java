/*
 * Builds one Material 3 Shapes set when the class loads and hands it out through a getter. The
 * small and medium shapes are rounded with a corner size of 4, and the large shape has a corner
 * size of 0, so it is square.
 */
package com.evridor.core.presentation.theme;

import androidx.compose.material3.Shapes;
import app.fetch.Dp;

import lib.CornerShape;
import app.fetch.RoundedCornerShapeKt;

public final class ShapeKt {
    private static final Shapes Shapes;

    static {
        CornerShape defaultSmall = (CornerShape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(4.0F));
        CornerShape defaultMedium = (CornerShape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(4.0F));
        CornerShape defaultLarge = (CornerShape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(0.0F));
        // 17 is the default-argument mask: the first and the last shape keep their defaults
        Shapes = new Shapes(
                null,
                defaultSmall,
                defaultMedium,
                defaultLarge,
                null,
                17,
                null
        );
    }

    /**
     * Returns the same instance on every call, because it is built only once, in the static block.
     */
    public static final Shapes getShapes() {
        return Shapes;
    }
}
