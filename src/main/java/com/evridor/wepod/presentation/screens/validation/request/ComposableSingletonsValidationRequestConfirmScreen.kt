package com.evridor.wepod.presentation.screens.validation.request

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection

object ComposableSingletonsValidationRequestConfirmScreen {
  /**
   * The ColumnScope argument is ignored; the section always shows the same title and icon, with null
   * payment reason and destination icon.
   */
  var destinationSectionContent: @Composable (ColumnScope) -> Unit = {
    ConfirmTemplateDestinationAccountSection(paymentReasonId = null,
      title = stringResource(StringRes.pay_investigate_rate_title),
      iconDestination = null,
      paintingIconOfTopSheet = painterResource(id = DrawableRes.ic_general_destination_confirm))
  }
}
