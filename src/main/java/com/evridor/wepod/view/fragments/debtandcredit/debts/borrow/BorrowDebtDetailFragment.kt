/*
 * Shows one borrow record: its details, a read-only slider of elapsed repayment days, a repay
 * button and a list of at most two reminders that can be added or deleted. onCreate reads the
 * borrow id and list index from the navigation arguments and starts the detail load; onCreateView
 * binds the layout and registers LiveData observers on the fragment-scoped view models. When
 * details arrive, the reminder list is taken from the borrow's first user event and held by
 * reference, so local adds, deletes and trimming also change the model's list. A successful
 * repayment posts two EventBus events and leaves the screen.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.borrow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.BorrowModel
import com.evridor.wepod.model.ReminderModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.ReminderDialog
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.borrow.viewmodel.BorrowDetailsViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.BorrowRepaymentViewModel
import com.evridor.wepod.view.fragments.home.UpdateTabs
import com.evridor.wepod.view.fragments.home.UpdateTabsEvent
import com.evridor.wepod.view.fragments.reminder.viewmodel.AddReminderViewModel
import com.evridor.wepod.view.fragments.reminder.viewmodel.DeleteReminderViewModel
import com.evridor.wepod.view.fragments.reminder.viewmodel.EventListViewModel
import dialogs.DeleteReminderDialog
import databinding.FragmentBorrowDebtsDetailBinding
import adapters.ReminderAdapter
import events.RemoveItemEvent
import org.greenrobot.eventbus.EventBus
import borrow.BorrowDebtDetailFragmentArgs
import borrow.RepaymentConfirmationDialog
import kotlin.math.abs

class BorrowDebtDetailFragment : BaseDebtFragment() {
    private lateinit var args: BorrowDebtDetailFragmentArgs
    private lateinit var viewModel: BorrowDetailsViewModel
    private lateinit var dataBinding: FragmentBorrowDebtsDetailBinding
    private lateinit var repaymentViewModel: BorrowRepaymentViewModel
    private lateinit var addReminderViewModel: AddReminderViewModel
    /**
     * Position of this borrow in the list it was opened from; it is sent in RemoveItemEvent after
     * a successful repayment.
     */
    private var borrowIndex: Int = 0
    private lateinit var eventListViewModel: EventListViewModel
    private lateinit var deleteReminderViewModel: DeleteReminderViewModel
    /**
     * Adapter position of the reminder last tapped; both the delete request and the removal after
     * it succeeds read it, so it must still point at the same row when the delete result arrives.
     */
    var selectedReminderIndex: Int? = null
    private val adapter = ReminderAdapter()
    private var borrowId: Long = 0
    /**
     * Starts empty; once details load it is the very list inside the borrow's first user event,
     * not a copy, so every change here also changes what viewModel.borrowDetails holds.
     */
    private var reminders = mutableListOf<ReminderModel>()

    lateinit var util: AppUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without navigation arguments.
        args = BorrowDebtDetailFragmentArgs.fromBundle(requireArguments())

        viewModel = ViewModelProvider(this).get(BorrowDetailsViewModel::class.java)
        repaymentViewModel = ViewModelProvider(this).get(BorrowRepaymentViewModel::class.java)
        addReminderViewModel = ViewModelProvider(this).get(AddReminderViewModel::class.java)
        eventListViewModel = ViewModelProvider(this).get(EventListViewModel::class.java)
        deleteReminderViewModel = ViewModelProvider(this).get(DeleteReminderViewModel::class.java)

        borrowId = args.borrowId
        borrowIndex = args.borrowIndex
        // An id of 0 means no borrow to load, so no detail request is started and the detail
        // spinner stays off.
        if (borrowId != 0L) {
            viewModel.loadBorrowDetails(borrowId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_borrow_debts_detail, container, false
        )

        // The detail spinner shows, when the detail request was started, until it reports
        // success or failure.
        dataBinding.detailLoading = borrowId != 0L
        // Both flags start off; canAddReminder is set again by setupReminderList during
        // setupObservers.
        dataBinding.repaymentLoading = false
        dataBinding.canAddReminder = false

        setupObservers()
        observeRequestStatus()

        return dataBinding.root
    }

    private fun setupObservers() {
        // Consume touches so the progress slider stays read-only
        dataBinding.loanProgress.setOnTouchListener { _, _ -> true }
        setupRepaymentButton()
        setupAddReminderClick()

        viewModel.borrowDetails.observe(viewLifecycleOwner) { borrow ->
            borrow?.let {
                dataBinding.borrow = it
                // The first lender id and the first user event's reminders are asserted non-null,
                // so a borrow missing either throws here.
                val lenderId = it.lenderUserIds?.get(0)!!
                onLenderIdLoaded(lenderId)
                reminders = it.userEvents?.get(0)?.reminders!!
                setupReminderList()
                // Runs after setupReminderList so that, for a loan with zero or fewer remaining
                // days, its canAddReminder = false wins over the true that the reminder count may
                // have set.
                bindBorrowDetails(it)
            }
        }
        repaymentViewModel.repaymentResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                ToastUtil.showToast(
                    getString(R.string.payDoneSuccessful),
                    R.drawable.green_circle
                )
                // Both events go out before navigating back: one asks for the debt tab to update,
                // the other carries borrowIndex.
                EventBus.getDefault().post(UpdateTabsEvent(UpdateTabs.DEBT.get()))
                EventBus.getDefault().post(RemoveItemEvent(borrowIndex))
                navigateBack()
            }
        }

        addReminderViewModel.reminderResult.observe(viewLifecycleOwner) { reminder ->
            reminder?.let {
                ToastUtil.showToast(
                    requireActivity().getString(R.string.added_reminder),
                    R.drawable.circle_green_blue
                )

                reminders.add(it)
                adapter.submitList(reminders)

                // Two reminders is the cap kept across this screen; for example, one loaded
                // reminder plus one added gives size 2 and turns adding off.
                if (reminders.size >= 2) dataBinding.canAddReminder = false
            }
        }

        deleteReminderViewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                ToastUtil.showToast(
                    requireActivity().getString(R.string.deleted_reminder),
                    R.drawable.circle_green_blue
                )
                // Removes by the tapped position; because reminders is the model's list, later
                // index lookups through borrowDetails see the same shifted positions.
                reminders.removeAt(selectedReminderIndex!!)
                adapter.submitList(reminders)
                dataBinding.canAddReminder = true
            }
        }

        // On first creation this runs while reminders is still empty, so the adapter is attached
        // and adding is enabled before any details arrive; it runs again on every detail update.
        setupReminderList()
    }

    private fun setupReminderList() {
        adapter.setTextViewCallback(TextViewCallback())
        adapter.setOnReminderClickListener(object : ReminderAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                selectedReminderIndex = position
                onReminderSelected()
            }
        })

        // Keeps only the first two reminders: with 3 loaded, subList(2, 3).clear() removes the
        // third from the underlying list, then the two get the default titles and descriptions.
        if (reminders.size >= 2) {
            reminders.subList(2, reminders.size).clear()
            setDefaultReminders(reminders)
            dataBinding.canAddReminder = false

        } else if (reminders.size == 1) {
            reminders.take(1)
            // A single reminder gets the first title with the standard description, and one more
            // may still be added.
            setSingleReminder(reminders)
            dataBinding.canAddReminder = true

        } else if (reminders.isEmpty())
            dataBinding.canAddReminder = true

        adapter.submitList(reminders)
        dataBinding.recyclerviewRemainderList.adapter = adapter
    }

    private fun observeRequestStatus() {
        viewModel.statusCode.observe(viewLifecycleOwner) { status ->
            handleDetailStatus(status)
        }

        repaymentViewModel.statusCode.observe(viewLifecycleOwner) { status ->
            handleRepaymentStatus(status)
        }
    }

    private fun setupRepaymentButton() {
        dataBinding.buttonPayAndSendReceipt.setOnClickListener {
            showRepaymentConfirmation(it)
        }
    }

    private fun showRepaymentConfirmation(it: View?) {
        val dialog = RepaymentConfirmationDialog()
        dialog.setOnConfirmListener(object : RepaymentConfirmationDialog.OnConfirmListener {
            override fun onConfirm() {
                // Repays using the loaded borrow's id and its first lender id; both are asserted
                // non-null, so confirming before details load throws.
                repaymentViewModel.repayBorrow(
                    viewModel.borrowDetails.value!!.id!!,
                    viewModel.borrowDetails.value!!.lenderUserIds!![0]
                )
            }
        })
        util.showDialog(requireActivity(), dialog)
    }

    private fun onLenderIdLoaded(lenderId: Long) {}

    private fun bindBorrowDetails(borrow: BorrowModel) {
        val daysRepay = borrow.remainingDaysToRepay!!

        // When the due day is today or past, the repayment-period block stays hidden and adding
        // reminders is switched off instead.
        if (daysRepay <= 0) {
            dataBinding.canAddReminder = false
            return
        }

        dataBinding.layoutRepaymentPeriod.visibility = View.VISIBLE

        // abs makes the order of the two times irrelevant, and the span counts one more than the
        // day difference: if daysBetween gives 29, totalDays is 30, and with daysRepay 10 the
        // slider sits at 20 of 30.
        val totalDays =
            abs(DateUtils.daysBetween(borrow.creationTime, borrow.repaymentTime)) + 1
        dataBinding.loanProgress.valueTo = totalDays.toFloat()
        dataBinding.loanProgress.value = (totalDays - daysRepay).toFloat()
        dataBinding.remainingDays.text =
            resources.getString(R.string.reminder_note, daysRepay)
        dataBinding.recyclerviewRemainderList.visibility = View.VISIBLE

    }

    private fun setupAddReminderClick() {
        dataBinding.buttonAddReminder.setOnClickListener {
            showAddReminderDialog(it)
        }
    }

    private fun showAddReminderDialog(it: View?) {
        val dialog = ReminderDialog(parentFragmentManager,
            object : ReminderDialog.ReminderDialogListener {
                override fun onConfirm(selectedDate: String?) {

                    // The new reminder is attached to the borrow's first user event; a missing
                    // event id throws through !!.
                    addReminderViewModel.addReminder(
                        selectedDate,
                        getString(R.string.reminder_title),
                        getString(R.string.second_reminder_desc),
                        viewModel.borrowDetails.value?.userEvents?.get(0)?.id!!
                    )
                }
            })
        dialog.show(dataBinding.reminderDialogAnchor)
    }

    private fun setDefaultReminders(reminders: MutableList<ReminderModel>) {
        reminders[0].title = getString(R.string.first_reminder_title)
        reminders[1].title = getString(R.string.second_reminder_title)

        // The first reminder gets an empty description while the second gets the standard one.
        reminders[0].description = ""
        reminders[1].description = getString(R.string.second_reminder_desc)
    }

    private fun setSingleReminder(reminders: MutableList<ReminderModel>) {
        reminders[0].title = getString(R.string.first_reminder_title)
        reminders[0].description = getString(R.string.second_reminder_desc)
    }

    private fun onReminderSelected() {
        showDeleteReminderDialog()
    }

    private fun showDeleteReminderDialog() {
        val dialog = DeleteReminderDialog()
        dialog.setOnConfirmListener(object : DeleteReminderDialog.OnConfirmListener {
            override fun onConfirm() {
                // The id is read from the model's reminder list at the tapped index, which lines
                // up with the adapter rows since that list is the one submitted to the adapter.
                deleteReminderViewModel.deleteReminder(
                    viewModel.borrowDetails.value?.userEvents?.get(0)?.reminders?.get(
                        selectedReminderIndex!!
                    )?.id
                )
            }
        })
        util.showDialog(requireActivity(), dialog)
    }

    private fun handleDetailStatus(status: Int?) {
        // Only the three known codes change the flag; null or any other value leaves the spinner
        // as it was.
        when (status) {
            RequestStatus.LOADING.get() -> dataBinding.detailLoading = true
            RequestStatus.CALL_SUCCESS.get() -> dataBinding.detailLoading = false
            RequestStatus.CALL_FAILURE.get() -> dataBinding.detailLoading = false
        }
    }

    private fun handleRepaymentStatus(status: Int?) {
        // Same mapping as handleDetailStatus, applied to the repayment request's spinner.
        when (status) {
            RequestStatus.LOADING.get() -> dataBinding.repaymentLoading = true
            RequestStatus.CALL_SUCCESS.get() -> dataBinding.repaymentLoading = false
            RequestStatus.CALL_FAILURE.get() -> dataBinding.repaymentLoading = false
        }
    }

    private class TextViewCallback : ReminderAdapter.TextViewListener {
        override fun onBindTextView(position: Int, view: TextView) {}
    }
}
