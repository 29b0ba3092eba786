/*
 * Holds the arguments of one ContentSection call for its restart scope; invoke hands them, the
 * composer and the unboxed integer to ContentSection$lambda$1, which composes the section again.
 */
package com.evridor.core.presentation.components.bottomsheet;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda3 implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final String title;
    public final String description;
    public final int changed;
    public final int defaults;

    public BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda3(List items, Function1 onItemClick, String title, String description, int changed, int defaults) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.title = title;
        this.description = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // title and description are the values after ContentSection applied its null defaults, and
        // the captured defaults bits make ContentSection set them to null again on the rerun.
        return BottomSheetSelectableSimpleKt.ContentSection$lambda$1(items, onItemClick, title, description, changed, defaults, (Composer) composer, ((Integer) changedValue).intValue());
    }
}
