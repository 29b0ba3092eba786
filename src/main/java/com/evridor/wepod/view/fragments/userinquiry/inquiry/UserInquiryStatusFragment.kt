/*
 * Shows the result of a user's validation inquiry and sends the user on to the next screen based
 * on that result. onCreate parses the navigation arguments, gets the view model and starts
 * loadInquiry with args.ids. onCreateView inflates the binding and observes the inquiry and
 * request status LiveData. The inquiry observer either navigates to the address step or copies
 * each sub-inquiry status into the binding and hands the final status to handleInquiryStatus. The
 * fragment is on the default EventBus from onResume until onDestroyView, and each EventMessage
 * reloads the inquiry; onDestroyView resets the view model and sets viewWasReset, so the next
 * onCreateView of the same instance loads again.
 */
package com.evridor.wepod.view.fragments.userinquiry.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentInquiryStatusBinding
import analytics.EventHandler
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.SelfDeclarationValidationState
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.userinquiry.inquiry.viewmodel.GetValidationInquiryViewModel
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.InvalidSelfDeclarationBottomSheetFragment
import callback.InquiryCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R
import res.SelfDeclarationFragmentDirections

@AndroidEntryPoint
class UserInquiryStatusFragment : Fragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var inquiryCallback: InquiryCallback

    @Inject
    lateinit var appUtil: DialogHelper

    private lateinit var binding: FragmentInquiryStatusBinding
    private lateinit var viewModel: GetValidationInquiryViewModel
    /**
     * Parsed in onCreate; its ids feed loadInquiry, the address navigation and the invalid self
     * declaration sheet, so it must be set before any of those run.
     */
    private lateinit var args: ShareInquiryResultFragmentDirections
    /**
     * Debounce flag for the OTP button; it stays true until the block passed to runDelayed clears
     * it.
     */
    private var clickLocked = false
    /**
     * Set in onDestroyView so that a later onCreateView on the same instance reloads data the
     * reset view model no longer holds.
     */
    private var viewWasReset = false

    private fun bindView() {
        binding.otpButton.setOnClickListener(::onOtpButtonClick)
        binding.invalidSelfDeclarationButton.setOnClickListener(::onInvalidSelfDeclarationClick)

        // Tied to viewLifecycleOwner, so each recreated view adds its own observer and the old one
        // is removed with the old view; null models are ignored.
        viewModel.inquiry.observe(viewLifecycleOwner, Observer { model ->
            model?.let {
                // In either of these two states the status fields are not bound; the user goes
                // straight to the address step with 0, true and args.ids.
                if (model.selfDeclarationValidationState == SelfDeclarationValidationState.PAYED_COMMISSION.get()
                    || model.selfDeclarationValidationState == SelfDeclarationValidationState.IN_COMPLETE_SELF_DECLARATION.get()) {
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(
                            SelfDeclarationFragmentDirections.actionToAddress(
                                0,
                                true,
                                args.ids
                            )
                        )
                } else {
                    binding.selfDeclarationValidationState = model.selfDeclarationValidationState
                    binding.finalInquiryStatus =
                        model.integratedValidationInquiryDto?.finalInquiryStatus
                    binding.userDebitStatus =
                        model.integratedValidationInquiryDto?.userDebitInquiry?.status
                    binding.samatStatus = model.integratedValidationInquiryDto?.samatInquiry?.status
                    binding.sayyadStatus =
                        model.integratedValidationInquiryDto?.sayyadInquiry?.status
                    binding.macnaStatus = model.integratedValidationInquiryDto?.macnaInquiry?.status
                    // When the dto has no iranianInquiry, or the dto is null, the binding gets
                    // UserInquiryStatus.HIDDEN in place of a status.
                    if (model.integratedValidationInquiryDto?.iranianInquiry != null) {
                        binding.iranianStatus =
                            model.integratedValidationInquiryDto?.iranianInquiry!!.status
                    } else {
                        binding.iranianStatus = UserInquiryStatus.HIDDEN.get()
                    }

                    // Writes macnaStatus again only when macnaInquiry exists; the value matches
                    // the one set above.
                    model.integratedValidationInquiryDto?.let {
                        it.macnaInquiry?.let { macna ->
                            binding.macnaStatus = macna.status
                        }
                    }

                    // A null dto passes a null status, which matches no branch in
                    // handleInquiryStatus.
                    handleInquiryStatus(
                        model.selfDeclarationValidationState,
                        model.integratedValidationInquiryDto?.finalInquiryStatus,
                        model.integratedValidationInquiryDto?.errorMessageList
                    )
                }
            }
        })
    }

    private fun onOtpButtonClick(view: View) {
        if (clickLocked.not()) {
            clickLocked = true
            runDelayed(500) { clickLocked = false }
            viewModel.inquiry.value?.let {
                // A null reportId shows an error snackbar and stops there, so nothing is logged
                // and no navigation happens.
                val iranianInquiry = it.integratedValidationInquiryDto?.iranianInquiry!!
                if (iranianInquiry.reportId == null) {
                    SnackbarUtil.showError(
                        resources.getString(R.string.report_id_is_null),
                        R.color.circle_red
                    )
                } else {
                    // The event is logged only on the path that navigates with the reportId.
                    eventHandler.logEvent(Events.CREDIT_SCORING_OTP.value(), null, true, false)
                    Navigation.findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(
                        DeleteConfirmDialog.actionToDeleteConfirm(
                            viewModel.inquiry.value!!.integratedValidationInquiryDto?.iranianInquiry!!.reportId!!
                        )
                    )
                }
            }
        }
    }

    private fun onInvalidSelfDeclarationClick(view: View) {
        // A null inquiry compares unequal, so the click does nothing until a rejected state has
        // loaded.
        val isInvalid =
            viewModel.inquiry.value?.selfDeclarationValidationState == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()
        if (isInvalid) {
            appUtil.showDialog(
                requireActivity(),
                InvalidSelfDeclarationBottomSheetFragment.create(
                    args.ids
                ))
        }
    }

    private fun handleInquiryStatus(
        selfDeclarationValidationState: Int?,
        status: Int?,
        errors: ArrayList<String>?
    ) {
        // SUCCESS notifies inquiryCallback before navigating to success. FAILED shows errors
        // unless the self declaration was rejected, which is left to the invalid self declaration
        // button. WAITING, ENABLE_OTP, null and any other value do nothing.
        when (status) {
            UserInquiryStatus.SUCCESS.get() -> {
                inquiryCallback.onInquirySucceeded()
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                    DeleteConfirmDialog.actionToSuccess()
                )
            }
            UserInquiryStatus.FAILED.get() -> {
                if (selfDeclarationValidationState != SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()) {
                    showErrorsDialog(errors)
                }
            }
            UserInquiryStatus.WAITING.get() -> {

            }
            UserInquiryStatus.ENABLE_OTP.get() -> {

            }
        }
    }

    private fun showErrorsDialog(list: java.util.ArrayList<String>?) {
        // Builds a numbered list, e.g. ["a", "b"] gives "1) a\n2) b\n".
        var message = ""
        list?.forEachIndexed { index, error ->
            val added = (index + 1).toString() + ") " + error + "\n"
            message += added
        }
        // A null or empty list leaves message empty, so no snackbar is shown, but the back
        // navigation below still runs.
        if (message.isNotEmpty()) {
            SnackbarUtil.showError(message, R.color.circle_red)
        }

        // Scheduled through runDelayed so the back navigation is not in the same step as the
        // snackbar; it runs whether or not errors were shown.
        runDelayed(1000) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                DeleteConfirmDialog.actionToBack()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before loadInquiry, which reads args.ids.
        args = ShareInquiryResultFragmentDirections.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this).get(GetValidationInquiryViewModel::class.java)
        // Loading here runs once per fragment instance; later reloads come from EventMessage or
        // from recreating the view after the view model was reset.
        loadInquiry()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inquiry_status, container, false
        )

        eventHandler.logEvent(Events.CREDIT_SCORING_STATE_VISIT.value(), null, true, false)

        // Reset to true on every new view; observeNetworkStatus can turn it off after a successful
        // call.
        binding.showContent = true
        bindView()
        observeNetworkStatus()
        // Skipped on the first view because onCreate has already started the load.
        if (viewWasReset) {
            viewWasReset = false
            loadInquiry()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The view model is reset before viewWasReset is set, so the recreated view reloads
        // instead of showing cleared data.
        clearViewModel()
        viewWasReset = true
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN thread mode delivers on the main thread, where the view model call is made; each event
     * starts a fresh load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        loadInquiry()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs many times while registration lasts until onDestroyView, and EventBus
        // throws when a subscriber registers twice, hence the check.
        if (EventBus.getDefault().isRegistered(this).not())
            EventBus.getDefault().register(this)
    }

    private fun loadInquiry() {
        // A null ids passes null to the view model rather than an empty list.
        viewModel.loadInquiry(args.ids?.toList())
    }

    private fun observeNetworkStatus() {
        viewModel.status.observe(viewLifecycleOwner, Observer { status ->
            status?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.loading = false
                        // Reads the inquiry value current when the success status arrives.
                        val haveSelfDeclared =
                            viewModel.inquiry.value?.selfDeclarationValidationState != null
                        // leave the content state untouched when a self declaration state is present
                        if (haveSelfDeclared)
                            return@Observer
                        // Content is hidden only after a successful call with no self declaration
                        // state, which includes an inquiry that is still null.
                        binding.showContent = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loading = false
                    }
                }
            }
        })
    }

    private fun clearViewModel() {
        // Any exception from reset is caught and dropped, so onDestroyView still sets viewWasReset
        // and unregisters from EventBus.
        try {
            viewModel.reset()
        } catch (e: Exception) {
        }
    }
}
