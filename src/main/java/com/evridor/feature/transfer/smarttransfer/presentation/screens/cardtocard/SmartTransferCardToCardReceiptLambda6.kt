/*
 * Forwards nine captured display values, together with the cgu scope, the Composer and the Int, to
 * contentSectionLambda0. This gives it the three-argument shape of a column content function.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as cgu

class SmartTransferCardToCardReceiptLambda6(
  private val title: String,
  private val subtitle: String,
  private val label: String,
  private val value: String,
  private val isEnabled: Boolean,
  private val hint: String,
  private val supportingText: String?,
  private val actionLabel: String,
  private val contentDescription: String?
) : Function3<cgu, Composer, Int, Unit> {
  override fun invoke(p0: cgu, p1: Composer, p2: Int) {
    // The cgu receiver arrives first from the caller but is passed after the captured values.
    contentSectionLambda0(title,
      subtitle,
      label,
      value,
      isEnabled,
      hint,
      supportingText,
      actionLabel,
      contentDescription,
      p0,
      p1,
      p2)
  }
}
