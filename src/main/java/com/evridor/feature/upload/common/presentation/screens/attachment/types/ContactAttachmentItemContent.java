/*
 * Renders one row of a lazy contact list. invoke takes the contact at index from items and builds
 * a full-width padded modifier. It converts the contact to a LinkedUser and draws an
 * AttachmentTransferDestinationItem whose click passes that contact to onClick. The click handler
 * is kept in the composer's remembered slot, so the same ContactAttachmentItemClick is reused
 * across recompositions until onClick or the contact changes.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.core.common.util.TransferUtils;
import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.wepod.data.model.LinkedUser;
import com.evridor.core.presentation.components.attachment.component.AttachmentTransferDestinationItemKt;

import java.util.List;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ContactAttachmentItemContent extends Lambda implements Function4 {
    final List items;
    final List contactList;
    final Function1 onClick;

    /**
     * Unboxes the generic arguments and delegates to the typed overload. A null index or changed
     * value fails at the cast or unboxing before any composition work.
     */
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.invoke((LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        try {
            // record whether the scope and index parameters changed since the last composition
            if (((changed & 6) == 0)) {
                changed |= (composer.changed(scope) ? 4 : 2);
            }

            if (((changed & 48) == 0)) {
                changed |= (composer.changed(index) ? 32 : 16);
            }

            // Worked example: changed starts at 0, the scope differs and the index does not. That
            // sets 4 and 16, giving 20, and 20 & 147 is 16, which is not 146, so the body runs.
            // The skip case needs 146, which is only reached when bits 2 and 16 are set.
            if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                // items.get throws for an index outside items. contactList is consulted only for
                // the bottom-padding check below.
                ContactCache contact = (ContactCache)this.items.get(index);
                composer.startReplaceGroup(-206105999);
                Modifier horizontalPadded = PaddingKt.padding((Modifier)Modifier.Companion, Dp.constructor_impl((float)16), 0.0F, 2);
                float topPadding = Dp.constructor_impl((float)10.0F);
                List contacts = this.contactList;
                float bottomPadding;
                // the last contact in the list gets extra bottom padding
                if (index == (contacts != null ? contacts.size() : 0) - 1) {
                    bottomPadding = Dp.constructor_impl((float)16);
                } else {
                    bottomPadding = Dp.constructor_impl((float)0);
                }
                Modifier itemModifier = SizeKt.fillMaxWidth(PaddingKt.padding(horizontalPadded, 0.0F, topPadding, 0.0F, bottomPadding, 5));
                String name = contact.getName();
                float imageSize = Dp.constructor_impl((float)20.0F);
                String cellphoneNumber = contact.getCellphoneNumber();
                LinkedUser user = TransferUtils.INSTANCE.convertContactCacheToLinkedUser(contact);

                // reuse the remembered click handler unless the callback or the contact changed
                boolean onClickChanged = composer.changed(this.onClick);
                boolean contactChanged = composer.changedInstance(contact);
                Object cachedClick = composer.rememberedValue();
                // On first composition the slot holds the empty marker, so a handler is created
                // then even if neither check reports a change.
                if (onClickChanged | contactChanged || cachedClick == Composer.Companion.getEmpty()) {
                    cachedClick = (Function0)new ContactAttachmentItemClick(this.onClick, contact);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 clickHandler = (Function0)cachedClick;

                // Read by reflection from LinkedUser's static $stable field, then shifted left 15
                // and merged into the flags. A missing field throws here.
                int linkedUserStable = LinkedUser.class.getField("$stable").getInt(null);
                // The remembered handler, not a new object, is passed, so the item receives the
                // same instance across recompositions unless onClick or the contact changed. The
                // reflected value is shifted into the bits from 15 upward of the flags argument.
                AttachmentTransferDestinationItemKt.AttachmentTransferDestinationItem_Vmz_XBI(false, itemModifier, 1, name, cellphoneNumber, user, null, 0L, imageSize, null, null, true, null, clickHandler, composer, linkedUserStable << 15 | 0x6180180, 54, 4737);
                // Closes the replace group opened before the modifiers were built. Both calls sit
                // inside the executing branch, so the skipping branch opens no group.
                composer.endReplaceGroup();
            } else {
                // When execution is declined, the composer keeps this group's previous output
                // instead of rebuilding the row.
                composer.skipToGroupEnd();
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked exceptions from getField and getInt, leaves
            // unchanged, so invoke needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * super(4) declares the four-argument arity. items supplies the rows, and contactList is
     * passed separately and used only for sizing the last row's padding.
     */
    public ContactAttachmentItemContent(List items, List contactList, Function1 onClick) {
        super(4);
        this.items = items;
        this.contactList = contactList;
        this.onClick = onClick;
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
