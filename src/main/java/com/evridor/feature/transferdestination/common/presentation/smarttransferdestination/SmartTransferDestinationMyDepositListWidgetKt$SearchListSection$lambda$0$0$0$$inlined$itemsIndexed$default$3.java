/*
 * Draws one entry of the search result list. It follows the same flow as the primary list entry,
 * under its own group key and with the $onItemClick$inlined callback. It applies the Compose skip
 * check, reads the DepositResponse at the index from $items, and pads a full-width Modifier by 16
 * on each side and 10 on top. Only when i is at least $items$inlined.size() - 1 does the bottom
 * get 16 instead of 0. Example: with three entries, index 2 gets bottom padding 16, and indices 0
 * and 1 get 0. Item then draws the entry with the dark-theme flag and the click callback.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.wepod.data.model.DepositResponse;

import java.util.List;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SmartTransferDestinationMyDepositListWidgetKt$SearchListSection$lambda$0$0$0$$inlined$itemsIndexed$default$3 extends Lambda implements Function4 {
    final /* synthetic */ List $items;
    final /* synthetic */ List $items$inlined;
    final /* synthetic */ boolean $isDarkTheme$inlined;
    final /* synthetic */ Function1 $onItemClick$inlined;

    public SmartTransferDestinationMyDepositListWidgetKt$SearchListSection$lambda$0$0$0$$inlined$itemsIndexed$default$3(List list, List list2, boolean z, Function1 function1) {
        super(4);
        this.$items = list;
        this.$items$inlined = list2;
        this.$isDarkTheme$inlined = z;
        this.$onItemClick$inlined = function1;
    }

    @Override // x.uwe
    public final /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both numeric arguments are unboxed through Number, so any Number subclass is accepted.
        // The result is always Unit.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int i2) {
        try {
            int i3;
            // When the caller left items' state bits (2 and 4) clear, the composer is asked
            // whether the scope changed, adding 4 for changed or 2 for same.
            if ((i2 & 6) == 0) {
                i3 = i2 | (composer.changed(items) ? 4 : 2);
            } else {
                i3 = i2;
            }
            // The index flags use bit 32 for changed and 16 for same, and are filled in only when
            // the caller supplied neither.
            if ((i2 & 48) == 0) {
                i3 |= composer.changed(i) ? 32 : 16;
            }
            // Within mask 147, the value 146 (scope same, index same, bit 128 set) is the only one
            // that lets the composer skip. Any changed flag, such as 4 or 32, keeps the value off
            // 146, so the body runs.
            if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            DepositResponse depositResponse = (DepositResponse) this.$items.get(i);
            // The replace group, keyed by a fixed constant, opens after the skip check and must be
            // closed by the matching endReplaceGroup.
            composer.startReplaceGroup(1185413903);
            Modifier modifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            float startPadding = Dp.constructor_impl(16.0F);
            float endPadding = Dp.constructor_impl(16.0F);
            // only the last item gets bottom padding
            Modifier paddedModifier = PaddingKt.padding_qDBjuR0(modifier, startPadding, Dp.constructor_impl(10.0F), endPadding,
                    i >= this.$items$inlined.size() - 1 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F));
            // The reflective $stable lookup runs per row and throws if the field is
            // absent. Its value is shifted left by 6 for Item's last argument.
            SmartTransferDestinationMyDepositListWidgetKt.Item(this.$isDarkTheme$inlined, paddedModifier, depositResponse, this.$onItemClick$inlined, composer,
                    DepositResponse.class.getField("$stable").getInt(null) << 6);
            composer.endReplaceGroup();
        } catch (Throwable throwable) {
            // Any Throwable from the body is rethrown as is, without wrapping, so callers see the
            // original exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * Declaring a RuntimeException return lets callers write throw rethrow(...). The cast to T
     * only silences checked-exception rules and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
