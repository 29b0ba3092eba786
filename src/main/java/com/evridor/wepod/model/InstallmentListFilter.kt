/*
 * Holds an optional date range; either bound may be left null.
 */
package com.evridor.wepod.model

data class InstallmentListFilter(
    var fromDate: String? = null,
    var toDate: String? = null
)
