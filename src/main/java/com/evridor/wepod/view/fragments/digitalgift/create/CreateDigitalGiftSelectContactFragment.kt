/*
 * Lets the user pick the recipient of a digital gift, stores that contact in the activity-scoped
 * CreateDigitalGiftViewModel and then navigates to the next step, passing along the gift type. A
 * contact can arrive in two ways. One is a tap in the list, handled by the listener that bindView
 * registers. The other is a UiEvents.ContactSelected event in the shared AppViewModel state, which
 * OnSetContentView handles. A tapped contact with no cellphone number is not selected; a dialog
 * offers to edit that contact instead. onCreate fills the view models and args that onCreateView
 * and both handlers rely on.
 */
package com.evridor.wepod.view.fragments.digitalgift.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvents
import com.evridor.wepod.presentation.util.showDialog
import com.evridor.wepod.view.fragments.contacts.ContactNameFormatter
import com.evridor.wepod.view.fragments.contacts.ContactsFragment

class CreateDigitalGiftSelectContactFragment : BaseContactSelectFragment() {

    private lateinit var createViewModel: CreateDigitalGiftViewModel
    private lateinit var args: CreateDigitalGiftSelectContactArgs
    private lateinit var appViewModel: AppViewModel

    /**
     * Uses the activity's nav host rather than this fragment's own controller. It forwards
     * args.type so that the next step knows which kind of gift is being created.
     */
    private fun navigateToNextStep() {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(ContactNavDirections.toNextStep(args.type))
    }

    /**
     * Opens contact details prefilled with this contact's number and first and last name. The
     * other arguments are fixed values, so the contact can be completed there.
     */
    private fun navigateToContactDetails(contact: ContactCache) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            ContactNavDirections.toContactDetails(
                contact.cellphoneNumber,
                null,
                contact.firstName,
                contact.lastName,
                false,
                true
            )
        )
    }

    private fun bindView() {
        setContactSelectListener(
            object : ContactsFragment.ContactSelectListener {
                // Only a non-null contact whose number is null or empty gets the dialog. For
                // example, a number of "" shows the dialog, while a null contactCache skips the
                // check and is passed to selectContact as null.
                override fun onItemClick(contactCache: ContactCache?) {
                    // A contact without a cellphone number has to be completed first
                    if (contactCache != null && contactCache.cellphoneNumber.isNullOrEmpty()) {
                        showDialog(
                            title = getString(R.string.digital_gift_complte_contact_info),
                            description = getString(
                                R.string.digital_gift_create_complte_contact_info_messsge,
                                contactCache.fullName
                            ),
                            imageRes = R.drawable.ic_warning_circle,
                            secondaryBtnText = getString(R.string.editContact),
                            secondaryBtnClick = {
                                navigateToContactDetails(contactCache)
                            },
                            primaryBtnText = getString(R.string.close),
                        )
                        // Returning here keeps the incomplete contact out of the view model and
                        // stops the navigation.
                        return
                    }
                    createViewModel.apply {
                        selectContact(contactCache = contactCache)
                    }
                    // The selection is stored before navigating, so the next step can read it from
                    // the shared view model.
                    navigateToNextStep()
                }
            }
        )
    }

    @Composable
    override fun OnSetContentView() {
        // Every new state value recomposes this, and the LaunchedEffect keyed on it restarts for
        // that value.
        val state = appViewModel.state.collectAsState().value
        LaunchedEffect(key1 = state) {
            // The effect acts only when getContentIfNotHandled returns content. It then reads the
            // same event again through peekContent to decide what to do.
            if (state.event.getContentIfNotHandled() != null) {
                val uiEvent = state.event.peekContent() as UiEvents?
                when(uiEvent) {
                    is UiEvents.ContactSelected -> {
                        val contact = (uiEvent).contact
                        // The event's contact is converted to a ContactCache, so both selection
                        // paths store the same type before moving on.
                        createViewModel.selectContact(contactCache = ContactNameFormatter.toContactCache(contact))
                        navigateToNextStep()
                    }
                    is UiEvents.NavigateToContacts -> {
                        // Unlike the tap path, this opens contact details with all four values
                        // null, so no contact is prefilled.
                        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        navController.navigate(
                            ContactNavDirections.toContactDetails(
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    }
                    else -> {/* Ignore*/ }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity scope, so they share state with the other
        // screens of this activity.
        createViewModel = ViewModelProvider(requireActivity()).get(CreateDigitalGiftViewModel::class.java)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        args = CreateDigitalGiftSelectContactArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class's view is returned, and the toolbar, card setup and listeners below are
        // applied on top of it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setToolbarTitle(getString(R.string.digital_gift_select_receiver))
        // The card-specific setup runs only when the argument's type code equals the code of
        // DIGITAL_GIFT_CARD.
        if (args.type.typeCode == DigitalGiftType.DIGITAL_GIFT_CARD.get()) {
            setupCardView()
        }
        // The tap listener is registered on each view creation, so a recreated view gets it again.
        bindView()
        setupListeners()
        return view
    }
}
