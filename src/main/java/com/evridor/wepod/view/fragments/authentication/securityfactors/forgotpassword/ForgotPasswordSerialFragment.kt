/*
 * Shows a screen for entering a serial number during password recovery and submits the trimmed
 * input through UpdateProfileViewModel. It tracks the visit as an error visit or a plain visit,
 * depending on the navigation arguments. onCreate reads the arguments and obtains the view model,
 * and onCreateView then inflates the binding, sets its title, editable and error flags, and wires
 * the buttons and observers. After a 500 ms delay it attaches the edit text listeners. The text
 * watcher and the send handler share one length check, and a non-null update result sends the user
 * to login.
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors.forgotpassword

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.AppStrings
import com.evridor.wepod.FragmentResourceIds
import com.evridor.wepod.LayoutRes
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppUtil
import com.evridor.wepod.common.util.runDelayed
import com.evridor.wepod.data.network.logger.NetworkStatusLoggerDialog
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.authentication.viewmodel.UpdateProfileViewModel
import j5.FragmentForgotPasswordSerialBinding
import javax.inject.Inject
import x4.AnalyticsTracker

class ForgotPasswordSerialFragment : ForgotPasswordBaseFragment() {

    /**
     * binding generated from fragment_forgot_password_serial xml layouts.
     */
    private var binding: FragmentForgotPasswordSerialBinding? = null

    /**
     * Interface implementation which handles analytics
     */
    @Inject
    lateinit var eventHandler: AnalyticsTracker

    /**
     * Utility used to show dialogs.
     */
    @Inject
    lateinit var util: AppUtil

    /**
     * Navigation arguments passed.
     */
    private lateinit var args: ForgotPasswordSerialFragmentArgs

    /**
     * An auth helper class which handles navigations.
     */
    @Inject
    lateinit var authManager: AuthManager

    /**
     * View model which updates the user profile.
     */
    private lateinit var updateProfileViewModel: UpdateProfileViewModel

    /**
     * Fetched by activity to manage keyboard visibility.
     */
    private lateinit var inputMethodManager: InputMethodManager

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once here, so onCreateView can rely on args being set;
        // requireArguments throws if the fragment was created without a bundle.
        args =
            ForgotPasswordSerialFragmentArgs.fromBundle(
                requireArguments()
            )
        // ViewModelProvider(this) scopes the view model to this fragment, so its LiveData outlives
        // view recreation while the fragment instance lives.
        updateProfileViewModel =
            ViewModelProvider(this).get(UpdateProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigned on every view creation; hideKeyboard relies on it being set before any send
        // click.
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_forgot_password_serial,
            container, false
        )
        // The same error flag drives the layout and picks which visit event is tracked below.
        binding?.isError = args.isError
        if (args.isError) {
            eventHandler.track(Events.SEC_RES_PASS_SERIAL_VISIT_ERROR.value(), null, true, false)
        } else
            eventHandler.track(Events.SEC_RES_PASS_SERIAL_VISIT_NO_ENTER.value(), null, true, false)
        binding?.editable = args.isEditable
        // A null or empty serial argument falls back to the rejected-serial string as the title;
        // otherwise the passed serial itself is shown.
        if (args.serialNumber.isNullOrEmpty())
            binding?.title =
                requireActivity().resources.getString(
                    AppStrings.level_serialNumber_rejected
                )
        else
            binding?.title = args.serialNumber
        bindClicks()
        observeNetworkStatus()
        // Listeners and the initial send state are set 500 ms later, when the view may already be
        // destroyed, so every step goes through the nullable binding.
        runDelayed(delay = 500) {
            setupViews()
            // Evaluated after setupViews so the button reflects any text already in the field,
            // such as text restored after recreation.
            binding?.sendEnabled = isInputValid()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets delayed callbacks and listeners see null instead of a
        // destroyed view.
        binding = null
    }

    /**
     * Helps to handle back press.
     */
    override fun shouldHandleBackPress() = true

    /**
     * Counts the trimmed text, so "  1234567 " (7 characters) is rejected while "12345678" (8)
     * passes.
     */
    private fun isInputValid() =
        getInputText().length > 7

    private fun bindClicks() {
        binding?.apply {
            backButton.setOnClickListener { onBackClick() }
            authButton.setOnClickListener { onAuthClick() }
            sendButton.setOnClickListener { onSendClick() }
            loggerButton.setOnClickListener { onLoggerClick() }
        }
        // Observed with viewLifecycleOwner so the observer goes away with the view; any non-null
        // result navigates to login and null values are ignored.
        updateProfileViewModel.updateResult.observe(viewLifecycleOwner, Observer {
            it?.let { authManager.navigateToLogin(requireActivity()) }
        })

    }

    private fun onLoggerClick() {
        // The logger is only offered in beta versions
        if ("4.3.1".contains("beta")) {
            util.showDialog(requireActivity(), NetworkStatusLoggerDialog.newInstance())
        }
    }

    private fun onSendClick() {
        // The check that enables the button also guards the tap, so a send tap on too short input
        // does nothing, not even tracking.
        if (isInputValid()) {
            submitSerial()
            clearEditFocus()
            hideKeyboard()
            eventHandler.track(Events.SEC_RES_PASS_SERIAL_CLICK_SEND.value(), null, true, true)
        }
    }

    private fun submitSerial() {
        updateProfileViewModel.updateProfile(getInputText())
    }

    private fun onAuthClick() {
        // Passes false as a second argument, unlike the update result observer, which calls the
        // single argument form.
        authManager.navigateToLogin(requireActivity(), false)
    }

    private fun onBackClick() {
        // Navigates back only while the current destination is this fragment, so a second tap
        // after navigation has moved on does not fire the action from another destination.
        if (Navigation.findNavController(
                requireActivity(),
                FragmentResourceIds.nav_host_fragment
            ).currentDestination?.id
            == FragmentResourceIds.forgotPasswordSerialFragment
        ) {
            Navigation.findNavController(
                requireActivity(),
                FragmentResourceIds.nav_host_fragment
            )
                .navigate(ForgotPasswordSerialFragmentDirections.actionBack())
        }
    }

    /**
     * Clears the focus from the layout.
     */
    private fun clearEditFocus() {
        binding?.root?.clearFocus()
    }

    /**
     * sets require focus listeners to manage ui on focus change.
     */
    private fun bindFocusListeners() {
        // Focus changes and taps both post to the scroll view's queue so scrolling starts after
        // the current layout pass; scrollOnKeyboardOpen then waits a further 200 ms.
        binding?.serialEditText?.setOnFocusChangeListener { view, hasFocus ->
            onSerialFocusChange(view, hasFocus)

        }
        binding?.serialEditText?.setOnClickListener { view -> onSerialClickScroll(view) }
    }


    /**
     * Scrolls the form whenever the focus of the serial edit text changes.
     */
    private fun onSerialFocusChange(view: View, hasFocus: Boolean) {
        binding?.scrollView?.post { scrollOnFocusChange() }
    }

    private fun scrollOnFocusChange() {
        scrollOnKeyboardOpen()
    }

    private fun onSerialClickScroll(view: View) {
        binding?.scrollView?.post { scrollOnClick() }
    }

    private fun scrollOnClick() {
        scrollOnKeyboardOpen()
    }

    /**
     * Clears the focus when user clicks on keyboard done action button.
     */
    private fun bindEditorAction() {
        // Either the Enter key or the Done action clears focus; returning false leaves the event
        // unconsumed, so the default editor handling still runs.
        binding?.serialEditText?.setOnEditorActionListener { view, actionId, event ->
            if (
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                || (actionId == EditorInfo.IME_ACTION_DONE)
            ) {
                clearEditFocus()
            }
            return@setOnEditorActionListener false
        }
    }


    /**
     * Listens to serial text changes to manage send button availability.
     */
    private fun bindTextWatcher() {
        binding?.serialEditText?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p: Editable?) {
                    // Re-evaluated after each edit so the send flag follows the length rule as the
                    // user types.
                    binding?.sendEnabled = isInputValid()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
        )
    }

    /**
     * Observes network status event to manage views respectively.
     */
    private fun observeNetworkStatus() {
        // updateError is read as a request status: loading sets the loading flag, success and
        // failure both clear it, and any other value leaves it unchanged.
        updateProfileViewModel.updateError.observe(viewLifecycleOwner, Observer {
            it?.let { status ->
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        binding?.isLoading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.isLoading = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding?.isLoading = false
                    }
                }
            }
        })
    }


    /**
     * Returns user inputted serial number trimmed.
     *
     * @return [String].
     */
    private fun getInputText() =
        binding?.serialEditText?.text.toString().trim()

    /**
     * Hides keyboard.
     */
    private fun hideKeyboard() {
        // Uses the root's window token with flags 0, so no extra hide conditions apply.
        inputMethodManager.hideSoftInputFromWindow(binding?.root?.windowToken, 0)
    }

    /**
     * Scrolls down so the edit text will be visible alongside keyboard.
     */
    private fun scrollOnKeyboardOpen() {
        try {
            runDelayed(delay = 200) {
                binding?.scrollView?.apply {
                    // Scrolls to half the height of the scroll view's first child, e.g. content
                    // 1600 px tall lands at y 800; with no child the height counts as 0 and the
                    // view goes to the top.
                    this.scrollTo(
                        0,
                        ((binding?.scrollView?.getChildAt(0)?.height ?: 0) / 2)
                    )
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Initialises ui.
     */
    private fun setupViews() {
        // Runs from the delayed block in onCreateView, so these listeners are attached once per
        // view creation.
        bindEditorAction()
        bindFocusListeners()
        bindTextWatcher()
    }
}
