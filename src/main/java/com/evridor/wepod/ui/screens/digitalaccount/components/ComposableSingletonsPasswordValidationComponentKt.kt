/*
 * Stacks three PIN validation rows in a themed, full-size column so the checks can be compared
 * side by side. Each row gets a title from a string resource, an icon resource id and one boolean
 * flag. Only the top spacing, the icon and the flag vary between rows.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.passwordValidationBackground

/**
 * The object exists only to hold the composable below as a single shared value.
 */
internal object `ComposableSingletons$PasswordValidationComponentKt` {
  // The three PIN checks (length, digits, correctness) listed one below the other.
  val `lambda-1`: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.passwordValidationBackground())) {
      // The first row gets 16dp of top padding to separate the list from the column's top edge. It
      // is the only row that passes false.
      PasswordValidationComponent(Modifier.fillMaxWidth().padding(top = 16.dp), stringResource(StringRes.change_physical_card_pin_length_check_title), DrawableRes.ic_tick, false)
      // Later rows use only 4dp of top padding, which keeps the checks grouped closely under the
      // first one.
      PasswordValidationComponent(Modifier.fillMaxWidth().padding(top = 4.dp), stringResource(StringRes.change_physical_card_pin_number_check_title), DrawableRes.ic_tick, true)
      // The last row swaps the tick for the error mark icon, so that icon appears beneath the two
      // ticked rows.
      PasswordValidationComponent(Modifier.fillMaxWidth().padding(top = 4.dp), stringResource(StringRes.change_physical_card_pin_correctness_check_title), DrawableRes.ic_error_explanation_mark, true)
    }
  }
}
