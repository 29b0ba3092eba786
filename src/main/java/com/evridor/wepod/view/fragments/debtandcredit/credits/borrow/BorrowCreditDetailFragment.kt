/*
 * Shows one borrow credit's details and lets the user record a manual repayment of it. onCreate
 * reads the navigation args, creates both view models scoped to this fragment and, for a nonzero
 * borrow id, starts loading the details. onCreateView then binds the layout and registers
 * observers on the view lifecycle. Loaded details go into the binding, and the repay button opens
 * a confirmation dialog that submits a manual payment. A payment result shows a toast, posts two
 * EventBus events and calls finishActivityBack.
 */
package com.evridor.wepod.view.fragments.debtandcredit.credits.borrow

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.borrow.viewmodel.BorrowDetailsViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.GroupCreditManualPaymentViewModel
import com.evridor.wepod.view.fragments.home.UpdateTabs
import com.evridor.wepod.view.fragments.home.UpdateTabsEvent
import databinding.FragmentBorrowCreditDetailBinding
import events.RemoveItemEvent
import navigation.BorrowCreditDetailArgs
import org.greenrobot.eventbus.EventBus
import fragments.BorrowDetailFragment
import javax.inject.Inject

class BorrowCreditDetailFragment :
    BaseFragment() {
    private lateinit var viewModel: BorrowDetailsViewModel
    private lateinit var paymentViewModel: GroupCreditManualPaymentViewModel
    private lateinit var binding: FragmentBorrowCreditDetailBinding
    /**
     * Zero means no borrow id was passed, and then no details request is made.
     */
    private var borrowId = 0L
    /**
     * The list position of this item, passed back in RemoveItemEvent after a successful payment.
     */
    private var position = 0

    @Inject
    lateinit var appUtil: AppUtil

    private lateinit var args: BorrowCreditDetailArgs

    private fun bindObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // registering again in each onCreateView does not stack observers.
        viewModel.getBorrowDetails().observe(viewLifecycleOwner) { details ->
            details?.let {
                binding.borrow = it
                // checkNotNull throws IllegalStateException when the loaded details have no
                // borrower user id.
                loadBorrowerUser(checkNotNull(it.borrowerUserId))
            }
        }

        binding.repayButton.setOnClickListener {
            showManualPaymentDialog()
        }

        paymentViewModel.getPaymentResult().observe(viewLifecycleOwner) { response ->
            response?.let {
                ToastUtil.showToast(
                    getString(R.string.group_credit_successful_payment),
                    R.drawable.circle_green
                )
                // Both events are posted before finishActivityBack, so listeners learn of the
                // credit tab update and the removed position before this screen calls it.
                EventBus.getDefault().post(UpdateTabsEvent(UpdateTabs.CREDIT.get()))
                EventBus.getDefault().post(RemoveItemEvent(position))
                finishActivityBack()
            }
        }
    }

    private fun showManualPaymentDialog() {
        try {
            val builder = AlertDialog.Builder(requireActivity())
            val view = layoutInflater.inflate(R.layout.borrow_deatils_dialog, null)
            builder.setView(view)
            val alert = builder.create()
            // Only the dialog's own buttons close it, because touches outside are ignored.
            alert.setCanceledOnTouchOutside(false)
            alert.show()
            // The background is set after show(), once the dialog window is in use. A transparent
            // background lets the inflated layout define the visible shape.
            alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            tvTitle.text = getString(R.string.manual_repaid_borrow)
            tvContent.text = getString(R.string.manual_paid_debt_content)

            val tvCancel = view.findViewById<View>(R.id.tv_cancel)
            val tvOk = view.findViewById<View>(R.id.tv_confirm)
            tvCancel.setOnClickListener {
                alert.cancel()
                // Cancelling closes the dialog and also triggers the activity's back handling, so
                // it leaves this screen.
                requireActivity().onBackPressed()
            }
            tvOk.setOnClickListener {
                // Uses the last loaded details, so a payment is submitted only when details and a
                // transfer request id are already present.
                val details = viewModel.getBorrowDetails().value
                details?.borrowerTransferRequestId?.let { paymentViewModel.submitManualPayment(it) }
                alert.cancel()
            }
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is logged under a tag made from
            // BorrowDetailFragment's simple name plus ":alert".
            Log.e(
                BorrowDetailFragment::class.java.simpleName + ":alert",
                e.message!!
            )
        }
    }

    private fun observeStatus() {
        // Status codes other than these three leave detailsLoading unchanged.
        viewModel.getStatusCode().observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.detailsLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.detailsLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.detailsLoading = false
                }
            }
        }

        // Payment progress uses its own paymentLoading flag, so it never changes the details
        // loading state.
        paymentViewModel.getStatusCode().observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.paymentLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.paymentLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.paymentLoading = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BorrowCreditDetailArgs.fromBundle(requireArguments())
        // ViewModelProvider(this) keeps both view models for the fragment's lifetime, not the
        // view's, so loaded data outlives view recreation.
        viewModel = ViewModelProvider(this).get(BorrowDetailsViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(GroupCreditManualPaymentViewModel::class.java)
        borrowId = args.borrowId
        position = args.position
        // Loading starts in onCreate, which runs once per fragment instance, so recreating the
        // view does not repeat the request.
        if (borrowId != 0L) {
            viewModel.loadBorrowDetails(borrowId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_borrow_credit_detail, container, false
        )
        // Binding must exist before the observers below run. Details start as loading when their
        // request was started, and payment starts idle until a request is made.
        binding.detailsLoading = borrowId != 0L
        binding.paymentLoading = false
        bindObservers()
        observeStatus()
        return binding.root
    }

    private fun loadBorrowerUser(borrowerUserId: Long) {
    }
}
