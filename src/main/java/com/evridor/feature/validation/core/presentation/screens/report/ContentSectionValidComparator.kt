package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItem

// Orders detail items so that items not marked valid come before valid ones.
class ContentSectionValidComparator<T> : Comparator<T> {
    /**
     * A null valid counts as false and sorts first. Any element that is not a
     * ValidationRequestDetailItem throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as ValidationRequestDetailItem).valid == true,
            (b as ValidationRequestDetailItem).valid == true
        )
    }
}
