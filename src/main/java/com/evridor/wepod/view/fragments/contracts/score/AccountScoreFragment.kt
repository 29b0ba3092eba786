/*
 * Shows a score screen that loads score info and runs a score-collecting request, exposing each
 * request's loading state, its result and the buttons through a data-bound layout. Score info
 * comes from a view model shared at activity scope, while the collecting view model is scoped to
 * this fragment. onCreate obtains both view models, then onCreateView inflates the binding and
 * attaches observers and click listeners. While this fragment is registered on EventBus, a
 * ScoreCollectingEvent triggers a new score-info request, and a non-null collecting response hands
 * navigation to appUtil.
 */
package com.evridor.wepod.view.fragments.contracts.score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.view.fragments.contracts.score.AccountCreditBinding
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceHelper
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.score.viewmodel.GetWepodScoreInfoViewModel
import com.evridor.wepod.view.fragments.contracts.score.viewmodel.WepodStartCollectingScoreViewModel
import event.DeepLinkEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountScoreFragment : BaseFragment2() {
    /**
     * Used only to navigate once a score-collecting response arrives; as a lateinit field it must
     * be assigned before that observer runs.
     */
    @Inject
    lateinit var appUtil: DialogHelper
    private lateinit var binding: AccountCreditBinding
    private lateinit var scoreInfoViewModel: GetWepodScoreInfoViewModel
    private lateinit var collectingScoreViewModel: WepodStartCollectingScoreViewModel

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this instance and its LiveData are shared with other
        // fragments of the same activity that ask the activity-scoped provider for it.
        scoreInfoViewModel = ViewModelProvider(requireActivity()).get(
            GetWepodScoreInfoViewModel::class.java
        )
        // Scoped to this fragment, so a collecting request and its result survive configuration
        // changes but go away when the fragment is destroyed.
        collectingScoreViewModel = ViewModelProvider(this).get(
            WepodStartCollectingScoreViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be assigned before bindView and configNetworkStatus, because their
        // observers and listeners read it; attachToParent is false because the fragment manager
        // adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_credit,
            container,
            false
        )
        bindView()
        configNetworkStatus()
        return binding.root
    }

    override fun onDestroyView() {
        // Only unregisters when registered, matching the guarded register in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread; each ScoreCollectingEvent posted while this fragment is
     * registered re-requests score info through the shared view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScoreCollectingEvent) {
        refreshScoreInfo()
    }

    override fun onStart() {
        super.onStart()
        // Skipping registration when already registered keeps EventBus from rejecting a second
        // register of the same subscriber when onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun refreshScoreInfo() {
        scoreInfoViewModel.requestScoreInfo()
    }

    private fun retryCollectingScore() {
        collectingScoreViewModel.requestCollectingScore()
    }

    private fun configNetworkStatus() {
        // Mirror score-info and score-collecting request status into the binding's loading flags
        scoreInfoViewModel.getScoreStatus().observe(viewLifecycleOwner) { status ->
            if (status == RequestStatus.LOADING.get()) {
                binding.scoreLoading = true
            } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                binding.scoreLoading = false
            } else if (status == RequestStatus.CALL_FAILURE.get()) {
                binding.scoreLoading = false
            }
        }
        collectingScoreViewModel.getStatusData().observe(viewLifecycleOwner) {status->
            if (status == RequestStatus.LOADING.get()) {
                binding.collectingLoading = true
            } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                binding.collectingLoading = false
            } else if (status == RequestStatus.CALL_FAILURE.get()) {
                binding.collectingLoading = false
            }
        }
    }


    // Posts the configured FAQ link as a deep-link event
    private fun openFaqLink() {
        val faqLink = ResourceHelper.getString(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.FAQ_LINK.get()
            )
        // A missing or empty link posts nothing, so the FAQ button does nothing in that case.
        if (null != faqLink) {
            if (faqLink.isNotEmpty()) {
                EventBus.getDefault().post(
                    DeepLinkEvent(
                        faqLink,
                        true
                    )
                )
            }
        }
    }

    private fun bindView() {
        // Null score data is ignored, so the last score bound to the layout stays shown.
        scoreInfoViewModel.getScoreData().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.scoreInfo = it
            }
        }
        // The navigate button opens the FAQ destination through the nav graph, while the FAQ
        // button posts the configured link instead.
        binding.navigateButton.setOnClickListener { navigateToDestination(it) }
        binding.faqButton.setOnClickListener { onFaqClicked(it) }
        binding.retryButton.setOnClickListener{onRetryClicked(it)}
        // Any non-null collecting response, including one from a retry, calls appUtil.navigate
        // with default-constructed DestinationAccountBookTabFragmentArgs.
        collectingScoreViewModel.getResponseData().observe(viewLifecycleOwner,{
            if (it != null)
            appUtil.navigate(requireActivity(),DestinationAccountBookTabFragmentArgs())
        })
    }

    private fun navigateToDestination(@Suppress("UNUSED_PARAMETER") view: View) {
        // Looks up the activity's nav host by id rather than this fragment's own controller, so
        // nav_host_fragment must exist in the activity layout.
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(
            AccountScoreDirections.actionToFaq()
        )
    }
    private fun onFaqClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        openFaqLink()
    }
    private fun onRetryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // The retry reuses the fragment-scoped view model, so its result arrives through the
        // collecting observer set up in bindView.
        retryCollectingScore()
    }
}
