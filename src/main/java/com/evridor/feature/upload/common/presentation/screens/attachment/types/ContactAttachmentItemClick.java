package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import com.evridor.core.data.local.database.model.ContactCache;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uvm;

/**
 * Ties one contact to the shared callback, so each row's click hands its own ContactCache to
 * onClick.
 */
final class ContactAttachmentItemClick implements uvi {
    final uvm onClick;
    final ContactCache item;

    public Object invoke() {
        this.performClick();
        return uql.INSTANCE;
    }

    public final void performClick() {
        this.onClick.invoke(this.item);
    }

    ContactAttachmentItemClick(uvm onClick, ContactCache item) {
        this.onClick = onClick;
        this.item = item;
    }
}
