/*
 * Hosts the add-contact Compose screen inside an inflated data-binding layout, prefilling it with
 * English and Persian names and two flags from the navigation arguments. onCreate parses those
 * arguments and fetches the activity-scoped AppViewModel before onCreateView builds the content.
 * The screen then reads both, plus contactManager, when it first composes.
 */
package com.evridor.wepod.view.fragments.contacts.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.contacts.manage.AddContactScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.view.fragments.contacts.ContactManager
import databinding.FragmentEmptyComposeBinding

class AddContactFragment : Hilt_AddContactFragment() {

    /**
     * Assigned in onCreate. Any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var args: AddContactFragmentArgs
    private lateinit var appViewModel: AppViewModel
    /**
     * Nothing in this class assigns it. It has to be set before the screen first composes,
     * otherwise reading it throws.
     */
    lateinit var contactManager: ContactManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = AddContactFragmentArgs.fromBundle(requireArguments())
        // Scoping to the activity returns the same AppViewModel instance that other fragments in
        // this activity get, so state can be shared across screens.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.run {
            // Releases the composition when the fragment's view is destroyed, matching the view's
            // lifecycle rather than the window's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    AddContactScreen(
                        firstNameEn = args.firstNameEn,
                        lastNameEn = args.lastNameEn,
                        firstNameFa = args.firstNameFa,
                        lastNameFa = args.lastNameFa,
                        hasNationalCode = args.hasNationalCode,
                        hasPhoneNumber = args.hasPhoneNumber,
                        appViewModel = appViewModel,
                        contactManager = contactManager
                    )
                }
            }
        }
        return binding.root
    }
}
