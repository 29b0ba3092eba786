/*
 * Captures a contact list and an enabled flag for later rendering. invoke casts the scope,
 * composer and boxed change value and passes them, with the captured values, to
 * ContactAttachmentWidgetKt.contactListSectionContent, returning its result.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ContactAttachmentItemsInvoke implements Function3 {
    public final List contacts;
    public final boolean enabled;

    public ContactAttachmentItemsInvoke(List contacts,
    boolean enabled) {
        this.contacts = contacts;
        this.enabled = enabled;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return ContactAttachmentWidgetKt.contactListSectionContent(this.contacts, this.enabled, (LazyItemScope)scope, (Composer)composer, ((Integer)changed).intValue());
    }
}
