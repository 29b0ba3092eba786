/*
 * Builds the digital wallet screen: the credit balance, the account sheba and number with copy
 * buttons, child fragments for the digital and physical card widgets, and Compose sections for the
 * service store and the automatic physical card request status. Its view models come from the
 * activity scope and are fetched in onCreate, which also starts the credit and card loads and
 * begins pushing card activation state to the push notification topics. onCreateView then inflates
 * the binding, places the child fragments and wires the LiveData observers to the view lifecycle.
 * EventBus registration runs from onResume until onDestroyView, and the events it delivers either
 * navigate away or force a card reload.
 */
package com.evridor.wepod.view.fragments.digitalwallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import events.CardNumberEvent
import events.CardRequestEvent
import events.NavigateEvent
import databinding.FragmentDigitalWalletBinding
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.customview.DigitalWalletWidget
import com.evridor.wepod.system.enums.PhysicalCardStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.pushnotification.PushNotificationHandler
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.screens.card.request.phyisical.widget.AutoPhysicalCardRequestStatusWidget
import com.evridor.wepod.ui.screens.card.viewmodel.UserAutoCardRequestStatusViewModel
import com.evridor.wepod.ui.screens.profile.viewmodel.ProfileViewModel
import com.evridor.wepod.ui.screens.servicestore.components.ServiceStoreComponent
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStoreTags
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.wepodBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.digitalcard.DigitalCardStatus
import com.evridor.wepod.view.fragments.digitalcard.DigitalCardWidgetFragment
import com.evridor.wepod.view.fragments.digitalcard.viewmodel.DigitalCardViewModel
import com.evridor.wepod.view.fragments.digitalwallet.viewmodel.CreditViewModel
import com.evridor.wepod.view.fragments.physicalcard.PhysicalCardActivationWidgetFragment
import com.evridor.wepod.view.fragments.physicalcard.PhysicalCardChangeFragment
import com.evridor.wepod.view.fragments.physicalcard.PhysicalCardDeliverySectionFragment
import com.evridor.wepod.view.fragments.physicalcard.PhysicalCardStatusWidgetFragment
import com.evridor.wepod.view.fragments.physicalcard.PhysicalCardWidgetFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resources.R

class DigitalWalletFragment : Hilt_DigitalWalletFragment() {

    /**
     * Set only in onCreateView; every helper that touches it must run after inflation or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDigitalWalletBinding
    /**
     * All four view models come from the activity's ViewModelProvider, so they are shared with
     * other fragments of that activity and outlive this fragment's view.
     */
    private lateinit var digitalCardViewModel: DigitalCardViewModel
    private lateinit var creditViewModel: CreditViewModel
    private lateinit var physicalCardRequestStatusViewModel: UserAutoCardRequestStatusViewModel
    private lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var factory: DialogHelper

    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    @Inject
    lateinit var notificationHandler: PushNotificationHandler

    /**
     * Every observer here is bound to viewLifecycleOwner, so it is dropped when the view is
     * destroyed and added again on the next onCreateView, with no duplicates piling up.
     */
    private fun bindView() {
        binding.digitalWalletWidget.setListener(object : DigitalWalletWidget.DigitalWalletListener {
            override fun onArrowClick() {
                // A tap on the widget arrow forces a reload (true), while the first load in
                // onCreate passes false.
                refreshCredit(true)
            }
        })

        creditViewModel.getCreditResponse().observe(viewLifecycleOwner) {
            // A null response is skipped, so the widget keeps showing the last credit and account
            // values it had.
            it?.let {
                binding.digitalWalletWidget.setCredit(it.amount?.toLong())
                bindAccountInfo(it)
            }
        }

        // profileState is also observed in configNetworkStatus; this observer only reacts when the
        // result is non-null.
        profileViewModel.profileState().observe(viewLifecycleOwner) {
            it.result?.let {
                // When the flag is true, the manual card action's visibility is left to the
                // request status observer below instead of being forced on.
                if (it.allowCallingAutoCardRequestStatusService == true) {
                    setupAutoPhysicalCardRequestStatusComposable()
                } else {
                    binding.autoCardActionVisible = true
                }
            }
        }

        // A state with a null result leaves the current visibility as it is.
        physicalCardRequestStatusViewModel.getStateLiveData().observe(viewLifecycleOwner) { state ->
            state.result?.let {
                binding.autoCardActionVisible = it.enableUserManualCardAction
            }
        }
    }

