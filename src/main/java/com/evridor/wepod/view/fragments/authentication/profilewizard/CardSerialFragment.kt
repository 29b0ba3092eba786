/*
 * Collects a national card serial in a profile wizard step and enables sending only once the
 * trimmed input passes a length check. Sending passes the input through NumberConverter to the
 * fragment-scoped UpdateProfileViewModel. When that model's updateResult emits a non-null profile,
 * the trimmed field text is read again and submitted to the activity-scoped
 * UserFinancialStatusViewModel. Financial status data fills the serial, level status and level
 * message, while updateError codes toggle a loading flag. Input listeners are attached half a
 * second after the view is created, and focus or clicks on the field scroll the form after a
 * further delay.
 */
package com.evridor.wepod.view.fragments.authentication.profilewizard

import analytics.AnalyticsTracker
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
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutRes
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.NumberConverter
import com.evridor.wepod.common.util.runWithDelay
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.view.fragments.authentication.enums.LevelTags
import com.evridor.wepod.view.fragments.authentication.enums.ProfileWizardStep
import com.evridor.wepod.view.fragments.authentication.viewmodel.UpdateProfileViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.UserFinancialStatusViewModel
import databinding.FragmentCardSerialBinding

class CardSerialFragment : CardSerialBaseFragment() {

    /**
     * Set to null in onDestroyView, and every access uses a safe call, so delayed callbacks that
     * fire after the view is gone do nothing.
     */
    private var binding: FragmentCardSerialBinding? = null

    /**
     * Must be assigned before the first valid send click, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventHandler: AnalyticsTracker

    private lateinit var financialStatusViewModel: UserFinancialStatusViewModel
    private lateinit var updateProfileViewModel: UpdateProfileViewModel

    private lateinit var inputMethodManager: InputMethodManager

    override fun showsBackButton(): Boolean? {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so any fragment of the same activity that asks for this type
        // gets the same instance and its financial status. The update model below belongs to this
        // fragment alone.
        financialStatusViewModel = ViewModelProvider(requireActivity()).get(UserFinancialStatusViewModel::class.java)
        updateProfileViewModel = ViewModelProvider(this).get(UpdateProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // Assigned here so that hideKeyboard, which is reachable only through the send button
        // bound below, always finds it initialised.
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_card_serial,
            container,
            false
        )

        bindView()
        observeNetworkStatus()

        // Until this 500 ms delay has run, edits do not refresh isSerialValid and the focus, click
        // and editor-action handlers are not attached.
        runWithDelay(this, 500) {
            setupListeners()
            binding?.isSerialValid = checkSerialLength()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupListeners() {
        setEditorActionListener()
        setFocusAndClickListeners()
        addSerialTextWatcher()
    }

    private fun setFocusAndClickListeners() {
        binding?.serialEditText?.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            onSerialFocusChanged(view, hasFocus)
        }
        binding?.serialEditText?.setOnClickListener {
            onSerialClick(it)
        }
    }

    /**
     * Both parameters are ignored. Posting queues the scroll on the view's message queue, so it
     * runs after the current event has been handled.
     */
    private fun onSerialFocusChanged(view: View, hasFocus: Boolean) {
        binding?.scrollView?.post {
            onFocusScroll()
        }
    }

    private fun onFocusScroll() {
        scrollOnKeyboardOpen()
    }

    private fun onSerialClick(view: View) {
        binding?.scrollView?.post {
            onClickScroll()
        }
    }

    private fun onClickScroll() {
        scrollOnKeyboardOpen()
    }

    private fun setEditorActionListener() {
        binding?.serialEditText?.setOnEditorActionListener { textView, actionId, event ->
            onEditorAction(textView, actionId, event)
        }
    }

    /**
     * Covers both a hardware Enter key and the IME done action, where event may be null. Returning
     * false lets the default editor handling run as well.
     */
    private fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val isDone = event?.keyCode == KeyEvent.KEYCODE_ENTER ||
                actionId == EditorInfo.IME_ACTION_DONE
        if (isDone) clearSerialFocus()
        return false
    }

    private fun addSerialTextWatcher() {
        binding?.serialEditText?.addTextChangedListener(object : TextWatcher {
            // Revalidates after every edit, so the bound validity flag follows the trimmed length.
            override fun afterTextChanged(s: Editable?) {
                binding?.isSerialValid = checkSerialLength()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {}
        })
    }

    private fun bindView() {

        binding?.sendButton?.setOnClickListener { onSendClick(it) }

        financialStatusViewModel.financialStatusLiveData.observe(
            viewLifecycleOwner, Observer<UserFinancialStatusModel?> {
                // Null emissions are skipped, so the fields keep their previous values.
                if (it != null) {
                    binding?.levelStatus = financialStatusViewModel
                        .getLevelStatusForStep(ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get())
                    binding?.cardSerial = it.nationalCardSerial
                    binding?.levelMessage = financialStatusViewModel.getLevel(
                        LevelTags.NATIONAL_CARD_SERIAL.get()
                    )?.message
                }
            })

        updateProfileViewModel.updateResult.observe(
            viewLifecycleOwner, Observer<UserProfileModel?> {
                it?.let {
                    // Fires only after the profile update returns a non-null result, which chains
                    // the serial submission to that update.
                    financialStatusViewModel.submitSerial(readSerialInput())
                }
            })
    }

    private fun onSendClick(view: View) {
        // Clicks with fewer than 8 trimmed characters are ignored, so no update, focus change or
        // tracking event occurs.
        if (checkSerialLength()) {
            updateSerialNumber()
            clearSerialFocus()
            hideKeyboard()
            eventHandler.track(Events.PROFILE_WIZARD_CARD_SERIAL_CLICK_SEND.value(), null, true, true)
        }
    }

    private fun updateSerialNumber() {
        updateProfileViewModel.updateProfile(
            NumberConverter.convert(readSerialInput())
        )
    }

    private fun clearSerialFocus() {
        binding?.root?.clearFocus()
    }

    private fun observeNetworkStatus() {
        updateProfileViewModel.updateError.observe(
            viewLifecycleOwner, Observer<Int?> {
                it?.let {
                    // Any code other than these three leaves isLoading unchanged.
                    when (it) {
                        RequestStatus.LOADING.get() -> binding?.isLoading = true

                        RequestStatus.CALL_SUCCESS.get() -> binding?.isLoading = false

                        RequestStatus.CALL_FAILURE.get() -> binding?.isLoading = false
                    }
                }
            })
    }

    /**
     * If binding or the field is null, toString on null yields "null", which has length 4, so the
     * length check fails instead of throwing.
     */
    private fun readSerialInput(): String = binding?.serialEditText?.text.toString().trim()

    // A serial is accepted once it has at least 8 characters
    private fun checkSerialLength() = readSerialInput().length > 7

    private fun hideKeyboard() {
        // If binding is already null, a null token is passed.
        inputMethodManager.hideSoftInputFromWindow(binding?.root?.windowToken, 0)
    }

    /**
     * Scrolls to half the height of the scroll view's first child. For example, content that is
     * 1600 px tall scrolls to y = 800. If there is no child, the height is 0 and the view scrolls
     * to the top.
     */
    private fun scrollOnKeyboardOpen() {
        try {
            runWithDelay(this, 200) {
                binding?.scrollView?.let { view ->
                    val height = binding?.scrollView?.getChildAt(0)?.height ?: 0
                    view.scrollTo(0, height / 2)
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * Takes no arguments, since every value the fragment needs comes from its view models.
         */
        fun createInstance(): CardSerialFragment {
            return CardSerialFragment()
        }
    }

}
