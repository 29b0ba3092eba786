/*
 * Hosts a Compose navigation graph for contacts inside a fragment. onCreate reads the navigation
 * arguments and gets three view models from the hosting activity's ViewModelProvider. onCreateView
 * inflates a layout holding a ComposeView and sets its content to a scaffold around a NavHost,
 * whose graph starts at CONTACTS and receives those view models and argument values. onCreate must
 * run before onCreateView, because the lateinit fields are read inside the composition.
 */
package com.evridor.wepod.view.fragments.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import databinding.FragmentEmptyComposeBinding
import navigation.CONTACTS
import navigation.addContactsGraph
import ui.ChequeScaffold

open class ContactsFragment : BaseContactsFragment() {

    /**
     * These view models are scoped to the activity, so any other fragment asking the activity's
     * provider for the same class gets the same instance.
     */
    private lateinit var syncPhoneContactsViewModel: SyncPhoneContactsViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var contactViewModel: ContactViewModel
    private lateinit var args: ContactsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = ContactsArgs.fromBundle(requireArguments())
        syncPhoneContactsViewModel =
            ViewModelProvider(requireActivity()).get(SyncPhoneContactsViewModel::class.java)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        contactViewModel = ViewModelProvider(requireActivity()).get(ContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes this layout's binding class is FragmentEmptyComposeBinding; any other
        // class would throw ClassCastException here.
        val contactsBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        ) as FragmentEmptyComposeBinding
        contactsBinding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties the Compose content to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The controller is remembered so that recomposition keeps the same back stack
                // instead of creating a new one.
                val navController = rememberNavController()

                ChequeScaffold {
                    NavHost(
                        navController = navController,
                        startDestination = CONTACTS
                    ) {
                        // The graph builder receives the activity-scoped view models and all five
                        // argument values unchanged.
                        addContactsGraph(
                            navController,
                            appViewModel,
                            contactViewModel,
                            syncPhoneContactsViewModel,
                            args.selectMode,
                            args.multiSelect,
                            args.title,
                            args.showSync,
                            args.requestKey
                        )
                    }
                }
            }
        }
        return contactsBinding.root
    }
}
