/*
 * Result callback: implementers must handle onSuccess and onFailed, while onUniqueId and onCache
 * default to doing nothing.
 */
package com.evridor.wepod.model;

import java.io.Serializable;

public interface IResultCallback<T, E> extends Serializable {

    default void onUniqueId(String id) {
    }

    default void onCache(T response) {
    }

    void onSuccess(T response);

    void onFailed(E failed);
}
