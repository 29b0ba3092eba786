/*
 * Draws one lazy-list row for the element at the given index of the captured list, and reads the
 * element's fields by reflection on UsageCreditDtoV2. Invoke first works out which inputs changed
 * and may skip the body. Otherwise it opens a group and picks one of two layouts by the element's
 * usage credit type. Type 7 draws a heading, with a divider above it except on the first row. Any
 * other value, null included, draws a title and description row through TitleAndValueDashedLine.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.text.TitleAndValueDashedLineKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class CreditCardSingleOfferContractMoreDetailsScreenKt$ContentSection$lambda$0$0$0$$inlined$itemsIndexed$default$3 extends Lambda implements Function4 {
    final /* synthetic */ List $items;

    public CreditCardSingleOfferContractMoreDetailsScreenKt$ContentSection$lambda$0$0$0$$inlined$itemsIndexed$default$3(List list) {
        super(4);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int changed) {
        int dirty;
        Object item;
        // If the low bits of changed are 0, the composer is asked whether the scope changed,
        // giving 4 if it did and 2 if not; changed 0 with an unchanged scope gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The index is handled the same way in bits 16 and 32, so with nothing new dirty becomes 2
        // | 16 = 18.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // shouldExecute gets false only when dirty & 147 equals 146. For dirty 18 the masked value
        // is 18, so the body runs.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        item = this.$items.get(i);
        composer.startReplaceGroup(489462745);
        Number number;
        try {
            // The type is read through a method found by name, and a failed call is rethrown as
            // its cause; a null result falls to the second branch.
            number = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDtoV2").getMethod("getUsageCreditType", null).invoke(item, null);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        if (number != null && number.intValue() == 7) {
            composer.startReplaceGroup(489482150);
            // The first row gets an empty group instead of a divider, so no line is drawn above
            // the first heading.
            if (i != 0) {
                composer.startReplaceGroup(489499386);
                DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16), 1), 0.0f, ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), composer, 6, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(489685820);
                composer.endReplaceGroup();
            }
            // Padding mask 7 leaves the first three padding values at their defaults, so only the
            // last one, 8 dp, is set.
            Modifier titleModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(8), 7);
            String title;
            try {
                title = (String) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDtoV2").getMethod("getTitle", null).invoke(item, null);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            TextKt.Text_Nvy7gAk(title == null ? "" : title, titleModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(489949971);
            Modifier rowModifier = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(8), 7);
            CallStatus callStatus = CallStatus.SUCCESS;
            String title;
            String description;
            try {
                String rawTitle = (String) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDtoV2").getMethod("getTitle", null).invoke(item, null);
                title = rawTitle == null ? "" : rawTitle;
                // A null title becomes an empty string, but a null description is passed on as
                // null, and a failure in either read ends the row.
                description = (String) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDtoV2").getMethod("getDescriptionV2", null).invoke(item, null);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(rowModifier, null, null, null, callStatus, title, description, null, 0L, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), 0L, 0, false, false, null, null, composer, 24582, 0, 129934);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** Throws the cause of a failed reflective call, or the failure itself when it has none. */
    private static RuntimeException rethrowCause(Throwable e) {
        // An InvocationTargetException carries the called method's own exception as its cause,
        // while a failure with no cause is thrown as it is.
        Throwable cause = e.getCause();
        throw sneakyThrow(cause != null ? cause : e);
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The
     * RuntimeException return type is never produced; it only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
