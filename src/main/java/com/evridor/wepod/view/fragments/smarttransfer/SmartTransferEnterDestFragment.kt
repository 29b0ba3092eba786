/*
 * Hosts the Compose screen for entering a smart-transfer destination and turns its callbacks into
 * navigation actions from this destination. onCreate reads the navigation arguments and gets the
 * activity-scoped view models before onCreateView, which uses them when building the composition.
 * The next-step callback updates the chosen model's linked user, then copies its fields into a new
 * model that goes into the outgoing directions.
 */
package com.evridor.wepod.view.fragments.smarttransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.smarttransfer.SmartTransferEnterDestScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.enum_.SelectDestinationBankFlowType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import databinding.FragmentEmptyComposeBinding

class SmartTransferEnterDestFragment : ContractNavigator() {

	private lateinit var smartTransferViewModel: SmartTransferViewModel

	private lateinit var appViewModel: AppViewModel

	private lateinit var args: SmartTransferEnterDestFragmentArgs

	/**
	 * Starts as the model passed in the arguments and is cleared after the first composition, so
	 * it only reaches the screen once.
	 */
	private var destinationModel: SmartTransferDestinationModel? = null

	override fun onDestroy() {
		// The shared view model is reset only when the fragment is really going away
		if (activity?.isChangingConfigurations == false) {
			smartTransferViewModel.resetData()
		}
		super.onDestroy()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		args = SmartTransferEnterDestFragmentArgs.fromBundle(requireArguments())
		destinationModel = args.destinationModel


		// Both view models are scoped to the activity, so other fragments of the same activity
		// share their state.
		smartTransferViewModel =
			ViewModelProvider(requireActivity()).get(SmartTransferViewModel::class.java)

		appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The superclass result is not used; this fragment always returns its own inflated layout.
		super.onCreateView(inflater, container, savedInstanceState)
		val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_empty_compose,
			container,
			false
		)

		binding.composeView.apply {

			// Ties disposal of the composition to the view tree lifecycle, so the screen is
			// released with the fragment's view.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

			setContent {
				WepodTheme {
					SmartTransferEnterDestScreen(
						type = args.type,
						viewModel = smartTransferViewModel,
						appViewModel = appViewModel,
						destinationModel = this@SmartTransferEnterDestFragment.destinationModel,
					onNavigateToBack = {
						NavigationHelper.Navigator.navigate(
							requireContext(),
							R.id.enterSmartTransferDestFragment,
							SmartTransferDirections.fromDefault()
						)
					},
						onNavigateToNext = { destinationModel, inputType, linkedUser, origin ->
							destinationModel.apply {
								// Here destinationModel is the callback's parameter, not the
								// fragment field; the phone is overwritten only for MOBILE input.
								if (
									destinationModel.inputType ==
									SmartTransferInputType.MOBILE.get()
								) {
									// An inputType of 1 takes the phone from the passed
									// linkedUser; any other value uses origin. Both assignments do
									// nothing when the model has no linkedUser.
									if (inputType == 1) {
										destinationModel.linkedUser?.cellPhoneNumber =
											linkedUser?.cellPhoneNumber
									} else {
										destinationModel.linkedUser?.cellPhoneNumber = origin
									}
								}
								// Runs for every input type, so the linked user always carries the
								// model's contactId before it is copied into the new model.
								destinationModel.linkedUser?.contactId =
									destinationModel.contactId
							}

							val destinationModel = SmartTransferDestinationModel(
								origin,
								destinationModel.inputType,
								fullNames = destinationModel.fullNames,
								linkedUser = destinationModel.linkedUser,
								destinationType = inputType
							)
							NavigationHelper.Navigator.navigate(
								requireContext(),
								R.id.enterSmartTransferDestFragment,
								SmartTransferDirections.fromModel(destinationModel)
							)
						},
						onNavigateToBankListFragment = {
							NavigationHelper.Navigator.navigate(
								requireContext(),
								R.id.enterSmartTransferDestFragment,
								SmartTransferDirections.fromBank(
									SelectDestinationBankFlowType.SMART_TRANSFER.get(), it
								)
							)
						},
						onNavigateToTransferDestinationFragment = {
							NavigationHelper.Navigator.navigate(
								requireContext(),
								R.id.enterSmartTransferDestFragment,
								SmartTransferDirections.fromInput(
									it,
									null, null, null, true
								)
							)
						}
					)
					// Runs after the screen call in the content lambda, so later passes through it
					// and views created again give the screen null.
					destinationModel = null
				}
			}
		}

		return binding.root
	}


}
