/*
 * Hosts the digital gift flow as a Compose navigation graph inside a fragment. onCreate fetches
 * eight view models: some from the activity's store, some from the fragment's. onCreateView then
 * inflates the empty Compose layout and starts a NavHost at DigitalGiftStarterRoute inside
 * ChequeScaffold. buildNavGraph hands every view model, the activity and the nav controller to
 * digitalGiftNavGraph. The lateinit fields are read only when the graph is built, which the
 * fragment lifecycle places after onCreate.
 */
package com.evridor.wepod.view.fragments.digitalgift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.FilterSelectableContactViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import g9.ChequeScaffold
import com.evridor.wepod.view.base.BaseFragment
import l7.FragmentEmptyComposeBinding
import y7.DigitalGiftStarterRoute
import y7.digitalGiftNavGraph

class DigitalGiftStarterFragment() : BaseFragment() {
    private lateinit var authenticationViewModel: AuthenticationViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var syncPhoneContactsViewModel: SyncPhoneContactsViewModel
    private lateinit var contactsViewModel: ContactViewModel
    private lateinit var filterSelectableContactViewModel: FilterSelectableContactViewModel
    private lateinit var digitalGiftViewModel: CreateDigitalGiftViewModel
    private lateinit var digitalGiftCardFilterViewModel: GiftCardsListFilterViewModel
    private lateinit var digitalGiftCreditFilterViewModel: GiftCreditsListFilterViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first four are shared through the activity; the rest belong to this fragment.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        authenticationViewModel =
            ViewModelProvider(requireActivity())[AuthenticationViewModel::class.java]
        syncPhoneContactsViewModel =
            ViewModelProvider(requireActivity())[SyncPhoneContactsViewModel::class.java]
        contactsViewModel = ViewModelProvider(requireActivity())[ContactViewModel::class.java]
        // Fragment-scoped view models are kept across configuration changes but cleared when this
        // fragment is finally removed, so gift-creation and filter state lasts only as long as
        // this fragment does, unlike the activity-scoped ones above.
        digitalGiftViewModel = ViewModelProvider(this)[CreateDigitalGiftViewModel::class.java]
        filterSelectableContactViewModel =
            ViewModelProvider(this)[FilterSelectableContactViewModel::class.java]
        // Card and credit lists get separate filter view models, so a filter set on one list does
        // not affect the other.
        digitalGiftCardFilterViewModel = ViewModelProvider(this)[GiftCardsListFilterViewModel::class.java]
        digitalGiftCreditFilterViewModel = ViewModelProvider(this)[GiftCreditsListFilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value of super is ignored; the fragment's view is the binding root returned
        // below.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, AppResources.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            // The composition is disposed with the fragment's view lifecycle rather than the
            // fragment's, so it is rebuilt each time onCreateView runs again, for example on
            // return from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Remembered so the same controller and its back stack survive recompositions of
                // this content.
                val navController = rememberNavController()
                ChequeScaffold(
                    content = {
                        val builder: NavGraphBuilder.() -> Unit =
                            remember(this@DigitalGiftStarterFragment, navController) {
                                { buildNavGraph(this, navController) }
                            }

                        NavHost(
                            navController, DigitalGiftStarterRoute, builder = builder
                        )

                    },
                )
            }
        }

        return binding.root
    }

    private fun buildNavGraph(
        builder: NavGraphBuilder,
        navController: NavHostController
    ) {
        digitalGiftNavGraph(
            builder = builder,
            activity = (requireActivity() as AppCompatActivity),
            navController = navController,
            appViewModel = appViewModel,
            contactViewModel = contactsViewModel,
            createDigitalGiftViewModel = digitalGiftViewModel,
            syncPhoneContactsViewModel = syncPhoneContactsViewModel,
            digitalGiftCardFilterViewModel = digitalGiftCardFilterViewModel,
            filterSelectableContactViewModel = filterSelectableContactViewModel,
            digitalGiftCreditFilterViewModel = digitalGiftCreditFilterViewModel
        )
    }
}
