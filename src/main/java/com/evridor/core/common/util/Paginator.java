/*
 * Contract for paged loading: the suspending loadNextItems fetches the next page, and reset starts
 * over.
 */
package com.evridor.core.common.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Paginator<Key, Item> {

    Object loadNextItems(Continuation<? super Unit> continuation);

    void reset();

}
