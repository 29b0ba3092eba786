/*
 * Wraps one call to AddEditDestinationShebaScreen as a function of a Composer and an Int. The
 * screen can then be run again with the same view models, data, enabled flag and dismiss callback
 * it was first given.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.runtime.updateChangedFlags
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.transferdestination.common.ShebaData
import com.evridor.feature.transferdestination.common.presentation.viewmodel.AddDestinationShebaViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.GetDestinationShebaInfoViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.UpdateDestinationShebaViewModel
import androidx.compose.runtime.Composer as eck

class AddEditDestinationShebaScreenLambda(
    private val isEnabled: Boolean,
    private val addModel: AddDestinationShebaViewModel,
    private val updateModel: UpdateDestinationShebaViewModel,
    private val getModel: GetDestinationShebaInfoViewModel,
    private val data: ShebaData,
    private val appModel: AppViewModel,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : Function2<eck, Int, Unit> {
    /**
     * The incoming composerChanged is ignored. The stored changed value gets bit 0 set, the second
     * is passed as is, and both go through updateChangedFlags before the call.
     */
    override fun invoke(
        composer: eck,
        composerChanged: Int
    ) {
        AddEditDestinationShebaScreen(
            isEnabled,
            addModel,
            updateModel,
            getModel,
            data,
            appModel,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
