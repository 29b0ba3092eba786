/*
 * Shows a filter form for the borrow-debt list and publishes the chosen criteria. Each control
 * writes into one working BorrowListRequest: the date pickers set the four time bounds, the
 * contact observer sets the contact, and the amount fields are read when Apply is pressed. On
 * open, any filter already held by the activity-scoped MyBorrowListViewModel is copied into that
 * request and the views. Apply checks each range, then sends the request to the view model's
 * borrowRequests and posts it as a BorrowFilterEvent. EventBus registration runs from onStart to
 * onDestroyView so that a GroupSelectedEvent with a null group can clear the contact.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.borrow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.BorrowListRequest
import com.evridor.wepod.system.enums.BorrowStatus
import com.evridor.wepod.system.util.ClickListener
import com.evridor.wepod.system.util.DatePickerHelper
import com.evridor.wepod.system.util.KeyboardUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.system.util.loadImage
import com.evridor.wepod.system.util.parseDateMillis
import com.evridor.wepod.system.util.toDisplayDate
import com.evridor.wepod.view.fragments.borrow.viewmodel.MyBorrowListViewModel
import events.GroupSelectedEvent
import databinding.FragmentFilterBorrowDebtBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import common.BorrowFilterDirections
import common.BorrowFilterEvent

class BorrowDebtFilterFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the last applied filter and the selected contact outlive this
     * fragment and are shared with other screens of that activity.
     */
    private lateinit var viewModel: MyBorrowListViewModel
    /**
     * Working copy that the listeners edit. It is a new object, not the one stored in the view
     * model, so it only reaches borrowRequests when Apply succeeds.
     */
    private var request = BorrowListRequest()
    private lateinit var dataBinding: FragmentFilterBorrowDebtBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filter_borrow_debt,
            container,
            false
        )
        viewModel = ViewModelProvider(requireActivity()).get(MyBorrowListViewModel::class.java)
        // setupListeners starts by restoring the saved filter, so the restored values are in place
        // before any listener or observer can change them.
        setupListeners()
        return dataBinding.root
    }


    private fun setupListeners() {

        restoreFilterFromViewModel()

        dataBinding.layoutCreationDateFromValue.setOnClickListener(object : ClickListener() {

            override fun onSingleClick(view: View?) {

                // The picker reports the chosen date only through this callback, which stores the
                // raw string. The views are filled by the helper, which receives the view as well.
                val callback = object : DatePickerHelper.DatePickerCallback {

                    override fun onDateSelected(date: String) {
                        request.fromCreationTime = date
                    }

                }

                DatePickerHelper(
                    parentFragmentManager, callback
                ).showFromDatePicker(dataBinding.layoutCreationDateFromValue)

            }

        })

        dataBinding.layoutCreationDateToValue.setOnClickListener(object : ClickListener() {

            override fun onSingleClick(view: View?) {

                val callback = object : DatePickerHelper.DatePickerCallback {

                    override fun onDateSelected(date: String) {
                        request.toCreationTime = date

                    }

                }

                DatePickerHelper(
                    parentFragmentManager, callback
                ).showToDatePicker(dataBinding.layoutCreationDateToValue)

            }

        })

        dataBinding.layoutRepayDateFromValue.setOnClickListener(object : ClickListener() {

            override fun onSingleClick(view: View?) {

                val callback = object : DatePickerHelper.DatePickerCallback {

                    override fun onDateSelected(date: String) {
                        request.fromRepaymentTime = date

                    }

                }

                DatePickerHelper(
                    parentFragmentManager, callback
                ).showFromDatePicker(dataBinding.layoutRepayDateFromValue)

            }

        })

        dataBinding.layoutRepayDateToValue.setOnClickListener(object : ClickListener() {

            override fun onSingleClick(view: View?) {

                val callback = object : DatePickerHelper.DatePickerCallback {

                    override fun onDateSelected(date: String) {
                        request.toRepaymentTime = date

                    }

                }

                DatePickerHelper(
                    parentFragmentManager, callback
                ).showToDatePicker(dataBinding.layoutRepayDateToValue)

            }

        })


        dataBinding.contactButton.setOnClickListener {

            // Looks up the activity's main nav host instead of this fragment's own controller,
            // then opens the contact list.
            val navControllerService =
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                )

            navControllerService.navigate(
                BorrowFilterDirections.actionToContactList()
            )

        }

        // Tied to viewLifecycleOwner, so it stops when the view is destroyed. It also fires right
        // away with the current value, so a contact chosen on an earlier visit shows again on
        // reopen.
        viewModel.selectedContact.observe(viewLifecycleOwner) {

            if (it != null) {

                dataBinding.contactName.text = it.fullName

                it.linkedUser.image.loadImage(
                    dataBinding.contactImage,
                    R.drawable.ic_non_wepod_user
                )

                // The filter sends coreUserId of the linked user, not a contact id. The whole
                // contact is also kept so the next restore can redraw its name and image.
                request.userId = it.linkedUser.coreUserId

                request.selectedContact = it

            } else {

                // A null contact means no contact filter: userId is cleared and the view shows
                // "all contacts".
                resetContactFilter()

            }

        }
        dataBinding.applyFilterButton.setOnClickListener {

            // Status is set on every Apply, whatever the earlier request held.
            request.status = BorrowStatus.Paid.get()

            // The range is only checked when both ends are set, and the check compares parsed
            // milliseconds. Equal dates pass, while a "to" date one day before the "from" date
            // shows the toast and keeps the form open without publishing anything.
            if (request.fromCreationTime != null && request.toCreationTime != null) {

                if (parseDateMillis(request.toCreationTime!!) < parseDateMillis(
                        request.fromCreationTime!!
                    )
                ) {

                    ToastUtil.showToast(
                        getString(R.string.invalid_date),
                        R.drawable.circle_orange
                    )

                    return@setOnClickListener
                }

            }

            if (request.fromRepaymentTime != null && request.toRepaymentTime != null) {

                if (parseDateMillis(request.toRepaymentTime!!) < parseDateMillis(
                        request.fromRepaymentTime!!
                    )
                ) {

                    ToastUtil.showToast(
                        getString(R.string.invalid_date),
                        R.drawable.circle_orange
                    )

                    return@setOnClickListener
                }

            }

            // The request keeps amounts at ten times the entered value
            if (dataBinding.layoutAmountFromValue.textWithoutComma.toString() != "") {
                // Entering 150 stores 1500.0.
                request.fromAmount =
                    dataBinding.layoutAmountFromValue.textWithoutComma.toDouble() * 10
            } else {
                // Clearing the field removes that bound, even if it was restored from the saved
                // filter.
                request.fromAmount = null
            }

            if (dataBinding.layoutAmountToValue.textWithoutComma.toString() != "") {
                request.toAmount =
                    dataBinding.layoutAmountToValue.textWithoutComma.toDouble() * 10
            } else {
                request.toAmount = null
            }

            if (request.fromAmount != null && request.toAmount != null) {
                // Compared after scaling. From 200 and to 150 become 2000.0 and 1500.0, which
                // fails and stops Apply. Equal amounts pass.
                if (request.toAmount!! < request.fromAmount!!) {
                    ToastUtil.showToast(
                        getString(R.string.invalid_amount),
                        R.drawable.circle_orange
                    )
                    return@setOnClickListener
                }

            }

            KeyboardUtil.hideKeyboard(requireActivity())

            // Published in two ways: observers of borrowRequests get the new value, and EventBus
            // subscribers get the same request object.
            viewModel.borrowRequests.value = request

            EventBus.getDefault().post(BorrowFilterEvent(request))

            dismiss()

        }

    }

    private fun restoreFilterFromViewModel() {

        // Null when no filter has been applied yet, and then the form keeps its defaults.
        val restoreRequest = viewModel.borrowRequests.value

        restoreRequest?.let {

            if (it.fromCreationTime != null) {

                request.fromCreationTime = it.fromCreationTime!!

                dataBinding.layoutCreationDateFromValue.text =
                    it.fromCreationTime!!.toDisplayDate()

            }

            if (it.toCreationTime != null) {

                request.toCreationTime = it.toCreationTime!!

                dataBinding.layoutCreationDateToValue.text =
                    it.toCreationTime!!.toDisplayDate()

            }

            if (it.fromRepaymentTime != null) {

                request.fromRepaymentTime = it.fromRepaymentTime!!

                dataBinding.layoutRepayDateFromValue.text =
                    it.fromRepaymentTime!!.toDisplayDate()

            }

            if (it.toRepaymentTime != null) {

                request.toRepaymentTime = it.toRepaymentTime!!

                dataBinding.layoutRepayDateToValue.text =
                    it.toRepaymentTime!!.toDisplayDate()

            }

            if (it.fromAmount != null) {

                request.fromAmount = it.fromAmount!!

                // Reverses the ×10 scaling and drops any fraction. A stored 1505.0 shows as 150,
                // so applying again without editing the field saves 1500.0.
                dataBinding.layoutAmountFromValue.setText(
                    ((it.fromAmount!! / 10).toInt().toString())
                )

            }

            if (it.toAmount != null) {

                request.toAmount = it.toAmount!!

                dataBinding.layoutAmountToValue.setText(
                    ((it.toAmount!! / 10).toInt().toString())
                )

            }

            if (it.selectedContact != null) {

                dataBinding.contactName.text = it.selectedContact!!.fullName

                it.selectedContact!!.linkedUser.image.loadImage(
                    dataBinding.contactImage,
                    R.drawable.ic_non_wepod_user
                )

                // The same contact fields the observer sets, so a restored contact is filtered the
                // same way as a newly selected one.
                request.userId = it.selectedContact!!.linkedUser.coreUserId

                request.selectedContact = it.selectedContact!!

            }

        }

    }

    /**
     * Only clears the local request and views. The view model's selectedContact is left as it is.
     */
    private fun resetContactFilter() {
        request.userId = null
        dataBinding.contactName.text = getString(R.string.filter_selectAllContact)
        dataBinding.contactImage.setImageResource(R.drawable.ic_non_wepod_user)
        request.selectedContact = null
    }

    /**
     * Runs on the main thread because it touches the view model. Only a null group has an effect:
     * it asks the view model to clear its contact, and the selectedContact observer's null branch
     * is where the form is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(groupSelectedEvent: GroupSelectedEvent) {

        if (groupSelectedEvent.group == null) {
            viewModel.clearSelectedContact()
        }

    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, and onStart can run again while
        // the view still exists, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregistering here, before the view is gone, stops events from reaching a fragment whose
        // binding no longer exists.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
