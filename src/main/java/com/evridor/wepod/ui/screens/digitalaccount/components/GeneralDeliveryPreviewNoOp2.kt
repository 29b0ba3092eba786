/*
 * Declares a private, file-level lambda that takes no arguments and does nothing.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

private val GeneralDeliveryPreviewNoOp2: () -> Unit = {}
