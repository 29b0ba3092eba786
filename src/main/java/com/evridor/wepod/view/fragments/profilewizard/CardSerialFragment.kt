/*
 * Collects the national card serial in the profile wizard. The activity-scoped financial status
 * view model supplies the title, prefilled serial and error message. The fragment-scoped profile
 * view model submits the serial and reports request status, which drives the loading flag. Each
 * non-null submit response makes the financial status reload with the current serial. Input
 * listeners are attached only 500 ms after the view is created.
 */
package com.evridor.wepod.view.fragments.profilewizard

import analytics.EventHandler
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
import binding.FragmentCardSerialBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.profilewizard.enums.LevelTags
import com.evridor.wepod.view.fragments.profilewizard.enums.Step
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.SetProfileViewModel
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.UserFinancialStatusViewModel
import javax.inject.Inject
import res.R

class CardSerialFragment : BaseWizardFragment() {

	private lateinit var binding: FragmentCardSerialBinding
	private lateinit var financialStatusViewModel: UserFinancialStatusViewModel
	private lateinit var setProfileViewModel: SetProfileViewModel
	@Inject lateinit var eventHandler: EventHandler
	private lateinit var inputMethodManager: InputMethodManager

	/**
	 * The text is trimmed, so spaces at either end do not count toward the length check.
	 */
	private val serialText: String
		get() = binding.serialEditText.text.toString().trim()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Scoped to the activity, so this fragment shares one instance with anything else the
		// activity hosts.
		financialStatusViewModel = ViewModelProvider(requireActivity()).get(
			UserFinancialStatusViewModel::class.java
		)
		setProfileViewModel = ViewModelProvider(this).get(SetProfileViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		inputMethodManager =
			requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_serial, container, false)
		observeViewModels()
		observeNetworkStatus()
		// Editor, focus and text listeners are attached only when this delayed block runs, and the
		// first send-enabled value is computed here.
		runDelayed(this, 500L) {
			initViews()
			binding.sendEnabled = isSerialValid()
		}
		return binding.root
	}

	private fun bindInputListeners() {
		binding.serialEditText.setOnFocusChangeListener { v, hasFocus ->
			onSerialFocusChanged(v, hasFocus)
		}
		binding.serialEditText.setOnClickListener { v -> onSerialClick(v) }
	}

	private fun onSerialFocusChanged(v: View, hasFocus: Boolean) {
		// Posted to the scroll view's queue, and run whether focus is gained or lost, since
		// hasFocus is not read.
		binding.scrollView.post { postScrollOnFocus() }
	}

	private fun postScrollOnFocus() {
		scrollOnKeyboardOpen()
	}

	private fun onSerialClick(v: View) {
		binding.scrollView.post { postScrollOnClick() }
	}

	private fun postScrollOnClick() {
		scrollOnKeyboardOpen()
	}

	@Suppress("UNUSED_PARAMETER")
	private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
		// Either a hardware Enter key or the keyboard's Done action clears focus; returning false
		// leaves the event unconsumed, so default editor handling still runs.
		if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
			clearSerialFocus()
		}
		return false
	}

	private fun observeViewModels() {
		binding.sendButton.setOnClickListener { v -> onSendClicked(v) }
		financialStatusViewModel.getFinancialStatus().observe(
			viewLifecycleOwner,
			Observer { financialStatus ->
				if (financialStatus != null) {
					binding.title =
						financialStatusViewModel.stepMessage(Step.S3_NATIONAL_CARD_SERIAL.get())
					binding.nationalCardSerial = financialStatus.nationalCardSerial
					binding.errorMessage =
						financialStatusViewModel.levelFor(LevelTags.NATIONAL_CARD_SERIAL.get())?.message
				}
			})
		// Any non-null response reloads the financial status, passing the serial as it is typed
		// now.
		setProfileViewModel.getUserModelResponse().observe(viewLifecycleOwner, Observer {
			if (it != null) {
				financialStatusViewModel.loadFinancialStatus(serialText)
			}
		})
	}

	private fun onSendClicked(view: View) {
		// Taps do nothing until the trimmed serial passes the length check, even though the button
		// state may lag before the text watcher is attached.
		if (isSerialValid()) {
			submitSerial()
			clearSerialFocus()
			hideKeyboard()
			eventHandler.logEvent(Events.PROFILE_WIZARD_CARD_SERIAL_CLICK_SEND.value(), null, true, true)
		}
	}

	private fun submitSerial() {
		setProfileViewModel.setNationalCardSerial(serialText)
	}

	private fun clearSerialFocus() {
		binding.root.clearFocus()
	}

	private fun observeNetworkStatus() {
		setProfileViewModel.getRequestStatus().observe(viewLifecycleOwner,
			Observer { requestStatus ->
				if (requestStatus != null) {
					// Status values other than these three leave the loading flag unchanged.
					if (requestStatus == RequestStatus.LOADING.get()) {
						binding.loading = true
					} else if (requestStatus == RequestStatus.CALL_SUCCESS.get()) {
						binding.loading = false
					} else if (requestStatus == RequestStatus.CALL_FAILURE.get()) {
						binding.loading = false
					}
				}
			})
	}

	private fun hideKeyboard() {
		inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
	}

	/**
	 * Scrolls to half the content height 200 ms later; a child 1200 px tall gives a scroll to y =
	 * 600.
	 */
	private fun scrollOnKeyboardOpen() {
		try {
			runDelayed(this, 200L) {
				binding.scrollView.scrollTo(
					0, binding.scrollView.getChildAt(0).height / 2
				)
			}
		} catch (ignored: Exception) {
		}
	}

	// A serial needs at least 8 characters.
	private fun isSerialValid(): Boolean {
		// Example: "  1234567 " trims to seven characters and fails.
		return serialText.length > 7
	}

	private fun setupEditorAction() {
		binding.serialEditText.setOnEditorActionListener { v: TextView,
														   actionId: Int,
														   event: KeyEvent? ->
			onEditorAction(v, actionId, event)
		}
	}

	private fun addSerialTextWatcher() {
		binding.serialEditText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(s: Editable?) {
				// Rechecked after every edit, so the button tracks the text live.
				binding.sendEnabled = isSerialValid()
			}
		})
	}

	private fun initViews() {
		setupEditorAction()
		bindInputListeners()
		addSerialTextWatcher()
	}

	companion object {
		/**
		 * A getter, so each access builds a new fragment.
		 */
		val newInstance
			get() = CardSerialFragment()
	}
}
