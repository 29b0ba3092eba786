/*
 * Draws a tag chip's label: it reads the tag's title and selected flag through reflection, then
 * shows the title in the theme's titleMedium style, white when selected and the theme's primary
 * text color otherwise. When shouldExecute declines, the composer skips to the group end instead,
 * and any failure in the reflective reads is unwrapped to its cause and thrown unchecked.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.text.TextStyle;

import com.evridor.core.data.model.TagModel;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class DiscountCategoriesScreenKt$TagsSection$1$1$1$2 implements Function2 {
    final TagModel item;


    @Override
    public final Object invoke(Object composer, Object obj) {
        invoke((Composer) composer, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        try {
            // Example: i = 2 gives (2 & 3) != 2 as false and i & 1 as 0, letting shouldExecute
            // skip the body; i = 0 or i = 3 gives true.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                Modifier.Companion companion = Modifier.Companion;
                TagModel model = item;
                // e carries the failure out of the labelled block; each break l1 jumps straight to
                // the cause unwrapping after it.
                Throwable e;
                // TagModel accessors are called reflectively; a failure rethrows its underlying cause
                l1: {
                    String title;
                    try {
                        title = (String) Class.forName("com.evridor.core.data.model.TagModel").getMethod("getTitle", null)
                                .invoke(model, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                            .getTitleMedium();
                    TagModel model1 = item;
                    boolean selected;
                    try {
                        // A null result fails while unboxing inside the try, so it also reaches
                        // the unwrapping, and since its cause is null the NullPointerException
                        // itself is thrown.
                        selected = (Boolean) Class.forName("com.evridor.core.data.model.TagModel")
                                .getMethod("getSelected", null).invoke(model1, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    long textColor;
                    if (selected) {
                        // Each branch opens its own replace group with a distinct key so the two
                        // color paths are tracked separately; the white branch reads no theme, so
                        // its group is empty.
                        composer.startReplaceGroup(1259289344);
                        composer.endReplaceGroup();
                        textColor = Color.Companion.getWhite_0d7_KjU();
                    } else {
                        composer.startReplaceGroup(1259290534);
                        textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                                MaterialTheme.$stable), composer, 0);
                        composer.endReplaceGroup();
                    }
                    TextKt.Text_Nvy7gAk(title, (Modifier) companion, textColor, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleMedium, composer, 48, 0, 131064);
                    return;
                }
                // Method.invoke wraps exceptions from the getter in InvocationTargetException, so
                // the getter's own exception is thrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            composer.skipToGroupEnd();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    DiscountCategoriesScreenKt$TagsSection$1$1$1$2(TagModel model) {
        item = model;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave invoke unwrapped; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
