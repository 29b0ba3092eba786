/*
 * Holds one labelled, possibly null value with copy and show/hide flags.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens

data class DetailItem(
    val title: String,
    val data: String?,
    val copyable: Boolean,
    val showHideButton: Boolean = false
)
