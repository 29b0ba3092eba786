/*
 * Holds one composable lambda that draws the cancel plan calculator ContentSection filling the
 * screen on the theme background, with fixed values: plan id 70, a null saved plans list and a
 * hand-built MySavingPlanModel.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

import com.evridor.wepod.model.MySavingPlanModel
import com.evridor.wepod.ui.theme.screenBackground

/**
 * The FocusRequester is wrapped in remember, so the same instance survives recomposition instead
 * of being recreated each time the lambda runs.
 */
object ComposableSingletonsCancelPlanCalculatorScreenKt {
  // file: CancelPlanCalculatorScreen.kt
  val lambda1: @Composable () -> Unit = {
    ContentSection(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground()),
        focusRequester = remember { FocusRequester() },
        myPlanId = 70,
        mySavingPlans = null,
        selectedPlan = MySavingPlanModel(
            0.0, 0.0, 0.0, 0, "", 5.0E8,
            50, 0.0, 0.0, 0, 0, "", "", "",
            0L, "", 0.0, 40, "", 0, "", 0, 0,
            0, 1.0E7,
        ),
        title = "لغو طرح",
        infoSubtitle = "توضیحات طرح",
        onMySavingPlanItemClicked = {},
    )
  }
}
