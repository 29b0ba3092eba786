/*
 * Stores every argument of a contact attachment widget call so the call can be repeated later.
 * invoke hands the stored values, the supplied composer and the unboxed change value to
 * ContactAttachmentWidgetKt.restartContactAttachmentWidget.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactAttachmentWidgetInvoke implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final List contacts;
    public final List selected;
    public final Function1 onClick;
    public final Function1 onDismiss;
    /**
     * Captured once at construction and passed unchanged on every call, separate from the changed
     * value given to invoke.
     */
    public final int flags;

    public ContactAttachmentWidgetInvoke(Modifier modifier,
    boolean enabled,
    String label,
    List contacts,
    List selected,
    Function1 onClick,
    Function1 onDismiss,
    int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.contacts = contacts;
        this.selected = selected;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    public Object invoke(Object composer, Object changed) {
        // changed is cast to Integer, so a Long or another Number type fails here.
        return ContactAttachmentWidgetKt.restartContactAttachmentWidget(this.modifier, this.enabled, this.label, this.contacts, this.selected, this.onClick, this.onDismiss, this.flags, (Composer)composer, ((Integer)changed).intValue());
    }
}
