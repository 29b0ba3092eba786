/*
 * Wraps one single-argument callback (Function1, aliased uvm) so that calling the object with a
 * Composer and an Int hands all three to `ContentSection$lambda$0`.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1 as uvm

class ChangeMobileNumberDuplicatedHomeScreenLambda3(
    val `$onChange`: uvm,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        `ContentSection$lambda$0`(`$onChange`, p1, p2)
    }
}
