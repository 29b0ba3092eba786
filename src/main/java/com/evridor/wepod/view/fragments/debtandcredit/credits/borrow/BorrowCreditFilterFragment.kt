/*
 * Presents a filter form for borrow records (creation-date range, repayment-date range, amount
 * range and one contact) and publishes the chosen criteria. On view creation it takes the
 * activity-scoped OtherBorrowListViewModel, copies that view model's current borrowRequests into
 * the form, then wires the click handlers. Picked dates go straight into the fragment's own
 * BorrowListRequest, while amounts are read from the text fields only when the filter is applied.
 * The contact arrives through the view model's selectedContact LiveData after navigating to the
 * picker, and a GroupSelectedEvent with no group clears it. Applying checks the ranges, stores the
 * request in the view model, posts a BorrowFilterEvent and navigates back.
 */
package com.evridor.wepod.view.fragments.debtandcredit.credits.borrow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.BorrowListRequest
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.system.enums.BorrowStatus
import com.evridor.wepod.system.util.ClickListener
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.DatePickerHelper
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.borrow.viewmodel.OtherBorrowListViewModel
import k4.FragmentFilterBorrowDebtAndCreditBinding
import org.greenrobot.eventbus.ThreadMode
import t6.BorrowNavDirections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import w6.BorrowFilterEvent
import a6.GroupSelectedEvent

class BorrowCreditFilterFragment : DialogHelper() {

    private lateinit var dataBinding: FragmentFilterBorrowDebtAndCreditBinding
    private lateinit var viewModel: OtherBorrowListViewModel
    /**
     * Request under construction, mutated in place by the date callbacks, contact handling and
     * applyFilters; this same instance is the one stored in the view model on apply.
     */
    private val filterRequest = BorrowListRequest()

    /**
     * Means "all contacts": clearing both userId and selectedContact removes the user restriction,
     * and the label and icon go back to their placeholders.
     */
    private fun clearContactFilter() {
        filterRequest.userId = null
        dataBinding.layoutContactValue.text = getString(R.string.filter_selectAllContact)
        dataBinding.layoutContactImage.setImageResource(R.drawable.ic_non_wepod_user)
        filterRequest.selectedContact = null
    }

    /**
     * Copies each non-null field of the view model's current request into filterRequest and the
     * form, so reopening shows the previous criteria; null fields leave the defaults untouched,
     * and nothing happens if borrowRequests holds no value.
     */
    private fun restoreFilterState() {
        viewModel.borrowRequests.value?.apply {
            this.fromCreationTime?.let {
                filterRequest.fromCreationTime = it
                dataBinding.layoutCreationDateFromValue.text = DateUtils.formatDate(it)
            }
            this.toCreationTime?.let {
                filterRequest.toCreationTime = it
                dataBinding.layoutCreationDateToValue.text = DateUtils.formatDate(it)
            }
            this.fromRepaymentTime?.let {
                filterRequest.fromRepaymentTime = it
                dataBinding.layoutRepayDateFromValue.text = DateUtils.formatDate(it)
            }
            this.toRepaymentTime?.let {
                filterRequest.toRepaymentTime = it
                dataBinding.layoutRepayDateToValue.text = DateUtils.formatDate(it)
            }
            this.fromAmount?.let {
                val amount = it.toDouble()
                filterRequest.fromAmount = amount
                // Stored amounts are ten times the shown value and the division truncates, e.g. a
                // stored 15000 shows as 1500 and a stored 55 shows as 5.
                dataBinding.layoutAmountFromValue.setText((amount / 10).toInt().toString())
            }
            this.toAmount?.let {
                val amount = it.toDouble()
                filterRequest.toAmount = amount
                dataBinding.layoutAmountToValue.setText((amount / 10).toInt().toString())
            }
            // Same effect as a non-null applyContact: label, avatar, userId and selectedContact.
            this.selectedContact?.let { contact ->
                dataBinding.layoutContactValue.text = contact.fullName
                ImageLoader.load(
                    contact.linkedUser.image,
                    dataBinding.layoutContactImage,
                    R.drawable.ic_non_wepod_user
                )
                filterRequest.userId = contact.linkedUser.coreUserId
                filterRequest.selectedContact = contact
            }
        }
    }

