/*
 * Holds the arguments of one FilterFromAndToDateSmall call so the Compose runtime can rerun that
 * call on its own. invoke passes them, with the Composer it receives, to
 * FilterFromAndToDateSmallWrapper.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class FilterFromAndToDateSmallKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int changed;
    public final int defaults;
    public final Integer dayCount;
    public final String fromDate;
    public final boolean showDays;
    public final String toDate;

    public FilterFromAndToDateSmallKt$$ExternalSyntheticLambda0(String fromDate, String toDate, Integer dayCount, boolean showDays, int changed, int defaults) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.dayCount = dayCount;
        this.showDays = showDays;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // The second argument must be an Integer. The wrapper ignores it and rebuilds the flags
        // from the captured changed value instead.
        return FilterFromAndToDateSmallKt.FilterFromAndToDateSmallWrapper(this.fromDate, this.toDate, this.dayCount, this.showDays, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
    }
}
