/*
 * Stores every argument of one TransferDestinationHomeScreen call so Compose can run that call
 * again when its restart scope is invalidated. Compose invokes the object with a Composer and an
 * int. invoke casts these two values and forwards them with the stored fields. Arguments are
 * passed in the composable's own parameter order, which differs from the field order here, so both
 * must be kept in step when parameters change.
 */
package com.evridor.feature.transferdestination.common.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel

// Restart-scope callback that recomposes the home screen with the captured arguments.
class TransferDestinationHomeScreenLambda8(
	val changed: Int,
	val selectDestinationViewModel: SelectDestinationViewModel,
	val smartTransferDestinationHomeViewModel: SmartTransferDestinationHomeViewModel,
	val clientConfigurationViewModel: ClientConfigurationViewModel,
	val showDeposits: Boolean,
	val title: String,
	val showMyDeposits: Boolean,
	val appViewModel: AppViewModel,
	val onSelect1: Function1<Any?, Any?>,
	val onSelect2: Function1<Any?, Any?>,
	val onSelect3: Function1<Any?, Any?>,
	val onAction1: Function0<Any?>,
	val onAction2: Function0<Any?>,
	val onAction3: Function0<Any?>,
	val onAction4: Function0<Any?>,
	val changed1: Int,
	val changed2: Int,
	val changed3: Int,
) : Function2<Any?, Any?, Any?> {
	/**
	 * The first change word gets bit 0x1 set before updateChangedFlags, so the restarted call
	 * treats its inputs as changed. changed1 to changed3 pass through unchanged, and p2 must be an
	 * Int.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any =
		TransferDestinationHomeScreen(
			selectDestinationViewModel,
			smartTransferDestinationHomeViewModel,
			clientConfigurationViewModel,
			onSelect1,
			onSelect2,
			onSelect3,
			appViewModel,
			showDeposits,
			title,
			showMyDeposits,
			onAction1,
			onAction2,
			onAction3,
			onAction4,
			p1 as Composer?,
			updateChangedFlags(this.changed or 0x1),
			changed1,
			changed2,
			changed3,
			p2 as Int,
		)
}
