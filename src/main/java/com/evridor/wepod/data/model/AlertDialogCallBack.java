/*
 * Callback for dialog buttons: implementors must handle accept and cancel, and dismiss defaults to
 * doing nothing.
 */
package com.evridor.wepod.data.model;

public interface AlertDialogCallBack<T> {
    void onAccept();

    void onCancel();

    default void onDismiss() {
    }
}
