/*
 * Draws one row of the search-result list. It reads the contact at the index, pads it, and draws
 * it as a mobile-type destination with the ic_more icon. The onClick lambda hands the contact to
 * the item-click callback when one exists. The more-icon lambda opens the edit bottom sheet, whose
 * callback hands the contact to the edit callback. Both lambdas live in the composer's remembered
 * slots and are rebuilt only when what they capture changes.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.wepod.R;
import android.content.res.Resources;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.TransferUtils;
import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.wepod.data.model.LinkedUser;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationItemKt;

import java.util.List;

import app.fetch.AppReportResourceIds;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.TransferDestinationType;
import kotlin.Unit;

public final class SearchListItemContent extends Lambda implements Function4 {
    /**
     * $items supplies the row's contact and $items$inlined gives the size for the last-row test.
     * searchListItems passes the same list for both, and size() is called without a null check.
     */
    final List $items;
    final List $items$inlined;
    /**
     * May be null, leaving the row without a click lambda.
     */
    final Function1 $onItemClick$inlined;
    final boolean $isDarkTheme$inlined;
    final Resources $resources$inlined;
    final Function1 $onEditClick$inlined;

    public SearchListItemContent(List list, List list2, Function1 function1, boolean z, Resources resources, Function1 function12) {
        // Arity 4 is the lazy item content shape: scope, index, composer and changed flags.
        super(4);
        this.$items = list;
        this.$items$inlined = list2;
        this.$onItemClick$inlined = function1;
        this.$isDarkTheme$inlined = z;
        this.$resources$inlined = resources;
        this.$onEditClick$inlined = function12;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Untyped entry point used by the lazy list. It unboxes the index and flags and returns
        // Unit.
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        try {
            int dirty;
            // Scope and index each get a 3-bit flag slot. An empty slot is filled by asking the
            // composer, giving 4 or 2 for scope and 32 or 16 for index.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.changed(scope) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // Example: flags 0 with scope changed and index unchanged give 4 | 16 = 20. Since 20 &
            // 147 is 16, not 146, the row is drawn.
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                // An index at or past the list size throws here; the lazy list only requests
                // indices below the count searchListItems gave it.
                ContactCache cache = (ContactCache) $items.get(index);
                // The replace group spans the whole row and is closed just before the return.
                // Padding example: with 3 results, index 2 gets 16dp at the bottom and indices 0
                // and 1 get 0; each row gets 10dp at the top.
                composer.startReplaceGroup(1679537111);
                // The last row gets extra bottom padding
                Modifier itemModifier = SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F,
                        2), 0.0F, Dp.constructor_impl(10.0F), 0.0F,
                        index == $items$inlined.size() - 1 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F), 5));
                // Each result is drawn as a MOBILE destination with the contact's name and
                // cellphone number, and with a LinkedUser converted from the same contact.
                int destinationType = TransferDestinationType.MOBILE.get();
                String name = cache.getName();
                String cellphoneNumber = cache.getCellphoneNumber();
                float iconSize = Dp.constructor_impl(20.0F);
                LinkedUser user = TransferUtils.INSTANCE.convertContactCacheToLinkedUser(cache);
                // ic_more becomes the item's painter, used together with the 20dp iconSize.
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_more, composer, 0);
                Function0 onClick;
                // A null handler yields a null onClick. The separately keyed empty replace group
                // keeps both branches apart in the slot table.
                if ($onItemClick$inlined != null) {
                    composer.startReplaceGroup(1680104906);
                    boolean changedClick = composer.changed($onItemClick$inlined);
                    boolean changedItem = composer.changedInstance(cache);
                    Object remembered = composer.rememberedValue();
                    // Rebuilt when the handler or the contact instance changed, or while the slot
                    // is still empty on first composition. Otherwise the remembered lambda is
                    // reused, so the item sees the same instance.
                    if (changedClick | changedItem || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> onItemClicked($onItemClick$inlined, cache);
                        composer.updateRememberedValue(remembered);
                    }
                    onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1680189753);
                    composer.endReplaceGroup();
                    onClick = null;
                }
                // The more-icon lambda captures the theme, resources, edit callback and contact,
                // so a change in any of them rebuilds it.
                boolean changedTheme = composer.changedInstance($isDarkTheme$inlined);
                boolean changedResources = composer.changedInstance($resources$inlined);
                boolean changedEdit = composer.changed($onEditClick$inlined);
                boolean changedCache = composer.changedInstance(cache);
                Object rememberedMore = composer.rememberedValue();
                if (changedTheme | changedResources | changedEdit | changedCache || rememberedMore == Composer.Companion.getEmpty()) {
                    rememberedMore = (Function0) () -> onMoreClicked($isDarkTheme$inlined, $resources$inlined, $onEditClick$inlined, cache);
                    composer.updateRememberedValue(rememberedMore);
                }
                Function0 onMoreClick = (Function0) rememberedMore;
                // Reads LinkedUser's public static $stable field by reflection. A missing or
                // inaccessible field raises a checked reflective exception, which leaves through
                // the catch and rethrow.
                int linkedUserStable = LinkedUser.class.getField("$stable").getInt(null);
                int painterStable = Painter.$stable;
                TransferDestinationItemKt.TransferDestinationItem_Vmz_XBI(false, itemModifier, destinationType, name, cellphoneNumber,
                        user, painter, 0L, iconSize, null, onMoreClick, true, null, onClick, composer,
                        linkedUserStable << 15 | 100663296 | painterStable << 18, 48, 4737);
                composer.endReplaceGroup();
                return;
            }
            composer.skipToGroupEnd();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the row's contact to the item-click callback and returns Unit.
     */
    private static Unit onItemClicked(Function1 onItemClick, ContactCache item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Opens the edit bottom sheet using the captured theme and resources. The sheet's callback
     * forwards this contact to onEditClick.
     */
    private static Unit onMoreClicked(boolean isDarkTheme, Resources resources, Function1 onEditClick, ContactCache item) {
        TransferUtils.INSTANCE.showEditBottomSheet(isDarkTheme, resources, (Function0) () -> onEditConfirmed(onEditClick, item));
        return Unit.INSTANCE;
    }

    private static Unit onEditConfirmed(Function1 onEditClick, ContactCache item) {
        onEditClick.invoke(item);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions from the reflective lookup without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
