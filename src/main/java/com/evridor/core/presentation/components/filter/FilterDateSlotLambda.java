/*
 * Adapts clearIconSlot to the three-argument content lambda that AnimatedVisibility expects,
 * carrying clearTag, the shared date state and onDateChange from FilterDate_y7Bu0PU.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class FilterDateSlotLambda implements Function3 {
    public final String clearTag;
    public final MutableState dateState;
    public final Function2 onDateChange;

    public FilterDateSlotLambda(String clearTag, MutableState dateState, Function2 onDateChange) {
        this.clearTag = clearTag;
        this.dateState = dateState;
        this.onDateChange = onDateChange;
    }

    /**
     * Casts the AnimatedVisibilityScope and Composer, unboxes the changed int, and forwards them
     * with the stored fields.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return FilterDateKt.clearIconSlot(clearTag, dateState, onDateChange, (AnimatedVisibilityScope) scope,
                (Composer) composer, ((Integer) changed).intValue());
    }
}
