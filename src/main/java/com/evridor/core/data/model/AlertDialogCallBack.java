package com.evridor.core.data.model;

public interface AlertDialogCallBack<T> {
    void onAccept();
    void onCancel();
    /**
     * Implementers may skip this; a dismiss then does nothing unless overridden.
     */
    public default void onDismiss() {
        // Default implementation as no-op
    }
}
