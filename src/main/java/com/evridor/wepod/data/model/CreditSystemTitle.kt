/*
 * Pairs nullable title strings with nullable average balance amounts keyed by Long.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class CreditSystemTitle(
    val titles: ArrayList<String>?,
    val averageBalanceAmounts: Map<Long, Double>?
)
