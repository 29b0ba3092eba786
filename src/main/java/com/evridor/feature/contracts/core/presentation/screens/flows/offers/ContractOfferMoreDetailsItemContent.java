/*
 * Renders one row of a lazy list of usage-credit entries. Compose calls invoke with the item
 * scope, the row index, the Composer and flags. The row's item is taken from the captured list,
 * and its fields are read by reflection through UsageCreditDtoV2 getters. Entries whose
 * usage-credit type is 7 render as a header line, preceded by a divider unless they are the first
 * row. All others render as a title and description pair joined by a dashed line.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers;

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

public final class ContractOfferMoreDetailsItemContent extends Lambda implements Function4 {
    /**
     * The index Compose passes must be within this list's bounds, or get throws.
     */
    final List items;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Generic entry point that unboxes the index and flags and delegates to the typed
        // overload.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        try {
            // Each pair of flag bits is filled in only when the caller left it unset: 4 or 2 for
            // the scope, 32 or 16 for the index, depending on whether the value changed.
            if ((i2 & 6) == 0) {
                i2 |= composer.changed(lazyItemScope) ? 4 : 2;
            }
            if ((i2 & 48) == 0) {
                i2 |= composer.changed(i) ? 32 : 16;
            }
            // Example: an incoming 128 with both values unchanged becomes 128|2|16 = 146, so the
            // first argument is false and the row may be skipped.
            if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            Object item = this.items.get(i);
            composer.startReplaceGroup(1053835822);
            // Items are read reflectively; failures are rethrown as their underlying cause.
            Number number;
            try {
                number = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDtoV2").getMethod("getUsageCreditType", new Class[0]).invoke(item, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null type takes this branch too, the same as any value other than 7.
            if (number == null || number.intValue() != 7) {
                composer.startReplaceGroup(1054323048);
                // Bottom padding of 8 dp separates consecutive title/value rows.
                Modifier modifier = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 7);
                CallStatus callStatus = CallStatus.SUCCESS;
                String title;
                String description;
                try {
                    String rawTitle = (String) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDtoV2").getMethod("getTitle", new Class[0]).invoke(item, new Object[0]);
                    // A null title becomes an empty string; the description is passed on as
                    // returned, null included.
                    title = rawTitle == null ? "" : rawTitle;
                    description = (String) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDtoV2").getMethod("getDescriptionV2", new Class[0]).invoke(item, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(modifier, null, null, null, callStatus, title, description, null, 0L, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), 0L, 0, false, false, null, null, composer, 24582, 0, 129934);
                // Two end calls close this branch's group and the outer per-item group, since the
                // method returns here.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            composer.startReplaceGroup(1053855227);
            // The first row gets no divider; later header rows get a divider padded by 16 dp.
            if (i != 0) {
                composer.startReplaceGroup(1053872463);
                DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 1), 0.0f, ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), composer, 6, 2);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same shape on both paths.
                composer.startReplaceGroup(1054058897);
                composer.endReplaceGroup();
            }
            Modifier headerModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 7);
            String header;
            try {
                String rawHeader = (String) Class.forName("com.evridor.feature.contracts.common.data.model.UsageCreditDtoV2").getMethod("getTitle", new Class[0]).invoke(item, new Object[0]);
                header = rawHeader == null ? "" : rawHeader;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextKt.Text_Nvy7gAk(header, headerModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
            composer.endReplaceGroup();
            // Closes the header group and then the per-item group opened before the type was read.
            composer.endReplaceGroup();
        } catch (Throwable thrown) {
            // Checked exceptions from reflection escape unchanged, since invoke cannot declare
            // them.
            throw sneakyThrow(thrown);
        }
    }

    public ContractOfferMoreDetailsItemContent(List list) {
        super(4);
        this.items = list;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
