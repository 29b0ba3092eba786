/*
 * Hosts the smart-transfer enter-amount step as a Compose screen inside a fragment. onCreate reads
 * CalculatorResultArgs from the fragment arguments and fetches three activity-scoped view models.
 * onCreateView inflates an empty compose layout and passes those view models, the destination
 * model and the prefilled card number to SmartTransferEnterAmountScreen. The screen reports the
 * user's choices through five callbacks. Each callback navigates through
 * NavigationHelper.navigator from NavDestinationIds.smartTransferEnterAmountFragment, using
 * directions built by ContractStatusFragmentArgs. onCreate must run before onCreateView and
 * onDestroy, because both read the lateinit fields it sets.
 */
package com.evridor.wepod.view.fragments.smarttransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.smarttransfer.SmartTransferEnterAmountScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class SmartTransferEnterAmountFragment : CalculatorResultDirections() {
    /**
     * Passed to the screen as contractStatusViewModel and cleared in onDestroy, so the instance is
     * shared with other fragments of the same activity.
     */
    private lateinit var viewModel: SmartTransferViewModel
    /**
     * Passed to the screen as its viewModel parameter.
     */
    private lateinit var appViewModel: AppViewModel
    /**
     * Holds a SelectDestinationViewModel and is passed to the screen as selectSourceCardViewModel.
     */
    private lateinit var selectSourceCardViewModel: SelectDestinationViewModel
    private lateinit var args: CalculatorResultArgs
    /**
     * Null when the arguments carry no destination, and passed unchanged to the screen.
     */
    private var destinationModel: SmartTransferDestinationModel? = null

    override fun onDestroy() {
        activity?.let {
            // State is cleared only on a real destroy. During a configuration change such as
            // rotation, the activity-scoped state is kept so the recreated fragment finds it. If
            // the fragment is detached, activity is null and nothing is cleared.
            if (!it.isChangingConfigurations) {
                viewModel.clearState()
            }
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = CalculatorResultArgs.fromBundle(requireArguments())
        // Scoping to the activity rather than the fragment keeps these instances alive beyond this
        // fragment and shares them with any fragment in the same activity that requests the same
        // class.
        viewModel =
            ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        appViewModel =
            ViewModelProvider(requireActivity())[AppViewModel::class.java]
        selectSourceCardViewModel = ViewModelProvider(requireActivity())[SelectDestinationViewModel::class.java]
        destinationModel = args.destinationModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored, and the view returned is the binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down when the
            // view is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The last flag in onContinueToNextScreen is true only for a non-empty phone
                    // number; a null destModel, linked user or number gives length 0 and false.
                    // Missing fees become 0, missing loan flags become false, and the holder name
                    // falls back to shebaInfo.name and then to an empty string. In both sheba
                    // callbacks every occurrence of IR is removed from destinationNumber, so
                    // IR1234 becomes 1234.
                    SmartTransferEnterAmountScreen(
                        viewModel = appViewModel,
                        contractStatusViewModel = viewModel,
                        selectSourceCardViewModel = selectSourceCardViewModel,
                        destinationModel = destinationModel,
                        prefilledSourceCardNumber = args.cardNumber(),
                        onContinueToNextScreen = { destModel ->
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                NavDestinationIds.smartTransferEnterAmountFragment,
                                ContractStatusFragmentArgs.smartTransferDirections(
                                    destModel?.linkedUser?.cellPhoneNumber,
                                    null,
                                    null,
                                    null,
                                    ((destModel?.linkedUser?.cellPhoneNumber?.length
                                        ?: 0) > 0)
                                )
                            )
                        },
                        onNavigateToTransferConfirmationDirection = { sourceCardNumber, transferAmount, transferFee, destinationCardNumber ->
                            NavigationHelper.navigator.navigate(
                                context,
                                NavDestinationIds.smartTransferEnterAmountFragment,
                                ContractStatusFragmentArgs.transferConfirmationDirections(
                                    sourceCardNumber = sourceCardNumber,
                                    transferAmount = transferAmount,
                                    transferFee = transferFee ?: 0,
                                    destinationCardNumber = destinationCardNumber
                                )
                            )
                        },
                        onUserRequestContinueBtnClicked = { request, fee, isSourceSaved ->
                            NavigationHelper.navigator.navigate(
                                context,
                                NavDestinationIds.smartTransferEnterAmountFragment,
                                ContractStatusFragmentArgs.userRequestConfirmationDirections(
                                    isSourceSaved,
                                    request,
                                    fee
                                )
                            )
                        },
                        onNavigateToShebaContinuation = { destinationName, transferType, reasonCode, amount, fee, shebaInfo, destinationNumber, holderFullName, isDestinationSaved, isLoanTransfer ->

                            NavigationHelper.navigator.navigate(
                                context,
                                NavDestinationIds.smartTransferEnterAmountFragment,
                                ContractStatusFragmentArgs.transferConfirmationDirections2(
                                    transferType,
                                    reasonCode,
                                    destinationName ?: "",
                                    destinationNumber?.replace("IR", "") ?: "",
                                    fee ?: 0,
                                    amount,
                                    holderFullName ?: shebaInfo?.name ?: "",
                                    isDestinationSaved,
                                    isLoanTransfer ?: false
                                )
                            )
                        },
                        onNavigateToRequestSheba = { description, transferType, destinationName, checkSaved, amount, fee, shebaInfo, destinationNumber, holderFullName, isDestinationSaved, isLoanTransfer ->
                            NavigationHelper.navigator.navigate(
                                context,
                                NavDestinationIds.smartTransferEnterAmountFragment,
                                ContractStatusFragmentArgs.requestShebaDirections(
                                    destinationName ?: "",
                                    destinationNumber?.replace("IR", "") ?: "",
                                    fee ?: 0,
                                    holderFullName ?: shebaInfo?.name ?: "",
                                    transferType,
                                    amount,
                                    // Without the check the destination always counts as saved
                                    if (checkSaved == true) isDestinationSaved ?: false else true,
                                    isLoanTransfer ?: false,
                                    description
                                )
                            )
                        }
                    )
                }
            }
        }
        // The root holds the composeView set up above.
        return binding.root
    }
}
