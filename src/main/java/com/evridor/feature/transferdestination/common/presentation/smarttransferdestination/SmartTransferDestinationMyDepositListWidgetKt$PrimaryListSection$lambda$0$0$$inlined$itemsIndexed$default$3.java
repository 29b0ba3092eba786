/*
 * Draws one entry of an indexed lazy list. It first decides, from Compose change flags, whether
 * the entry can be skipped. If not, it takes the DepositResponse at the given index from $items,
 * builds a full-width Modifier with side and top padding, and hands it to
 * SmartTransferDestinationMyDepositListWidgetKt.Item. Item also receives the dark-theme flag and
 * the $onItemClicked$inlined callback. The bottom padding depends on whether the index is the last
 * one of $items$inlined. For that padding to land on the final entry of $items, both lists need
 * the same length.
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

public final class SmartTransferDestinationMyDepositListWidgetKt$PrimaryListSection$lambda$0$0$$inlined$itemsIndexed$default$3 extends Lambda implements Function4 {
    final /* synthetic */ List $items;
    final /* synthetic */ List $items$inlined;
    final /* synthetic */ boolean $isDarkTheme$inlined;
    final /* synthetic */ Function1 $onItemClicked$inlined;

    public SmartTransferDestinationMyDepositListWidgetKt$PrimaryListSection$lambda$0$0$$inlined$itemsIndexed$default$3(List list, List list2, boolean z, Function1 function1) {
        super(4);
        this.$items = list;
        this.$items$inlined = list2;
        this.$isDarkTheme$inlined = z;
        this.$onItemClicked$inlined = function1;
    }

    @Override // x.uwe
    public final /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes both Numbers and always returns Unit, since the typed overload returns nothing.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int i, Composer composer, int i2) {
        try {
            int i3;
            // When bits 2 and 4 of i2 are clear, the caller gave no state for itemScope, so the
            // composer is asked and 4 (changed) or 2 (same) is added. Example: i2 = 0 with an
            // unchanged scope gives i3 = 2.
            if ((i2 & 6) == 0) {
                i3 = i2 | (composer.changed(itemScope) ? 4 : 2);
            } else {
                i3 = i2;
            }
            // The index gets its own flag pair in the same way: 32 if it changed, 16 if it is the
            // same. The composer is only asked when bits 16 and 32 of i2 are both clear.
            if ((i2 & 48) == 0) {
                i3 |= composer.changed(i) ? 32 : 16;
            }
            // Mask 147 keeps bits 1, 2, 16 and 128. Only the value 146 passes false: same scope
            // (2), same index (16), bit 128 set and bit 1 clear. For example, i3 = 146 gives
            // false, while i3 = 148 (scope changed) masks to 144 and gives true. When
            // shouldExecute is false, the group is skipped and the earlier output is kept.
            if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            // The cast assumes every element of $items is a DepositResponse, and i must lie within
            // $items.
            DepositResponse depositResponse = (DepositResponse) this.$items.get(i);
            // The group is opened only after the skip check returns, so the early exit never
            // leaves it open. It is closed by endReplaceGroup below.
            composer.startReplaceGroup(1918759631);
            Modifier modifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            float startPadding = Dp.constructor_impl(16.0F);
            float endPadding = Dp.constructor_impl(16.0F);
            // only the last item gets bottom padding
            Modifier paddedModifier = PaddingKt.padding_qDBjuR0(modifier, startPadding, Dp.constructor_impl(10.0F), endPadding,
                    i >= this.$items$inlined.size() - 1 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F));
            // DepositResponse.$stable is read by reflection for every row. A missing field throws
            // here. The value is shifted left by 6 before reaching Item.
            SmartTransferDestinationMyDepositListWidgetKt.Item(this.$isDarkTheme$inlined, paddedModifier, depositResponse, this.$onItemClicked$inlined, composer,
                    DepositResponse.class.getField("$stable").getInt(null) << 6);
            composer.endReplaceGroup();
        } catch (Throwable throwable) {
            // rethrow throws the caught Throwable itself, unwrapped, including checked reflection
            // exceptions from getField or getInt.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave invoke without a throws clause. The
     * declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
