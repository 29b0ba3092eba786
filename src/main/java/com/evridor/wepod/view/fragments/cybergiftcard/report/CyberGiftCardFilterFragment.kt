/*
 * Drives a filter form for cyber gift card reports that keeps two separate filter sets in an
 * activity-scoped FilterViewModel. firstFilter holds the sent mode and secondFilter the received
 * mode, chosen by whether filterViewModel.status is 1. Date pickers, the status dialog and contact
 * events write straight into the active filter. The mobile number and amount fields are copied in
 * only by saveFilterInputs, on tab switches and on the validate button. switchMode sets the mode
 * and redraws every field from the chosen filter, and it also runs whenever refreshTrigger emits;
 * applying runs date, amount and mobile checks in turn before marking the filter applied and
 * posting FilterChangedEvent.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import binding.FragmentCyberGiftCardFilterBinding

import com.evridor.wepod.system.enums.CyberGiftCardStatus
import com.evridor.wepod.system.enums.ReceivedCyberGiftCardStatus
import com.evridor.wepod.system.util.ClickListener
import com.evridor.wepod.system.util.DatePickerHelper
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextUtil
import com.evridor.wepod.view.dialogs.AmountFilterDialog
import com.evridor.wepod.view.dialogs.DateRangeDialog
import com.evridor.wepod.view.fragments.cybergiftcard.report.viewmodel.FilterViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import res.R

import events.ContactSelectedEvent
import events.FilterChangedEvent

import contactevents.ContactClearedEvent

class CyberGiftCardFilterFragment : BaseFragment() {

    /**
     * Handed to DateRangeDialog.validateRange and AmountFilterDialog.isValid together with the
     * activity.
     */
    @Inject
    lateinit var util: DialogHelper

    private lateinit var binding: FragmentCyberGiftCardFilterBinding
    /**
     * Scoped to the activity, so its filters and mode outlive this fragment's view, and any
     * fragment of the same activity that asks for FilterViewModel gets the same instance. It is
     * assigned in onCreate, so nothing may read it before then.
     */
    private lateinit var filterViewModel: FilterViewModel

    /**
     * Status 1 means received mode and any other value means sent mode. Every filter lookup below
     * goes through this, so the active filter flips as soon as status is written.
     */
    private val isReceivedMode: Boolean
        get() = filterViewModel.status == 1

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with data binding so the refresh methods can push statusText, modeLabel,
        // mobileNumber and the date strings in as binding variables.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cyber_gift_card_filter, container, false
        )
        // Listeners and the refreshTrigger observer are attached on each view creation, and the
        // observer is tied to the new view lifecycle.
        bindView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times while the fragment lives, and EventBus refuses a second
        // registration of the same subscriber, so this check keeps repeated starts harmless. The
        // subscription then lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // endregion

    // region EventBus

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactSelectedEvent) {
        // The phone number is stored as is into the filter of the current mode, including null
        // when the event has no contact or no number.
        event.contact?.phoneNumber.also {
            if (isReceivedMode) filterViewModel.secondFilter.contact = it
            else filterViewModel.firstFilter.contact = it
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactClearedEvent) {
        // Only a cleared event with no contact attached empties the stored contact; a cleared
        // event that carries a contact is ignored.
        if (event.contact == null) {
            if (isReceivedMode) filterViewModel.secondFilter.contact = null
            else filterViewModel.firstFilter.contact = null
        }
    }

    // endregion

    // region View Binding

    private fun bindView() {
        // Each date field opens a picker whose result is written straight into the active filter,
        // bypassing saveFilterInputs. The mode is read when a date is picked, not when the picker
        // opens.
        binding.tvCreationDateFromValue.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                DatePickerHelper(parentFragmentManager, object : DatePickerHelper.DateSelectionListener {
                    override fun onDateSelected(date: String?) {
                        if (isReceivedMode) filterViewModel.secondFilter.fromCreationDateTime = date
                        else filterViewModel.firstFilter.fromCreationDateTime = date
                    }
                }).showFromDatePicker(binding.tvCreationDateFromValue)
            }
        })

        binding.tvCreationDateToValue.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                DatePickerHelper(parentFragmentManager, object : DatePickerHelper.DateSelectionListener {
                    override fun onDateSelected(date: String?) {
                        if (isReceivedMode) filterViewModel.secondFilter.toCreationDateTime = date
                        else filterViewModel.firstFilter.toCreationDateTime = date
                    }
                }).showToDatePicker(binding.tvCreationDateToValue)
            }
        })

        // Expiration dates follow the same pattern, writing the expiry fields of the active
        // filter.
        binding.tvExpirationDateFromValue.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                DatePickerHelper(parentFragmentManager, object : DatePickerHelper.DateSelectionListener {
                    override fun onDateSelected(date: String?) {
                        if (isReceivedMode) filterViewModel.secondFilter.fromExpiryDateTime = date
                        else filterViewModel.firstFilter.fromExpiryDateTime = date
                    }
                }).showFromDatePicker(binding.tvExpirationDateFromValue)
            }
        })

        binding.tvExpirationDateToValue.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                DatePickerHelper(parentFragmentManager, object : DatePickerHelper.DateSelectionListener {
                    override fun onDateSelected(date: String?) {
                        if (isReceivedMode) filterViewModel.secondFilter.toExpiryDateTime = date
                        else filterViewModel.firstFilter.toExpiryDateTime = date
                    }
                }).showToDatePicker(binding.tvExpirationDateToValue)
            }
        })

        binding.btnNavigateToFilter.setOnClickListener { navigateToFilterDestination(it) }
        binding.tabReceived.setOnClickListener { selectReceivedTab(it) }
        binding.tabSent.setOnClickListener { selectSentTab(it) }
        binding.layoutStatus.setOnClickListener { onStatusClick(it) }
        binding.btnValidateDates.setOnClickListener { onValidateDatesClick(it) }

        // Any non-null value from refreshTrigger redraws the whole form for the current mode.
        // applyFilter also calls triggerRefresh.
        filterViewModel.refreshTrigger.observe(viewLifecycleOwner, Observer {
            it?.let { switchMode(isReceivedMode) }
        })
    }

    // endregion

    // region Event Handlers

    private fun navigateToFilterDestination(v: View) {
        // Uses the controller of the activity's nav_host_fragment rather than this fragment's own,
        // then follows the generated actionToFilter direction.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            CyberGiftCardFilterDirections.actionToFilter()
        )
    }

    private fun selectReceivedTab(v: View) {
        // Inputs are saved before switchMode changes status, because saveFilterInputs writes into
        // whichever filter isReceivedMode picks. If the order were reversed, the fields would
        // already show the new mode's values and the text typed for the old mode would be lost.
        saveFilterInputs()
        switchMode(true)
    }

    private fun selectSentTab(v: View) {
        saveFilterInputs()
        switchMode(false)
    }

    private fun onStatusClick(v: View) {
        showStatusFilterDialog(binding.textViewStatus)
    }

    private fun onValidateDatesClick(v: View) {
        // The nested callbacks fix the order: amounts are checked only after both date ranges
        // pass, and inputs are saved and applied only when the amounts pass too. The mobile number
        // is checked later, inside applyFilter, so an invalid number is still saved into the
        // filter but not applied.
        validateDateRanges {
            validateAmounts {
                saveFilterInputs()
                applyFilter()
            }
        }
    }

    // endregion

    // region Validation

    private fun validateDateRanges(onFailed: () -> Unit) {
        // The callback named onFailed runs only when validateRange accepts both the creation range
        // and the expiry range. If the creation range is rejected, the expiry range is never
        // checked.
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        val creationDateValid = DateRangeDialog.validateRange(
            util, requireActivity(),
            filter.fromCreationDateTime, filter.toCreationDateTime,
            true
        )
        if (creationDateValid) {
            if (DateRangeDialog.validateRange(
                    util, requireActivity(),
                    filter.fromExpiryDateTime, filter.toExpiryDateTime,
                    true
                )) {
                onFailed()
            }
        }
    }

    private fun validateAmounts(onFailed: () -> Unit) {
        val fromAmount = binding.etFromAmount.textWithoutComma.let {
            if (it.isNotEmpty()) it.toDouble() * 10 else null
        }
        val toAmount = binding.etToAmount.textWithoutComma.let {
            if (it.isNotEmpty()) it.toDouble() * 10 else null
        }
        // toLong truncates the scaled value; for example 12.34 becomes 123.4 and is checked as
        // 123. As with the dates, the callback runs when the amounts are accepted.
        if (AmountFilterDialog.isValid(util, requireActivity(), fromAmount?.toLong(), toAmount?.toLong())) {
            onFailed()
        }
    }

    private fun validateMobileNumber(): Boolean {
        val mobileNumber = binding.etMobileNumber.text.toString()

        // An empty field means no number filter, so it passes.
        if (TextUtil.isEmpty(mobileNumber)) return true

        if (!TextUtil.isValidMobile(mobileNumber)) {
            SnackbarUtil.showError(requireContext().getString(R.string.errorInvalidMobileNumber), R.drawable.circle_orange)
            return false
        }

        // Numbers starting with + or 98 are rejected
        if (mobileNumber.startsWith("+") || mobileNumber.startsWith("98")) {
            SnackbarUtil.showError(requireContext().getString(R.string.errorInvalidMobileNumber), R.drawable.circle_orange)
            return false
        }

        return true
    }

    private fun isFilterValid(): Boolean {
        return validateMobileNumber()
    }

    // endregion

    // region Mode

    private fun applyFilter() {
        // Only the mobile number is checked here; dates and amounts were already checked by
        // onValidateDatesClick before this runs.
        if (isFilterValid()) {
            // secondaryActive records which filter set was applied, true meaning secondFilter.
            // This is set before the selection is reset and listeners are told through
            // refreshTrigger and FilterChangedEvent.
            filterViewModel.filterApplied = true
            filterViewModel.secondaryActive = isReceivedMode
            filterViewModel.resetSelectedFilter()
            filterViewModel.triggerRefresh()
            EventBus.getDefault().post(FilterChangedEvent())
            dismiss()
        }
    }

    private fun switchMode(isReceived: Boolean) {
        // status must be written first, because every refresh call below reads isReceivedMode to
        // choose its filter.
        filterViewModel.status = if (isReceived) 1 else 0
        refreshTabBackgrounds()
        refreshStatusText()
        refreshModeLabel()
        refreshMobileNumber()
        refreshFromAmount()
        refreshToAmount()
        refreshCreationDateFrom()
        refreshCreationDateTo()
        refreshExpirationDateFrom()
        refreshExpirationDateTo()
    }

    private fun saveFilterInputs() {
        // Unlike the dates, the mobile number and amounts reach the filter only here, so text
        // typed but not yet saved is replaced if the form is redrawn first.
        val mobileNumber = binding.etMobileNumber.text.toString()
        val fromAmount = binding.etFromAmount.textWithoutComma.let {
            if (it.isNotEmpty()) it.toDouble() * 10 else null
        }
        val toAmount = binding.etToAmount.textWithoutComma.let {
            if (it.isNotEmpty()) it.toDouble() * 10 else null
        }
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        // An empty mobile field stores an empty string rather than null, while empty amount fields
        // store null.
        filter.contact = mobileNumber
        // For example, typing 1500 stores 15000.0, and refreshFromAmount later divides by 10 and
        // shows 1500 again.
        filter.fromAmount = fromAmount
        filter.toAmount = toAmount
    }

    // endregion

    // region Refresh UI State

    private fun refreshMobileNumber() {
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        binding.mobileNumber = filter.contact
    }

    private fun refreshFromAmount() {
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        // Reverses the scaling and drops any fraction through toInt; a stored 125.0 shows as 12,
        // not 12.5. A null amount shows an empty field.
        binding.etFromAmount.setText(filter.fromAmount?.div(10.0)?.toInt()?.toString().orEmpty())
    }

    private fun refreshToAmount() {
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        binding.etToAmount.setText(filter.toAmount?.div(10.0)?.toInt()?.toString().orEmpty())
    }

    private fun refreshStatusText() {
        if (isReceivedMode) {
            val status = filterViewModel.secondFilter.status
            // The stored status is compared with the enums' get() values; anything else, including
            // the FilterAll value, shows the all label.
            binding.statusText = when (status) {
                ReceivedCyberGiftCardStatus.FilterActive.get() ->
                    getString(R.string.filter_gift_active)
                ReceivedCyberGiftCardStatus.FilterInActive.get() ->
                    getString(R.string.filter_gift_not_active)
                else ->
                    getString(R.string.filter_all)
            }
        } else {
            val status = filterViewModel.firstFilter.status
            binding.statusText = when (status) {
                CyberGiftCardStatus.FilterSent.get() ->
                    getString(R.string.filter_gift_sent)
                CyberGiftCardStatus.FilterNotSent.get() ->
                    getString(R.string.filter_gift_not_sent)
                else ->
                    getString(R.string.filter_all)
            }
        }
    }

    private fun refreshModeLabel() {
        binding.modeLabel = if (isReceivedMode) {
            resources.getString(R.string.cyber_card_status_received)
        } else {
            resources.getString(R.string.cyber_card_status_sent)
        }
    }

    private fun refreshCreationDateFrom() {
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        // The binding gets the DateUtils-formatted text, while the filter keeps the raw string the
        // picker returned.
        binding.creationDateFrom = DateUtils.formatDate(filter.fromCreationDateTime)
    }

    private fun refreshCreationDateTo() {
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        binding.creationDateTo = DateUtils.formatDate(filter.toCreationDateTime)
    }

    private fun refreshExpirationDateFrom() {
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        binding.expirationDateFrom = DateUtils.formatDate(filter.fromExpiryDateTime)
    }

    private fun refreshExpirationDateTo() {
        val filter = if (isReceivedMode) filterViewModel.secondFilter else filterViewModel.firstFilter
        binding.expirationDateTo = DateUtils.formatDate(filter.toExpiryDateTime)
    }

    private fun refreshTabBackgrounds() {
        if (isReceivedMode) {
            // The active tab gets the rounded white drawable and the other tab a plain gray17
            // fill, which replaces any drawable it had.
            binding.tabReceived.background = ResourcesCompat.getDrawable(
                requireActivity().resources, R.drawable.round_rectangle_white_5, null
            )
            binding.tabSent.setBackgroundColor(
                ResourcesCompat.getColor(requireActivity().resources, R.color.gray17, null)
            )
        } else {
            binding.tabReceived.setBackgroundColor(
                ResourcesCompat.getColor(requireActivity().resources, R.color.gray17, null)
            )
            binding.tabSent.background = ResourcesCompat.getDrawable(
                requireActivity().resources, R.drawable.round_rectangle_white_5, null
            )
        }
    }

    // endregion

    // region Status Dialog

    private fun showStatusFilterDialog(view: TextView) {
        val dialog = Dialog(requireActivity())
        // No-title is requested on both the dialog and its window before setContentView, since
        // Android accepts window features only before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_gift_status_filter)
        // A transparent window background lets the shape drawn by the dialog layout show without
        // the default frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val sendFilter = dialog.findViewById<TextView>(R.id.filter_sent)
        val notSendFilter = dialog.findViewById<TextView>(R.id.filter_notSend)

        // The dialog layout has fixed sent and not-sent views. In received mode their labels
        // become active and not active, and the handlers below map the same two views to the
        // matching received statuses.
        if (isReceivedMode) {
            sendFilter.text = getString(R.string.filter_gift_active)
            notSendFilter.text = getString(R.string.filter_gift_not_active)
        } else {
            sendFilter.text = getString(R.string.filter_gift_sent)
            notSendFilter.text = getString(R.string.filter_gift_not_sent)
        }

        // view is the status text on the form, so each choice updates the visible label at once.
        // onNotSentSelected takes its arguments in a different order from onSentSelected.
        dialog.findViewById<View>(R.id.filter_all).setOnClickListener { onAllSelected(dialog, view, it) }
        sendFilter.setOnClickListener { onSentSelected(dialog, view, sendFilter, it) }
        notSendFilter.setOnClickListener { onNotSentSelected(view, notSendFilter, dialog, it) }
        dialog.show()
    }

    private fun onAllSelected(dialog: Dialog, textViewCard: TextView, view: View) {
        // Writes the all value of the enum that belongs to the current mode.
        if (isReceivedMode) filterViewModel.secondFilter.status = ReceivedCyberGiftCardStatus.FilterAll.get()
        else filterViewModel.firstFilter.status = CyberGiftCardStatus.FilterAll.get()
        dialog.dismiss()
        textViewCard.text = getString(R.string.filter_all)
    }

    private fun onSentSelected(dialog: Dialog, textViewCard: TextView, view: TextView, view1: View) {
        dialog.dismiss()
        // The label is copied from the tapped view, so it matches whatever text
        // showStatusFilterDialog set for the current mode.
        textViewCard.text = view.text.toString()
        if (isReceivedMode) filterViewModel.secondFilter.status = ReceivedCyberGiftCardStatus.FilterActive.get()
        else filterViewModel.firstFilter.status = CyberGiftCardStatus.FilterSent.get()
    }

    private fun onNotSentSelected(textViewCard: TextView, view: TextView, dialog: Dialog, view1: View) {
        textViewCard.text = view.text.toString()
        dialog.dismiss()
        if (isReceivedMode) filterViewModel.secondFilter.status = ReceivedCyberGiftCardStatus.FilterInActive.get()
        else filterViewModel.firstFilter.status = CyberGiftCardStatus.FilterNotSent.get()
    }

    // endregion
}
