/*
 * Draws one row of the primary contact list inside a lazy list. It reads the contact at the given
 * index, builds the row's padding, and draws the contact as a mobile-type transfer destination
 * with the ic_more icon. The onClick lambda passes the contact to the item-click callback, if one
 * exists. The more-icon lambda opens an edit bottom sheet whose callback passes the same contact
 * to the edit callback. Both lambdas are kept in the composer's remembered slots and are rebuilt
 * only when what they capture changes.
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

public final class PrimaryListItemContent extends Lambda implements Function4 {
    /**
     * $items is the list the row index reads from. $contactList is the caller's original list,
     * possibly null, and is used only for the last-row padding test.
     */
    final List $items;
    final List $contactList;
    /**
     * May be null, in which case the row gets no click lambda.
     */
    final Function1 $onItemClick;
    final boolean $isDarkTheme;
    final Resources $resources;
    final Function1 $onEditClick;

    public PrimaryListItemContent(List list, List list2, Function1 function1, boolean z, Resources resources, Function1 function12) {
        // Arity 4 matches the lazy item content shape: scope, index, composer and changed flags.
        super(4);
        this.$items = list;
        this.$contactList = list2;
        this.$onItemClick = function1;
        this.$isDarkTheme = z;
        this.$resources = resources;
        this.$onEditClick = function12;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Untyped entry point used by the lazy list. It unboxes the index and the flags, delegates
        // to the typed overload and returns Unit.
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        try {
            int dirty;
            // Each parameter owns a 3-bit slot after bit 0, the force bit. When the caller left a
            // slot empty, the composer is asked and the slot gets 4 for changed or 2 for
            // unchanged. Example: flags 0 with scope and index unchanged give dirty 2 | 16 = 18.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.changed(scope) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // With dirty 18, 18 & 147 is 18, not 146, so the body still runs; dirty & 1 forwards
            // the force bit.
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                // An index at or past the end of $items throws here; the lazy list only requests
                // indices below the count primaryListItems gave it.
                ContactCache cache = (ContactCache) $items.get(index);
                // This replace group spans the whole row and is closed just before the return
                // below.
                composer.startReplaceGroup(1111867960);
                Modifier horizontalPadding = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2);
                float topPadding = Dp.constructor_impl(10.0F);
                // With 5 contacts only index 4 equals size - 1, so it gets 16dp at the bottom
                // while the others get 0; every row gets the 10dp topPadding. A null $contactList
                // gives -1, which no index matches.
                List contactList = $contactList;
                // The last row gets extra bottom padding
                Modifier itemModifier = SizeKt.fillMaxWidth(PaddingKt.padding(horizontalPadding, 0.0F, topPadding, 0.0F,
                        index == (contactList != null ? contactList.size() : 0) - 1 ? Dp.constructor_impl(16.0F)
                        : Dp.constructor_impl(0.0F), 5));
                // Every row is shown as a MOBILE destination with the contact's name and cellphone
                // number, plus a LinkedUser converted from the same contact.
                int destinationType = TransferDestinationType.MOBILE.get();
                String name = cache.getName();
                float iconSize = Dp.constructor_impl(20.0F);
                String cellphoneNumber = cache.getCellphoneNumber();
                LinkedUser user = TransferUtils.INSTANCE.convertContactCacheToLinkedUser(cache);
                // ic_more is handed to the item as its painter, together with the 20dp iconSize.
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_more, composer, 0);
                Function0 onClick;
                // A null handler yields a null onClick. The empty replace group with its own key
                // keeps the two branches separate in the slot table, so the remembered lambda does
                // not leak into the other branch.
                if ($onItemClick != null) {
                    composer.startReplaceGroup(1112449209);
                    boolean changedClick = composer.changed($onItemClick);
                    boolean changedItem = composer.changedInstance(cache);
                    Object remembered = composer.rememberedValue();
                    // The lambda is rebuilt when the handler or the contact instance changed, or
                    // on first composition while the slot is still empty. Otherwise the same
                    // instance is reused, so the item receives an equal onClick across
                    // recompositions.
                    if (changedClick | changedItem || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> onItemClicked($onItemClick, cache);
                        composer.updateRememberedValue(remembered);
                    }
                    onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1112534056);
                    composer.endReplaceGroup();
                    onClick = null;
                }
                // The more-icon lambda is keyed on all four values it captures: the theme flag,
                // the resources, the edit callback and the contact.
                boolean changedTheme = composer.changedInstance($isDarkTheme);
                boolean changedResources = composer.changedInstance($resources);
                boolean changedEdit = composer.changed($onEditClick);
                boolean changedCache = composer.changedInstance(cache);
                Object rememberedMore = composer.rememberedValue();
                if (changedTheme | changedResources | changedEdit | changedCache || rememberedMore == Composer.Companion.getEmpty()) {
                    rememberedMore = (Function0) () -> onMoreClicked($isDarkTheme, $resources, $onEditClick, cache);
                    composer.updateRememberedValue(rememberedMore);
                }
                Function0 onMoreClick = (Function0) rememberedMore;
                // This reflective lookup can throw checked exceptions such as
                // NoSuchFieldException or IllegalAccessException. The surrounding catch rethrows
                // them unchanged, and it runs on every composition of every row.
                int linkedUserStable = LinkedUser.class.getField("$stable").getInt(null);
                int painterStable = Painter.$stable;
                // Receives the modifier, destination type, texts, user, painter, icon size and
                // both click lambdas. The last three ints are flag words built from constants plus
                // the two stability values read just above.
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
     * Hands the row's contact to the item-click callback; returns Unit for the Function0 it backs.
     */
    private static Unit onItemClicked(Function1 onItemClick, ContactCache item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Opens the edit bottom sheet with the captured theme flag and resources. The callback given
     * to the sheet forwards this same contact to onEditClick.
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
        // The cast to T is unchecked, so a checked Throwable needs no throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
