/*
 * Wraps a one-argument click callback and a contact as a no-argument function. Calling invoke runs
 * performClick, which passes the stored contact to onClick, and then returns Unit.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import com.evridor.core.data.local.database.model.ContactCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ContactAttachmentItemClick implements Function0 {
    final Function1 onClick;
    final ContactCache item;

    public Object invoke() {
        this.performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        this.onClick.invoke(this.item);
    }

    ContactAttachmentItemClick(Function1 onClick, ContactCache item) {
        this.onClick = onClick;
        this.item = item;
    }
}
