/*
 * Composes one filter chip per list position: it takes the TagModel at the index, builds padding
 * and a content description from the tag's id, reads the selected flag, and passes colors, a 16dp
 * rounded shape, a remembered click handler and a remembered label to FilterChip. The click
 * handler is a DiscountCategoriesScreenKt$TagsSection$1$1$1$1$1 that forwards the tag to
 * onTagClick, and the label is a DiscountCategoriesScreenKt$TagsSection$1$1$1$2.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.fetch.Dp;

import com.evridor.core.data.model.TagModel;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.Unit;

public final class DiscountCategoriesScreenKt$TagsSection$lambda$0$0$$inlined$itemsIndexed$default$3 extends Lambda implements Function4 {
    final List items;
    final Function1 onTagClick;

    @Override
    public final Object invoke(Object lazyItemScope, Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) lazyItemScope, ((Number) obj).intValue(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        try {
            int dirty;
            // When the two bits masked by 6 carry nothing for scope, composer.changed decides: 4
            // if scope differs from last time, 2 if not; for example, changed = 0 with the same
            // scope gives dirty = 2.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.changed(scope) ? 4 : 2);
            } else {
                dirty = changed;
            }
            // The same check for index in the bits masked by 0x30, giving 32 when it changed and
            // 16 when not; with changed = 0 and nothing new, dirty becomes 2 | 16 = 18.
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // Example: dirty = 18 gives 18 & 0x93 = 18, not 146, so the first argument is true;
            // dirty = 146 gives false.
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                // An index outside items throws IndexOutOfBoundsException.
                TagModel item = (TagModel) items.get(index);
                composer.startReplaceGroup(1274365645);
                // the first chip gets extra start padding
                Modifier modifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(12.0F), 0.0F,
                        index == 0 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F), 0.0F, 10);
                Throwable e;
                // TagModel accessors are called reflectively; a failure rethrows its underlying cause
                l1: {
                    Object id;
                    try {
                        id = Class.forName("com.evridor.core.data.model.TagModel").getMethod("getId", null)
                                .invoke(item, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // String.valueOf turns the id into text, giving "null" for a null id; an id of
                    // 7 yields discount_categories_filter_chip_7.
                    Modifier chipModifier = ContentDescModifierKt.contentDesc(modifier,
                            "discount_categories_filter_chip_".concat(String.valueOf(id)), true);
                    boolean selected;
                    try {
                        selected = (Boolean) Class.forName("com.evridor.core.data.model.TagModel")
                                .getMethod("getSelected", null).invoke(item, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    FilterChipDefaults defaults = FilterChipDefaults.INSTANCE;
                    long green000 = ColorKt.getGreen000();
                    // Only two color slots are set, the theme's divider2 color first and green000
                    // eighth; the other slots are passed as 0L.
                    SelectableChipColors colors = defaults.filterChipColors_XqyqHi0(ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, green000, 0L, 0L, 0L, 0L, composer, 0,
                            FilterChipDefaults.$stable << 6, 3966);
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(16.0F));
                    boolean clickChanged = composer.changed(onTagClick);
                    boolean itemChanged = composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    // The non-short-circuit | runs both change checks on every pass, keeping the
                    // composer's recorded values in step; the handler is rebuilt when onTagClick
                    // or item changed or nothing was stored yet, and reused otherwise.
                    if (clickChanged | itemChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0) new DiscountCategoriesScreenKt$TagsSection$1$1$1$1$1(onTagClick, item);
                        composer.updateRememberedValue(onClick);
                    }
                    // The label lambda is remembered through rememberComposableLambda, built
                    // around the current item.
                    ChipKt.FilterChip(selected, (Function0) onClick,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-995336549, new DiscountCategoriesScreenKt$TagsSection$1$1$1$2(item), composer),
                            chipModifier, false, null, null, (Shape) shape, colors, null, null, null, composer, 384, 6, 2672);
                    composer.endReplaceGroup();
                    return;
                }
                // Method.invoke reports getter exceptions as InvocationTargetException, so the
                // cause is thrown when there is one and the caught exception otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached when shouldExecute returns false, so the chip from the previous composition
            // is kept.
            composer.skipToGroupEnd();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DiscountCategoriesScreenKt$TagsSection$lambda$0$0$$inlined$itemsIndexed$default$3(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onTagClick = function1;
    }

    /**
     * The unchecked cast lets a checked Throwable pass through invoke, which declares none,
     * without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