    private fun setupListeners() {
        // Restoring runs first; if selectedContact already holds a value, the observer registered
        // below delivers it once the view is started and replaces the restored contact, or clears
        // it when that value is null.
        restoreFilterState()

        // Each tap builds a new DatePickerHelper and passes it the label view; the callback only
        // records the picked date string in filterRequest. The three handlers below follow the
        // same pattern.
        dataBinding.layoutCreationDateFromValue.setOnClickListener(object : ClickListener() {
            override fun onViewClicked(v: View?) {
                DatePickerHelper(
                    parentFragmentManager,
                    object : DatePickerHelper.DatePickerCallback {
                        override fun onDateSelected(date: String?) {
                            filterRequest.fromCreationTime = date
                        }
                    }).showFromDatePicker(dataBinding.layoutCreationDateFromValue)
            }
        })

        dataBinding.layoutCreationDateToValue.setOnClickListener(object : ClickListener() {
            override fun onViewClicked(v: View?) {
                DatePickerHelper(
                    parentFragmentManager,
                    object : DatePickerHelper.DatePickerCallback {
                        override fun onDateSelected(date: String?) {
                            filterRequest.toCreationTime = date
                        }
                    }).showToDatePicker(dataBinding.layoutCreationDateToValue)
            }
        })

        dataBinding.layoutRepayDateFromValue.setOnClickListener(object : ClickListener() {
            override fun onViewClicked(v: View?) {
                DatePickerHelper(
                    parentFragmentManager,
                    object : DatePickerHelper.DatePickerCallback {
                        override fun onDateSelected(date: String?) {
                            filterRequest.fromRepaymentTime = date
                        }
                    }).showFromDatePicker(dataBinding.layoutRepayDateFromValue)
            }
        })

        dataBinding.layoutRepayDateToValue.setOnClickListener(object : ClickListener() {
            override fun onViewClicked(v: View?) {
                DatePickerHelper(
                    parentFragmentManager,
                    object : DatePickerHelper.DatePickerCallback {
                        override fun onDateSelected(date: String?) {
                            filterRequest.toRepaymentTime = date
                        }
                    }).showToDatePicker(dataBinding.layoutRepayDateToValue)
            }
        })

        // The picker does not return a result here; its choice comes back through the shared view
        // model's selectedContact.
        dataBinding.layoutSelectContact.setOnClickListener { navigateToContactSelection(it) }

        viewModel.selectedContact.observe(viewLifecycleOwner) { contact -> applyContact(contact) }

        dataBinding.layoutApplyFilter.setOnClickListener { applyFilters(it) }
    }

    private fun navigateToContactSelection(view: View) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(BorrowNavDirections.toSelectContact())
    }

    /**
     * A null contact is how a cleared selection reaches the form, so it resets to the unrestricted
     * state.
     */
    private fun applyContact(contact: ContactModel?) {
        if (contact != null) {
            dataBinding.layoutContactValue.text = contact.fullName
            ImageLoader.load(
                contact.linkedUser.image,
                dataBinding.layoutContactImage,
                R.drawable.ic_non_wepod_user
            )
            filterRequest.userId = contact.linkedUser.coreUserId
            filterRequest.selectedContact = contact
        } else clearContactFilter()
    }

    private fun applyFilters(view: View) {
        // Status is set before validation, so it is already on filterRequest even if a check below
        // returns early.
        filterRequest.status = BorrowStatus.Paid.get()
        // Dates are compared as milliseconds, and only when both ends are set; a half-open range
        // passes. When the creation range fails, the repayment range is not checked, and the toast
        // leaves the dialog open.
        if (filterRequest.fromCreationTime != null && filterRequest.toCreationTime != null &&
            DateUtils.parseToMillis(filterRequest.toCreationTime!!) < DateUtils.parseToMillis(
                filterRequest.fromCreationTime!!
            )
        ) {
            ToastUtil.showToast(
                getString(R.string.invalid_date),
                R.drawable.circle_orange
            )
            return
        } else if (filterRequest.fromRepaymentTime != null && filterRequest.toRepaymentTime != null &&
            DateUtils.parseToMillis(filterRequest.toRepaymentTime!!) < DateUtils.parseToMillis(
                filterRequest.fromRepaymentTime!!
            )
        ) {
            ToastUtil.showToast(
                getString(R.string.invalid_date),
                R.drawable.circle_orange
            )
            return
        } else {
            // Typed amounts are scaled up by ten to match the stored units, e.g. "1,500" becomes
            // "1500" and then 15000.0; an empty field clears that bound.
            if (dataBinding.layoutAmountFromValue.textWithoutComma.toString() != "") {
                filterRequest.fromAmount =
                    dataBinding.layoutAmountFromValue.textWithoutComma
                        .toDouble() * 10
            } else
                filterRequest.fromAmount = null
            if (dataBinding.layoutAmountToValue.textWithoutComma.toString() != "") {
                filterRequest.toAmount =
                    dataBinding.layoutAmountToValue.textWithoutComma.toDouble() * 10
            } else
                filterRequest.toAmount = null
            // Equal bounds are accepted; only a strictly smaller upper bound is rejected.
            if (filterRequest.fromAmount != null &&
                filterRequest.toAmount != null &&
                filterRequest.toAmount!! < filterRequest.fromAmount!!
            ) {
                ToastUtil.showToast(
                    getString(R.string.invalid_amount),
                    R.drawable.circle_orange
                )
                return
            }
            KeyboardUtil.hideKeyboard(requireActivity())
            // The view model keeps the criteria for the next restoreFilterState, and the event
            // tells subscribers to reload before this dialog closes.
            viewModel.borrowRequests.value = filterRequest
            EventBus.getDefault().post(BorrowFilterEvent(filterRequest))
            navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_filter_borrow_debt_and_credit, container, false
        )
        viewModel =
            ViewModelProvider(requireActivity()).get(OtherBorrowListViewModel::class.java)
        setupListeners()
        return dataBinding.root
    }

    override fun onDestroyView() {
        // Unregistering with the view pairs with registering in onResume, and the isRegistered
        // guard avoids EventBus's error on a second registration after repeated resumes.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupSelectedEvent) {
        // Only a null group clears the contact; the observer then receives null and applyContact
        // resets the form.
        if (event.group == null) {
            viewModel.clearSelectedContact()
        }
    }

}
