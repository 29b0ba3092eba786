package com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.screens.contracts.components.renderContractQuote
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.spacing

import kotlinx.coroutines.delay

import shape.cornerShape

/**
 * A widget to show the processing payment status of an installment contract.
 *
 *@param modifier a modifier for this widget.
 *@param initialVisible if it is true the widget becomes visible initially.
 *@param animate when true the widget appears after a short delay, otherwise it hides.
 *@param quote the quote text to show; null is shown as an empty text.
 */
@Composable
fun ContractInstallmentProcessingPaymentWidget(
  modifier: Modifier = Modifier,
  initialVisible: Boolean = false,
  animate: Boolean,
  quote: String?
) {
  val cornerShapes = cornerShape(MaterialTheme.spacing.cornerRadius)
  // Saveable, so visibility survives recreation; initialVisible applies only to the first
  // composition.
  var visible by rememberSaveable { mutableStateOf(initialVisible) }

  // Keyed on animate, so a change cancels any pending delay before restarting. When animate is
  // false the widget hides at once with no wait, even if initialVisible was true.
  LaunchedEffect(animate) {
    // Wait briefly before showing the widget.
    if (animate) delay(300)
    visible = animate
  }

  AnimatedVisibility(
    visible = visible,
    enter = EnterExitTransitionKt.t(),
    exit = EnterExitTransitionKt.I()
  ) {
    // Order matters: the shadow comes before the clip so it is not cut off, and the clip comes
    // before the background so the fill follows the rounded corners.
    WidgetContent(
      modifier = modifier
        .fillMaxWidth()
        .shadow(1.dp, cornerShapes)
        .clip(cornerShapes)
        .background(MaterialTheme.colors.cardBackground),
      quote = quote
    )
  }
}

@Composable
private fun WidgetContent(
  modifier: Modifier = Modifier,
  quote: String?
) {
  // The padding comes after the card background, so the quote sits inside the card.
  Column(
    modifier = modifier.padding(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
  ) {
    renderContractQuote(Modifier.fillMaxWidth(), quote ?: "")
  }
}

@Composable
@Preview
private fun Preview() {
  // Static previews do not run effects, so inspection mode starts the widget visible.
  val isInInspectionMode = LocalInspectionMode.current
  WepodTheme(false) {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .padding(16.dp),
      contentAlignment = Alignment.TopStart
    ) {
      ContractInstallmentProcessingPaymentWidget(
        modifier = Modifier.fillMaxWidth(),
        initialVisible = isInInspectionMode,
        animate = true,
        quote = "توضیحات تست، توصیحات تست، توصیحات تست، توصیحات تست، توصیحات تست"
      )
    }
  }
}
