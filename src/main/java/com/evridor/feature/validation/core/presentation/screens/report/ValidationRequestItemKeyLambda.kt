/*
 * Wraps validationRequestItemKey in the Function2<Int, T, Any> shape that ListSectionItemKey
 * expects for its key parameter.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse

class ValidationRequestItemKeyLambda: Function2<Int, ValidationRequestDetailResponse, Any> {
    override fun invoke(p1: Int, p2: ValidationRequestDetailResponse): Any {
        return validationRequestItemKey(p1, p2)
    }
}
