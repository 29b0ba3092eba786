/*
 * Holds one stored composable lambda that renders contentSection with fixed literal data: a sample
 * SavingPlanModel, an agreement state already marked SUCCESS with a non-null agreement, a default
 * BlockState and click handlers that do nothing. Because it lives in a Kotlin object, every read
 * of the property returns the same lambda instance.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.Composable
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.ui.screens.savingplan.viewmodel.SavingPlanAgreementViewModel
import com.evridor.wepod.ui.screens.savingplan.viewmodel.SavingPlanBlockViewModel
import com.evridor.wepod.ui.util.CallStatus

object ComposableSingletonsPlanActivationAgreementScreenKt {
    @Suppress("ktlint:standard:property-naming")
    val `lambda-1`: @Composable  () -> Unit =  {
        contentSection(
            null,
            2,
            latestRegisteredPlanModel = SavingPlanModel(
                1L,
                "عنوان",
                "متن",
                null,
                1,
                1,
                1,
                1,
                "متن سود",
                10000000L,
                100,
                1L,
                minimumAmount = 22L,
            ),
            agreementState = SavingPlanAgreementViewModel.AgreementState(
                agreement = AgreementModel(
                    0L,
                    "توافقنامه",
                    "AAABBB",
                    true,
                ),
                status = CallStatus.SUCCESS,
            ),
            onCheckAgreementClick = { },
            onLinkClicked = { },
            savingPlanBlockState = SavingPlanBlockViewModel.BlockState(),
        )
    }
}
