/*
 * Lets the user narrow the digital credit installment list by a creation-date range. The fragment
 * inflates its layout and gets the activity-scoped InstallmentListViewModel. It copies any saved
 * dates into its own filter and sets up the two date pickers, whose listeners write the chosen
 * dates straight into that filter. Apply checks the range, stores the filter in filterLiveData,
 * posts a FilterChangedEvent and then calls dismissFilter.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.InstallmentFilterBinding
import com.evridor.wepod.model.InstallmentListFilter
import com.evridor.wepod.system.util.ClickListener
import com.evridor.wepod.system.util.DatePickerHelper
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.InstallmentListViewModel
import org.greenrobot.eventbus.EventBus
import res.DrawableRes
import res.LayoutRes
import res.StringRes

class DigitalCreditInstallmentFilterFragment : BaseFragment() {

    companion object

    /**
     * Holds the dates being edited; this same instance is what gets stored in filterLiveData and
     * carried by the posted event.
     */
    private val filter = InstallmentListFilter()

    private lateinit var dataBinding: InstallmentFilterBinding
    private lateinit var viewModel: InstallmentListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_filter_installment_list, container, false
        )
        // Scoping to the activity returns the view model instance shared by everything in that
        // activity, so a filter stored here is still there when this fragment is created again.
        viewModel = ViewModelProvider(requireActivity()).get(InstallmentListViewModel::class.java)
        // Must run after viewModel is assigned, because restoring the dates reads filterLiveData.
        setupClickListeners()
        return dataBinding.root
    }

    private fun setupClickListeners() {
        restoreFilterDates()
        dataBinding.layoutCreationDateFromValue.setOnClickListener(onFromDateClick)
        dataBinding.layoutCreationDateToValue.setOnClickListener(onToDateClick)
        dataBinding.applyButton.setOnClickListener { applyFilter(it) }
    }

    private val onFromDateClick = object : ClickListener() {
        override fun onSingleClick(v: View) {
            DatePickerHelper(
                parentFragmentManager,
                FromDateSelectedListener()
            ).showPicker(dataBinding.layoutCreationDateFromValue)
        }
    }

    private val onToDateClick = object : ClickListener() {
        override fun onSingleClick(v: View) {
            DatePickerHelper(
                parentFragmentManager,
                ToDateSelectedListener()
            ).showPickerFor(dataBinding.layoutCreationDateToValue)
        }
    }

    /**
     * Listener for the from-date picker.
     */
    private inner class FromDateSelectedListener : DatePickerHelper.DateSelectionListener {
        override fun onDateSelected(date: String?) {
            // Stores the string exactly as the picker returns it, null included.
            filter.fromDate = date
        }
    }

    /**
     * Listener for the to-date picker.
     */
    private inner class ToDateSelectedListener : DatePickerHelper.DateSelectionListener {
        override fun onDateSelected(date: String?) {
            filter.toDate = date
        }
    }

    /**
     * Restores previously selected dates from the filter state.
     */
    private fun restoreFilterDates() {
        // Copies only the non-null saved dates, so when nothing was saved both labels keep their
        // layout text and the filter stays empty.
        viewModel.filterLiveData.value?.let { savedFilter ->
            savedFilter.fromDate?.let {
                filter.fromDate = it
                dataBinding.layoutCreationDateFromValue.text = DateUtils.formatDate(it)
            }
            savedFilter.toDate?.let {
                filter.toDate = it
                dataBinding.layoutCreationDateToValue.text = DateUtils.formatDate(it)
            }
        }
    }

    /**
     * Validates the date range and applies the filter if valid.
     */
    private fun applyFilter(v: View?) {
        // Rejects only when both dates are set and toDate parses earlier than fromDate; equal
        // dates pass, and a range with one open end skips the check.
        if (filter.fromDate != null
            && filter.toDate != null
            && DateUtils.parseDate(filter.toDate)
            < DateUtils.parseDate(filter.fromDate)
        ) {
            SnackbarUtil.show(getString(StringRes.invalid_date), DrawableRes.circle_orange)
            return
        }

        // Set before posting, so event subscribers that read filterLiveData already see the new
        // filter.
        viewModel.filterLiveData.value = filter
        EventBus.getDefault().post(FilterChangedEvent(filter))
        dismissFilter()
    }
}