    /**
     * Turns the credit request status into the widget's loading and error flags and the binding's
     * isLoading.
     */
    private fun configNetworkStatus() {
        creditViewModel.getRequestStatus().observe(viewLifecycleOwner) {
            it?.let {
                if (it == RequestStatus.LOADING.get()) {
                    // The spinner only appears when no credit value is held yet. On a forced
                    // refresh the old amount stays on screen with no spinner, and the error flag
                    // is not cleared until the call ends.
                    if (creditViewModel.getCreditResponse().value == null) {
                        binding.digitalWalletWidget.setCreditLoading(true)
                        binding.digitalWalletWidget.setCreditError(false)
                        binding.isLoading = true
                    }
                } else {
                    if (it == RequestStatus.CALL_SUCCESS.get()) {
                        binding.digitalWalletWidget.setCreditLoading(false)
                        binding.digitalWalletWidget.setCreditError(false)
                        binding.isLoading = false
                    } else {
                        // Any status other than these three leaves the flags as they were.
                        if (it == RequestStatus.CALL_FAILURE.get()) {
                            binding.digitalWalletWidget.setCreditLoading(false)
                            binding.digitalWalletWidget.setCreditError(true)
                            binding.isLoading = false
                        }
                    }
                }
            }
        }

        profileViewModel.profileState().observe(viewLifecycleOwner) {
            // Every status except CallStatus.SUCCESS sets the profile error flag.
            binding.isProfileError = it.status != CallStatus.SUCCESS
        }
    }

