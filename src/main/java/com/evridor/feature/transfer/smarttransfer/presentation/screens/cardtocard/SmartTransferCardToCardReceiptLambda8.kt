/*
 * Lets contentSectionLambda2 act as a row slot that takes a ckd scope, a Modifier, a Composer and
 * an Int. Visibility, receipt status and a Long callback are captured in advance.
 */
package com.evridor.feature.transfer.smarttransfer.presentation.screens.cardtocard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import androidx.compose.foundation.layout.RowScope as ckd

class SmartTransferCardToCardReceiptLambda8(
  private val isVisible: Boolean,
  private val status: ReceiptStatus,
  private val onClick: (Long) -> Unit
) : Function4<ckd, Modifier, Composer, Int, Unit> {
  override fun invoke(p0: ckd, p1: Modifier, p2: Composer, p3: Int) {
    // The caller's Modifier is passed on as given, not replaced.
    contentSectionLambda2(isVisible, status, onClick, p0, p1, p2, p3)
  }
}
