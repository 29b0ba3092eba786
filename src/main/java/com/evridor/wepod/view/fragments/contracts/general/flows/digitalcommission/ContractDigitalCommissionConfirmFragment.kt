/*
 * Hosts the Compose confirmation screen of the digital commission contract flow in a fragment and
 * turns the screen's callbacks into Android actions. onCreate must run before onCreateView: it
 * parses the arguments and fetches the activity-scoped ContractViewModel, and the composition
 * reads both of them. The screen receives the contract id and the same view model instance. It
 * reports back through four callbacks: a success toast, an information bottom sheet, and two
 * navigations to the contractDigitalCommissionConfirmFragment destination, one carrying an amount
 * and description and the other only a title.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.digitalcommission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.showToast
import com.evridor.wepod.presentation.screens.contracts.flows.digitalcommission.ContractDigitalCommissionConfirmScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.ActivityLauncher
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ContractDigitalCommissionConfirmFragment : BaseFragment() {

    private lateinit var args: CalculatorResultDirections
    private lateinit var contractViewModel: ContractViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when no argument bundle was supplied; of the parsed values, only contractId is
        // read below.
        args = CalculatorResultDirections.fromBundle(requireArguments())
        // Activity scope makes ViewModelProvider return the same instance to every fragment of
        // this activity, so uiState read in onSuccess reflects updates made elsewhere in the flow.
        contractViewModel = ViewModelProvider(requireActivity()).get(ContractViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose, container, false
            )
        binding.composeView.apply {
            // The composition is disposed with the fragment's view tree lifecycle and recreated on
            // the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Each callback reads state when it is invoked, and requireActivity or
                    // requireContext throws if the fragment is detached by then. onSuccess takes
                    // the current uiState snapshot and shows no toast when contractModel or
                    // digitalCommissionFeeExpiredByHour is null. Otherwise it joins the prefix,
                    // hour value and suffix with spaces, so an hour value of 24 gives "prefix 24
                    // suffix". openInformation shows the bottom sheet over the host activity. The
                    // first navigation sets slip and fromDigitalCommission to true alongside the
                    // given amount and description, while the second passes only the title.
                    ContractDigitalCommissionConfirmScreen(
                        contractId = args.contractId,
                        contractViewModel = contractViewModel,
                        onSuccess = {
                            contractViewModel.uiState.value.contractModel?.digitalCommissionFeeExpiredByHour?.let { expiredByHour ->
                                showToast(
                                    "${getString(StringRes.digital_credit_fee_message_prefix)} ${expiredByHour} ${
                                        getString(StringRes.digital_credit_fee_message_suffix)
                                    }", ToastType.SUCCESS, duration = -2
                                )
                            }
                        },
                        openInformation = {
                            ActivityLauncher.show(
                                requireActivity(),
                                ContractDigitalCommissionInformationBottomSheet()
                            )
                        },
                        navigateToContractDigitalCommissionConfirmFragment = { amount, description ->
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.contractDigitalCommissionConfirmFragment,
                                ContractNavigator.create(
                                    slip = true,
                                    digitalCommissionTotalAmount = amount,
                                    digitalCommissionDescription = description,
                                    fromDigitalCommission = true
                                )
                            )
                        },
                        navigateToContractDigitalCommissionConfirmFragmentTitle = { title ->
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.contractDigitalCommissionConfirmFragment,
                                ContractNavigator.withTitle(title = title)
                            )
                        }
                    )
                }
            }
        }
        // The root is returned unattached; the fragment manager adds it to the container.
        return binding.root
    }
}
