package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.UserProfileModel
import androidx.compose.foundation.layout.ColumnScope as cgu

/**
 * Composable content lambda of ContentSection; forwards its captured values to the section body.
 */
internal class DepositCardToWalletConfirmScreenLambda12(
    private val userProfile: UserProfileModel,
    private val label: String,
    private val isEnabled: Boolean,
) : Function3<cgu, Composer, Int, Unit> {
    override fun invoke(p1: cgu, p2: Composer, p3: Int) {
        // The section body reads these three captured values fixed at creation, so a new profile
        // or label needs a new lambda instance.
        contentSectionLambda14(userProfile, label, isEnabled, p1, p2, p3)
    }
}
