/*
 * Home screen of the user inquiry flow: it asks ValidationInquiryStatusViewModel for the user's
 * validation status and, when a status arrives, navigates to the request, validation,
 * self-declaration, self-declaration state or error screen. The status is fetched either from the
 * credit scoring click or once on the first resume when showDetails is set, and navigation happens
 * only in the validationStatus observer. The view model is shared through the activity, and each
 * handled status is cleared there. A separate observer shows loading while the request status is
 * LOADING. onResume calls closeScreen when polling is running or on any resume after the one that
 * set hasNavigated, and onDestroy stops polling.
 */
package com.evridor.wepod.view.fragments.userinquiry.home

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentUserInquiryHomeBinding
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.SelfDeclarationValidationState
import com.evridor.wepod.system.enums.ValidationInquiryState
import com.evridor.wepod.view.fragments.userinquiry.home.viewmodel.ValidationInquiryStatusViewModel
import inquiry.InquiryCallback
import javax.inject.Inject
import res.R

class UserInquiryHomeFragment : BaseInquiryFragment() {

    /**
     * Data Binding
     */
    private lateinit var binding: FragmentUserInquiryHomeBinding

    /**
     * View model
     */
    private lateinit var validationInquiryStatusViewModel: ValidationInquiryStatusViewModel

    /**
     * Injected dependencies
     */
    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Its polling state is checked on every resume, and polling is stopped in onDestroy.
     */
    @Inject
    lateinit var inquiryCallback: InquiryCallback

    /**
     * Whether the details were already requested on resume
     */
    private var hasNavigated = false

    /**
     * Navigation arguments
     */
    private lateinit var args: UserInquiryHomeFragmentArgs

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same instance and any status it holds are shared with
        // other fragments of that activity and outlive this fragment's view.
        validationInquiryStatusViewModel =
            ViewModelProvider(requireActivity()).get(ValidationInquiryStatusViewModel::class.java)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = UserInquiryHomeFragmentArgs.fromBundle(requireArguments())

        // Tracked in onCreate, so one visit is recorded per fragment instance, not per view
        // recreation or resume.
        eventHandler.trackEvent(Events.CREDIT_SCORING_VISIT.value(), null, true, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_inquiry_home, container, false)
        // Starts hidden; observeNetworkStatus changes it from then on.
        binding.loading = false
        bindViews()

        observeNetworkStatus()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        inquiryCallback.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        // There is no return after closeScreen, so the showDetails check below still runs in the
        // same resume.
        if (inquiryCallback.isPolling()) {
            closeScreen()
        }

