/*
 * Hosts a Compose screen of saved transfer destinations (cards, sheba numbers, deposits and phone
 * contacts) and turns its callbacks into navigation calls. Three view models are taken from the
 * activity, so they are shared with other screens of that activity; one is scoped to this
 * fragment. onCreate must assign them before onCreateView builds the screen, and contactManager
 * must be set from outside before the composition first runs. Contact syncing is gated by
 * READ_CONTACTS: the screen's callback either syncs at once or launches the permission request,
 * whose result comes back through onPermissionResult.
 */
package com.evridor.wepod.view.fragments.smarttransfer.destination

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.destination.SmartTransferDestinationHomeScreen
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.ActivityLauncher
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import com.evridor.wepod.view.fragments.contacts.ContactManager
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import k7.FragmentEmptyComposeBinding

class SmartTransferDestinationHomeFragment : BaseFragment() {

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed; the
     * result API only allows registration before the fragment is created. Every result is routed
     * to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }

    /**
     * Not assigned in this class. It is read by the composition and by both sync paths, so
     * accessing it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var contactManager: ContactManager

    /**
     * Activity-scoped, so contact sync state outlives this fragment's view and is seen by other
     * fragments of the same activity.
     */
    private lateinit var syncPhoneContactsViewModel: SyncPhoneContactsViewModel
    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var appViewModel: AppViewModel
    /**
     * Scoped to this fragment alone, so its state is dropped when the fragment is finally
     * destroyed, unlike the three above.
     */
    private lateinit var updateViewModel: SmartTransferDestinationHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        syncPhoneContactsViewModel = ViewModelProvider(requireActivity()).get(
            SyncPhoneContactsViewModel::class.java
        )

        smartTransferViewModel = ViewModelProvider(requireActivity()).get(
            SmartTransferViewModel::class.java
        )

        appViewModel = ViewModelProvider(requireActivity()).get(
            AppViewModel::class.java
        )

        updateViewModel = ViewModelProvider(this).get(
            SmartTransferDestinationHomeViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to window
            // detachment, so it is released when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                WepodTheme {
                    SmartTransferDestinationHomeScreen(
                        destinationHomeViewModel = updateViewModel,
                        syncPhoneContactsViewModel = syncPhoneContactsViewModel,
                        contactManager = contactManager,
                        smartTransferViewModel = smartTransferViewModel,
                        onPermissionResult = {
                            if (hasReadContactsPermission(requireContext()))
                                syncPhoneContactsViewModel.syncContacts(
                                    ignoreTimeDiff = true,
                                    context = requireActivity(),
                                    contactManager = contactManager
                                )
                            else
                                permissionLauncher.launch(
                                    arrayOf(Manifest.permission.READ_CONTACTS)
                                )
                        },
                        appViewModel = appViewModel,
                        navigateToAddCardScreen = ::navigateToAddCardScreen,
                        navigateToAddDepositScreen = ::navigateToAddDepositScreen,
                        navigateToAddShebaScreen = ::navigateToAddShebaScreen,
                        navigateToAddMobileScreen = ::navigateToAddMobileScreen,
                        navigateToCardDetailsScreen = ::onCardClick,
                        navigateToCardEditScreen = ::onEditCardClick,
                        navigateToShebaDetailsScreen = ::onShebaClick,
                        navigateToShebaEditScreen = ::onEditShebaClick,
                        navigateToDepositDetailsScreen = ::onDepositClick,
                        navigateToDepositEditScreen = ::onEditDepositClick,
                        navigateToContactDetailsScreen = ::onContactClick,
                        navigateToContactEditScreen = ::onEditContactClick
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * Scans the whole result map, and a later READ_CONTACTS entry would overwrite an earlier one.
     * If the key is missing, for example when the map is empty, isGranted stays false and the
     * denial dialog is shown.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        var isGranted = false
        permissions.entries.forEach {
            if (it.key == Manifest.permission.READ_CONTACTS) {
                isGranted = it.value
            }
        }
        when {
            isGranted -> {
                // This is the same sync call the screen callback makes when permission was already
                // held, so both paths end in an identical sync.
                syncPhoneContactsViewModel.syncContacts(
                    ignoreTimeDiff = true,
                    context = requireActivity(),
                    contactManager = contactManager
                )
            }
            else -> {
                // Shown on every denial, including a request that returned without a READ_CONTACTS
                // entry.
                ActivityLauncher.show(
                    requireActivity(),
                    PermissionDeniedDialog.newInstance(
                        requireActivity().resources.getString(StringRes.permission_contacts_needed),
                    )
                )
            }
        }
    }

    private fun hasReadContactsPermission(context: Context): Boolean {
        val permission = Manifest.permission.READ_CONTACTS
        // Checks the current grant state only and never prompts; prompting is left to
        // permissionLauncher.
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun navigateToAddCardScreen() {
        // Each navigation helper in this class passes this fragment's own destination id together
        // with a route from SmartTransferDestinationRoutes.
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.addCardDirections()
        )
    }

    private fun navigateToAddDepositScreen() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.depositDirections()
        )
    }

    private fun navigateToAddShebaScreen() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.shebaDirections()
        )
    }

    private fun navigateToAddMobileScreen() {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.addMobileDirections(null, null, null, null)
        )
    }

    private fun onCardClick(
        cardBankResponse: BankCardResponse,
        shadowView: Int
    ) {
        // The card number becomes the destination and the card name the display name. The full
        // response rides along in cardData for the next screen.
        val model = SmartTransferDestinationModel(
            destination = cardBankResponse.number,
            destinationType = SmartTransferInputType.CARD.get(),
            destinationName = cardBankResponse.name,
            cardData = cardBankResponse
        )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.transferDirections(
                layoutId = shadowView,
                isFromMain = false,
                model = model
            )
        )
    }

    private fun onShebaClick(
        shebaListResponse: ShebaListResponse,
        shadowView: Int
    ) {
        // Same shape as onCardClick, but keyed on the sheba number with type SHEBA and the
        // response in shebaData.
        val model = SmartTransferDestinationModel(
            destination = shebaListResponse.shebaNumber,
            destinationType = SmartTransferInputType.SHEBA.get(),
            destinationName = shebaListResponse.name,
            shebaData = shebaListResponse
        )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.transferDirections(
                layoutId = shadowView,
                isFromMain = false,
                model = model
            )
        )
    }

    private fun onDepositClick(
        depositResponse: SmartTransferDepositResponse
    ) {
        // Navigation happens only when a bank is found for the code. A null bankCode is looked up
        // as an empty string; if findBankInfo returns null, the tap does nothing.
        BankInfoHandler.findBankInfo(depositResponse.bankCode.orEmpty())?.let {
            NavigationHelper.navigate(
                requireContext(),
                NavDestinationIds.smartTransferDestinationHomeFragment,
                SmartTransferDestinationRoutes.depositInfoDirections(
                    depositNo = depositResponse.depositNo.orEmpty(),
                    bankInfoResponse = it
                )
            )
        }
    }

    private fun onContactClick(
        contactCache: ContactCache,
        shadowId: Int
    ) {
        // The contact is converted to a linked user so the transfer model carries it. The
        // cellphone number becomes the destination with type MOBILE.
        val linkedUser = SmartTransferUtils.toLinkedUser(contactCache)
        val model: SmartTransferDestinationModel =
            SmartTransferDestinationModel(
                linkedUser = linkedUser,
                destination = contactCache.cellphoneNumber,
                destinationType = SmartTransferInputType.MOBILE.get(),
                destinationName = contactCache.name,
            )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.transferDirections(
                layoutId = shadowId,
                isFromMain = false,
                model = model
            )
        )
    }

    private fun onEditCardClick(card: BankCardResponse) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.cardDirections(
                cardId = card.id ?: 0L,
                cardName = card.name,
                cardNo = card.number
            )
        )
    }

    private fun onEditShebaClick(shebaListResponse: ShebaListResponse) {
        // The edit route expects a ShebaBookResponse, so the list item is copied field by field. A
        // null name becomes an empty string.
        val sheba = ShebaBookResponse().apply {
            id = shebaListResponse.id
            number = shebaListResponse.shebaNumber
            name = shebaListResponse.name.orEmpty()
        }
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.shebaDirections(sheba = sheba)
        )
    }

    private fun onEditDepositClick(deposit: SmartTransferDepositResponse) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.depositDirections(
                depositId = deposit.id ?: 0L,
                isEdit = true,
                deposit = deposit.depositNo,
                bankCode = deposit.bankCode,
                name = deposit.title
            )
        )
    }

    private fun onEditContactClick(contactCache: ContactCache) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.smartTransferDestinationHomeFragment,
            SmartTransferDestinationRoutes.contactDirections(
                contactId = contactCache.id,
                contactNo = contactCache.cellphoneNumber,
                firstName = contactCache.firstName,
                lastName = contactCache.lastName
            )
        )
    }
}
