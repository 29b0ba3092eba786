/*
 * Hosts a Compose screen in a fragment that lists saved transfer destinations (cards, sheba
 * numbers and deposits) and sends add and edit actions to other screens. onCreate gets the view
 * models and the navigation arguments. onCreateView reads them when it builds the composition, so
 * onCreate must run first. The account book type from the arguments decides which lists appear and
 * whether filtering by action is on. Each add or edit callback builds a direction from
 * TransferDestinationHomeFragmentDirections and passes it to AppNavigator with this fragment's
 * navigation id as the source.
 */
package com.evridor.wepod.view.fragments.transferdestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.common.enums.DestinationAccountBookType
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.presentation.screens.transferdestination.TransferDestinationHomeScreen
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectSourceCardViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import com.evridor.wepod.presentation.util.AppViewModel
import components.ChequeScaffold
import binding.FragmentEmptyComposeBinding

class TransferDestinationHomeFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so it is cleared with the fragment and not shared with other
     * screens.
     */
    private lateinit var updateViewModel: SmartTransferDestinationHomeViewModel
    private lateinit var selectedDestinationViewModel: SelectSourceCardViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var args: TransferDestinationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateViewModel = ViewModelProvider(this)[SmartTransferDestinationHomeViewModel::class.java]

        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and it outlives this fragment.
        selectedDestinationViewModel =
            ViewModelProvider(requireActivity())[SelectSourceCardViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // requireArguments throws if the fragment was created without arguments, so navigation to
        // it must always supply them.
        args = TransferDestinationArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, AppResources.fragment_empty_compose, container, false)
        // Ties disposal of the composition to the view tree's lifecycle, so it is released when
        // the fragment's view is destroyed rather than when the view leaves the window.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            // Worked case: with accountBookType equal to CARDS.get(), isKnownType is true, so
            // filtering is on, showCards is true, and showSheba and showDebit are false. With an
            // unmatched value, all three lists show and filtering is off. Bills are hidden in
            // every case.
            ChequeScaffold(
                isMainScaffold = false,
                content = {
                    val accountBookType = args.accountBookType
                    // Any other type shows every destination list without filtering
                    val isKnownType = accountBookType == DestinationAccountBookType.SHEBAS.get() ||
                        accountBookType == DestinationAccountBookType.CARDS.get() ||
                        accountBookType == DestinationAccountBookType.DEPOSIT.get()
                    TransferDestinationHomeScreen(
                        viewmodel = selectedDestinationViewModel,
                        updateViewModel = updateViewModel,
                        isForTransaction = args.isSelectable,
                        title = args.title,
                        filterAccountBookTypeByAction = isKnownType,
                        showCards = accountBookType == DestinationAccountBookType.CARDS.get() || !isKnownType,
                        showBills = false,
                        showSheba = accountBookType == DestinationAccountBookType.SHEBAS.get() || !isKnownType,
                        showDebit = accountBookType == DestinationAccountBookType.DEPOSIT.get() || !isKnownType,
                        viewModel = appViewModel,
                        onEditSheba = this::onEditShebaClick,
                        onEditDepositClick = this::onEditDepositClick,
                        onEditCardClick = this::onEditCardClick,
                        onAddCardClick = this::navigateToAddCardScreen,
                        onAddSmartTransferDepositClick = this::navigateToAddDepositScreen,
                        onAddShebaClick = this::navigateToAddShebaScreen,
                        onBackClick = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    )

                }
            )
        }

        return binding.root
    }


    /**
     * Every navigation in this class names transferDestinationHomeFragment as the current
     * destination when it calls AppNavigator.
     */
    private fun navigateToAddCardScreen() {
        val action = TransferDestinationHomeFragmentDirections.toAddCard()
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.transferDestinationHomeFragment,
            action
        )
    }

    private fun navigateToAddDepositScreen() {
        val direction =
            TransferDestinationHomeFragmentDirections.toAddDeposit()

        AppNavigator.navigate(
            requireContext(),
            NavigationIds.transferDestinationHomeFragment,
            direction
        )
    }

    private fun navigateToAddShebaScreen() {
        val direction =
            TransferDestinationHomeFragmentDirections.toAddSheba()
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.transferDestinationHomeFragment,
            direction
        )
    }

    /**
     * A card with a null id is passed on with id 0. Name and number are forwarded unchanged.
     */
    fun onEditCardClick(item: BankCardResponse) {
        val action = TransferDestinationHomeFragmentDirections.toEditCard(
            item.id ?: 0,
            item.name,
            item.number
        )
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.transferDestinationHomeFragment,
            action
        )
    }

    /**
     * A null id becomes 0. The second argument is always true from this screen. The deposit
     * number, bank code and title are forwarded as they are.
     */
    fun onEditDepositClick(item: SmartTransferDepositResponse) {
        val action = TransferDestinationHomeFragmentDirections.toEditDeposit(
            item.id ?: 0,
            true,
            item.depositNo,
            item.bankCode,
            item.title
        )
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.transferDestinationHomeFragment,
            action
        )
    }

    /**
     * The edit direction takes a ShebaBookResponse, so the list item is copied field by field into
     * a new one. A null name becomes an empty string, while the id and number are copied as they
     * are.
     */
    fun onEditShebaClick(item: ShebaListResponse) {
        val shebaDetails = ShebaBookResponse()
        shebaDetails.id = item.id
        shebaDetails.number = item.shebaNumber
        shebaDetails.name = item.name.orEmpty()

        val action = TransferDestinationHomeFragmentDirections.toEditSheba(shebaDetails)
        AppNavigator.navigate(
            requireContext(),
            NavigationIds.transferDestinationHomeFragment,
            action
        )
    }
}
