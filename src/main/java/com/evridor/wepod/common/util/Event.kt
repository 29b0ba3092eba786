package com.evridor.wepod.common.util

/** The one-shot event wrapper of core (getContentIfNotHandled, peekContent), under the name these callers import. */
typealias Event<T> = com.evridor.core.common.util.Event<T>
