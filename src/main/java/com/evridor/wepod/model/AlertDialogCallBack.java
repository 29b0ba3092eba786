/*
 * Receives a dialog's accept and cancel actions; dismiss handling defaults to nothing.
 */
package com.evridor.wepod.model;

public interface AlertDialogCallBack<T> {

    void onAccept();

    default void onDismiss() {
    }

    void onCancel();
}