        // Example: with showDetails true, the first resume sets hasNavigated and fetches, the
        // observer navigates away, and the resume on coming back takes the else branch and closes
        // the screen. With showDetails false, hasNavigated is never set, so neither branch runs.
        if (args.showDetails && !hasNavigated) {
            binding.showDetails = true
            hasNavigated = true
            loadValidationTypes()
        } else if (hasNavigated) {
            // Runs on every resume after the one that set hasNavigated above.
            closeScreen()
        }
    }

    /**
     * Wires the click listeners and routes the user by the received validation status
     */
    private fun bindViews() {

        binding.creditScoring.setOnClickListener(::onCreditScoringClick)
        validationInquiryStatusViewModel.validationStatus.observe(viewLifecycleOwner, { statusModel ->
            if (statusModel != null) {
                // Branches are tried in order and only the first match navigates: an inquiry state
                // of Exists, Request or InProgress wins over any self-declaration state, and a
                // status that matches no branch causes no navigation.
                val status = statusModel.validationInquiryState
                val selfDeclarationStatus = statusModel.selfDeclarationValidationState
                when {
                    status == ValidationInquiryState.Exists.get() -> {
                        navigateToError(statusModel)
                    }
                    status == ValidationInquiryState.Request.get() -> {
                        navigateToRequest()
                    }
                    status == ValidationInquiryState.InProgress.get() -> {
                        navigateToValidation()
                    }
                    selfDeclarationStatus == SelfDeclarationValidationState.CONFIRM_SELF_DECLARATION.get() ||
                        selfDeclarationStatus == SelfDeclarationValidationState.ACCEPTED_SELF_DECLARATION.get() ||
                        selfDeclarationStatus == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get() ||
                        selfDeclarationStatus == SelfDeclarationValidationState.WAITING.get() ->
                        navigateToValidation()
                    selfDeclarationStatus == SelfDeclarationValidationState.PAY_COMMISSION.get() ||
                        selfDeclarationStatus == SelfDeclarationValidationState.NONE.get()
                    -> {
                        navigateToRequest()
                    }
                    // Passes the received self-declaration state on to the state screen, which is
                    // the only destination here that takes it.
                    selfDeclarationStatus == SelfDeclarationValidationState.PAYED_COMMISSION.get() ||
                        selfDeclarationStatus == SelfDeclarationValidationState.IN_COMPLETE_SELF_DECLARATION.get()
                    -> navigateToSelfDeclarationState(
                        statusModel.selfDeclarationValidationState!!
                    )
                    selfDeclarationStatus == SelfDeclarationValidationState.COMPLETE_SELF_DECLARATION.get() ->
                        navigateToSelfDeclaration()
                }
                // Runs after every non-null status, whether or not a branch matched; with the null
                // check above, this keeps the handling from being repeated for a status that was
                // already acted on.
                validationInquiryStatusViewModel.clearValidationStatus()
            }
        })

        binding.creditScoringReport.setOnClickListener(::onCreditScoringReportClick)
    }

    /**
     * when user clicks credit scoring, it navigates to next route by user's status
     */
    private fun onCreditScoringClick(view: View) {
        eventHandler.trackEvent(Events.CREDIT_SCORING.value(), null, true, false)
        // Only starts the fetch; any navigation happens later in the validationStatus observer set
        // up in bindViews.
        loadValidationTypes()
    }

    private fun onCreditScoringReportClick(view: View) {
        eventHandler.trackEvent(Events.CREDIT_SCORING_REPORT.value(), null, true, false)
        // The controller is looked up by the activity's nav_host_fragment id, as in every navigate
        // method of this class.
        val navHostController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navHostController.navigate(UserInquiryHomeFragmentDirections.creditScoringReport())
    }

    private fun loadValidationTypes() {
        // Read straight from the arguments bundle by key; a missing key gives null, which is
        // passed to the view model as is.
        val validationTypes: List<Int>? =
            arguments?.getIntArray("validationTypes")?.toList()
        validationInquiryStatusViewModel.fetchValidationStatus(validationTypes)
    }

    private fun navigateToValidation() {
        // Same raw lookup as in loadValidationTypes, kept as an IntArray because the direction
        // takes an array.
        val validationTypes: IntArray? =
            arguments?.getIntArray("validationTypes")
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(UserInquiryHomeFragmentDirections.validation(validationTypes))
    }

    private fun navigateToError(model: ValidationInquiryStatusModel) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // A missing title or description is passed as an empty text.
        navController.navigate(
            UserInquiryHomeFragmentDirections.error(
                model.errorTitle ?: "",
                model.errorDescription ?: ""
            )
        )
    }

    private fun navigateToSelfDeclaration() {
        val validationTypes: IntArray? =
            arguments?.getIntArray("validationTypes")
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            UserInquiryHomeFragmentDirections.selfDeclaration(
                true,
                validationTypes
            )
        )
    }

    /**
     * state is the self-declaration state value received in the status model.
     */
    private fun navigateToSelfDeclarationState(state: Int) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            UserInquiryHomeFragmentDirections.selfDeclarationState(
                state
            )
        )
    }

    private fun navigateToRequest() {
        val validationTypes: IntArray? =
            arguments?.getIntArray("validationTypes")
        val navController = Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
        navController.navigate(UserInquiryHomeFragmentDirections.request(validationTypes))
    }

    /*
    ************************************************* Handle Network Status ********************************************
     */

    /**
     * Observes [ValidationInquiryStatusViewModel] to get current state of network request.
     */
    private fun observeNetworkStatus() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Success
        // and failure both hide the loading state, and any status other than the three listed
        // leaves it unchanged.
        validationInquiryStatusViewModel.requestStatus.observe(viewLifecycleOwner, { status ->
            when {
                status == RequestStatus.LOADING.get() -> {
                    binding.loading = true
                }
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                }
            }
        })
    }
}