    /**
     * Each field either shows its layout with the value or shows its empty view. A copy listener
     * is set again on every emission, so it always copies the most recently bound value.
     */
    private fun bindAccountInfo(creditModel: CreditResponseModel) {
        if (creditModel.sheba != null) {
            binding.shebaLayout.visibility = View.VISIBLE
            binding.shebaEmptyView.visibility = View.GONE
            binding.shebaText.text = creditModel.sheba
            binding.copyShebaButton.setOnClickListener {
                ClipboardHelper.copy(creditModel.sheba, requireContext())
            }
        } else {
            binding.shebaLayout.visibility = View.GONE
            // The text is cleared so a hidden layout does not keep a value from an earlier
            // response.
            binding.shebaText.text = ""
            binding.shebaEmptyView.visibility = View.VISIBLE
        }

        if (creditModel.number != null) {
            binding.numberLayout.visibility = View.VISIBLE
            binding.numberEmptyView.visibility = View.GONE
            binding.numberText.text = creditModel.number
            binding.copyNumberButton.setOnClickListener {
                ClipboardHelper.copyWithMessage(
                    creditModel.number,
                    creditModel.number,
                    requireContext(),
                    R.string.account_number_copied,
                )
            }
        } else {
            binding.numberLayout.visibility = View.GONE
            binding.numberText.text = ""
            binding.numberEmptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Called on every profile emission whose flag is true; setContent replaces the earlier
     * composition rather than adding another.
     */
    private fun setupAutoPhysicalCardRequestStatusComposable() {
        with(binding.autoPhysicalCardComposeView) {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    AutoPhysicalCardRequestStatusWidget(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = MaterialTheme.spacing.medium)
                            .padding(horizontal = MaterialTheme.spacing.medium),
                        viewModel = physicalCardRequestStatusViewModel,
                    )
                }
            }
        }
    }

    /**
     * replace rather than add means a recreated view gets one new instance in the container
     * instead of stacking copies.
     */
    private fun addDigitalCardWidget() {
        // Add the fragment to the container
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_digital_card,
            DigitalCardWidgetFragment.newInstance(), "DigitalCardWidgetFragment",
        )
        // commit only schedules the transaction; it runs after onCreateView has returned
        // binding.root, which is where the container id is looked up.
        transaction.commit()
    }

    /**
     * observeAsState recomposes this section each time the client configuration LiveData emits. It
     * starts as null, so the service store list passed in is null until data arrives.
     */
    private fun setupDynamicFeatures() {
        with(binding.dynamicFeaturesComposeView) {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                WepodTheme() {
                    val clientConfigurationData by
                    clientConfiguration.configuration.observeAsState()

                    val serviceStoreItems =
                        ClientConfiguration
                            .getServiceStoreList(
                                serviceStoreTags = ServiceStoreTags.DIGITAL_WALLET.get(),
                                serviceStoreList = clientConfigurationData?.serviceStore,
                            )

                    // When getServiceStoreList returns null, nothing is drawn in this section.
                    serviceStoreItems?.let {
                        ServiceStoreComponent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    MaterialTheme.colors.wepodBackground,
                                ),
                            clientServiceStoreList = it,
                            availableOnDigitalWallet = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Like the other add helpers, this swaps a new child instance into its container through a
     * transaction that runs after commit.
     */
    private fun addPhysicalCardActivationWidget() {
        // Add the fragment to the container
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_physical_card_activation,
            PhysicalCardActivationWidgetFragment.newInstance(),
            "PhysicalCardActivationWidgetFragment"
        )
        transaction.commit()
    }

    private fun addPhysicalCardChangeWidget() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_physical_card_change,
            PhysicalCardChangeFragment.newInstance(),
            "physicalCardChangeFragment"
        )
        transaction.commit()
    }

    /**
     * Chains commit directly onto replace; the effect is the same as the separate commit used in
     * the other helpers.
     */
    private fun addPhysicalCardDeliverySection() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_physical_card_delivery_section,
            PhysicalCardDeliverySectionFragment.newInstance(),
            "PhysicalCardStatusWidgetFragment"
        ).commit()
    }

    private fun addPhysicalCardStatusWidget() {
        // Add the fragment to the container
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_physical_card_status,
            PhysicalCardStatusWidgetFragment.newInstance(),
            "PhysicalCardStatusWidgetFragment"
        )
        transaction.commit()
    }

    private fun addPhysicalCardWidget() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_physical_card,
            PhysicalCardWidgetFragment.newInstance(),
            "PhysicalCardWidgetFragment"
        )
        transaction.commit()
    }

    /**
     * onCreate runs once per fragment instance, not each time the view is rebuilt, so the initial
     * loads and the topic observer are not repeated when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        digitalCardViewModel =
            ViewModelProvider(requireActivity()).get(DigitalCardViewModel::class.java)
        creditViewModel = ViewModelProvider(requireActivity()).get(CreditViewModel::class.java)
        physicalCardRequestStatusViewModel =
            ViewModelProvider(requireActivity()).get(UserAutoCardRequestStatusViewModel::class.java)
        profileViewModel =
            ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        refreshDigitalCard(false)
        refreshCredit(false)

        // This observer uses the fragment itself as its owner, because no view lifecycle exists
        // yet in onCreate.
        updateFirebaseTopics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_digital_wallet, container, false,
        )

        // The child transactions are queued before the observers are wired; none of them runs
        // until this method returns.
        addDigitalCardWidget()
        addPhysicalCardChangeWidget()
        addPhysicalCardWidget()
        addPhysicalCardActivationWidget()
        addPhysicalCardStatusWidget()
        addPhysicalCardDeliverySection()

        // Both configNetworkStatus and bindView observe profileState, and each sets different
        // binding flags.
        setupDynamicFeatures()
        configNetworkStatus()
        bindView()

        return binding.root
    }

    /**
     * The registration check covers a view that is destroyed without onResume ever having
     * registered the fragment.
     */
    override fun onDestroyView() {
        EventBus.getDefault().run {
            if (this.isRegistered(this@DigitalWalletFragment)) {
                this.unregister(this@DigitalWalletFragment)
            }
        }
        super.onDestroyView()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which navigation needs. The event's
     * contents are ignored; only its arrival matters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: NavigateEvent,
    ) {
        Navigation.findNavController(
            requireActivity(), R.id.nav_host_fragment
        ).navigate(DigitalWalletFragmentDirections.actionDigitalWalletFragmentToNavigate())
    }

    /**
     * Registration stays in place through onPause and onStop and only ends in onDestroyView, so
     * events still arrive while the fragment is not resumed.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().run {
            if (!this.isRegistered(this@DigitalWalletFragment)) {
                this.register(this@DigitalWalletFragment)
            }
        }
    }

    /**
     * The event's cardNumber is passed on as the navigation argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardNumberEvent) {
        Navigation.findNavController(
            requireActivity(), R.id.nav_host_fragment,
        ).navigate(
            DigitalWalletFragmentDirections.actionDigitalWalletFragmentToCardNumber(
                event.cardNumber,
            )
        )
    }

    /**
     * A card request forces a digital card reload, which the card observer in updateFirebaseTopics
     * then picks up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: CardRequestEvent,
    ) {
        refreshDigitalCard(true)
    }

    /**
     * Thin pass-through wrappers; forceRefresh is true on user or event paths and false on the
     * initial load.
     */
    private fun refreshCredit(forceRefresh: Boolean) {
        creditViewModel.refreshCredit(forceRefresh)
    }

    private fun refreshDigitalCard(forceRefresh: Boolean) {
        digitalCardViewModel.refreshCard(forceRefresh)
    }

    /**
     * Each card emission updates both topics. A null card sends false to both, and a card whose
     * digital status is ACTIVATED but whose physical status is not sends true to the digital topic
     * and false to the physical topic.
     */
    private fun updateFirebaseTopics() {
        digitalCardViewModel.getCard().observe(this) {
            var digitalCardActivationStatus: Boolean = (it != null) && (
                    it.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
                    )
            notificationHandler.updateDigitalCardTopic(digitalCardActivationStatus)

            var physicalCardActivationStatus: Boolean = (it != null) && (
                    it.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
                    )
            notificationHandler.updatePhysicalCardTopic(physicalCardActivationStatus)
        }
    }
}
