/*
 * Holds every argument of one ContactImage call so that call can be run again later. invoke adds
 * the Composer and flags it is handed and passes everything to ContactImageKt.invokeContactImage.
 */
package com.evridor.core.presentation.components.image;

import com.evridor.wepod.presentation.components.image.ImageShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContactImageKt$ContactImageLambda implements Function2 {
    /**
     * Change flags from the original call. invokeContactImage rewrites them before ContactImage
     * sees them again.
     */
    public final int $$changed;
    /**
     * Mask of the arguments that were left to their defaults. It is passed back unchanged on every
     * restart.
     */
    public final int $$default;
    public final boolean $darkTheme;
    public final Painter $error;
    public final String $imageUrl;
    public final Function1<? super String, Unit> $onClick;
    public final String $text;
    public final TextStyle $textStyle;
    public final ImageShape $type;
    public final Modifier $modifier;

    public ContactImageKt$ContactImageLambda(Modifier modifier, boolean z, Painter painter, String str, String str2, ImageShape imageShape, TextStyle textStyle, Function1<? super String, Unit> function1, int i, int i2) {
        this.$modifier = modifier;
        this.$darkTheme = z;
        this.$error = painter;
        this.$imageUrl = str;
        this.$text = str2;
        this.$type = imageShape;
        this.$textStyle = textStyle;
        this.$onClick = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContactImageKt.invokeContactImage(this.$modifier, this.$darkTheme, this.$error, this.$imageUrl, this.$text, this.$type, this.$textStyle, this.$onClick, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
    }
}
