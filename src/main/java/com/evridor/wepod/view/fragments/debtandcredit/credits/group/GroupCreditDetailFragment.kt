/*
 * Shows the detail of one group credit and lets the user mark it as paid by hand. onCreate reads
 * detailId and creditId from the navigation arguments and creates two fragment-scoped view models.
 * It starts the detail load only when detailId is not 0. onCreateView inflates the binding and
 * then attaches observers: detail data fills the layout, each request status drives its own
 * loading flag, and the pay button opens a confirmation dialog. A non-null payment result shows a
 * toast, posts refresh and removal events on the default EventBus, and goes back.
 */
package com.evridor.wepod.view.fragments.debtandcredit.credits.group

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.GroupCreditDetailModel
import com.evridor.wepod.model.ManualPaymentResponseModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.GroupCreditDetailViewModel
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.GroupCreditManualPaymentViewModel
import com.evridor.wepod.view.fragments.home.UpdateTabs
import com.evridor.wepod.view.fragments.home.UpdateTabsEvent
import k4.GroupCreditDetailBinding
import r6.RemoveItemEvent
import u6.GroupCreditDetailFragmentArgs
import org.greenrobot.eventbus.EventBus

class GroupCreditDetailFragment : BaseFragment() {

    private lateinit var args: GroupCreditDetailFragmentArgs
    private lateinit var binding: GroupCreditDetailBinding
    private lateinit var detailViewModel: GroupCreditDetailViewModel
    private lateinit var paymentViewModel: GroupCreditManualPaymentViewModel

    /**
     * Zero means there is nothing to load, so onCreate skips loadDetail and onCreateView starts
     * with the spinner off.
     */
    private var detailId: Long = 0
    /**
     * Used only in the RemoveItemEvent posted after a successful payment.
     */
    private var creditId: Int = 0

    /**
     * A null model is ignored and the last bound values stay on screen. For first name A and last
     * name B, the subtitle becomes "از A B".
     */
    private fun bindDetail(model: GroupCreditDetailModel?) {
        model?.let {
            binding.model = model
            val subtitle = "از ${model.userFirstName} ${model.userLastName}"
            binding.toolbar.subtitle = subtitle
        }
    }

    private fun onPayClick(view: View?) {
        showManualPaymentDialog()
    }

    /**
     * Only a non-null response counts as success. Both events are posted before navigateBack is
     * called.
     */
    private fun onPaymentSuccess(model: ManualPaymentResponseModel?) {
        model?.let {
            ToastUtil.show(getString(R.string.group_credit_successful_payment), R.drawable.circle_green)
            EventBus.getDefault().post(UpdateTabsEvent(UpdateTabs.CREDIT.get()))
            EventBus.getDefault().post(RemoveItemEvent(creditId))
            navigateBack()
        }
    }

    /**
     * Touching outside does not close the dialog, so one of the two buttons must be pressed.
     */
    private fun showManualPaymentDialog() {
        try {
            val builder = AlertDialog.Builder(requireActivity())
            val layout = layoutInflater.inflate(R.layout.borrow_deatils_dialog, null)
            builder.setView(layout)
            val alert = builder.create()
            alert.setCanceledOnTouchOutside(false)
            alert.show()
            alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val title: TextView = layout.findViewById(R.id.tv_title)
            val content: TextView = layout.findViewById(R.id.tv_content)

            title.text = getString(R.string.manual_repaid_borrow)
            content.text = getString(R.string.manual_paid_debt_content)
            // The view held in btnYes is tv_cancel and the one in btnNo is tv_confirm; each
            // listener below matches that view id, not the variable name.
            val btnYes = layout.findViewById<View>(R.id.tv_cancel)
            val btnNo = layout.findViewById<View>(R.id.tv_confirm)

            btnYes.setOnClickListener {
                onCancelDialogClick(alert, it)
            }
            btnNo.setOnClickListener {
                onConfirmDialogClick(alert, it)
            }
        } catch (e: Exception) {
            Log.e(GroupCreditDetailFragment::class.java.simpleName + ":alert", e.message!!)
        }
    }

    /**
     * Besides closing the dialog, this also leaves the screen through the activity's back
     * handling.
     */
    private fun onCancelDialogClick(alert: AlertDialog, view: View?) {
        alert.cancel()
        requireActivity().onBackPressed()
    }

    /**
     * The request starts before the dialog closes. Its progress and result come back only through
     * the paymentStatus and paymentResult observers.
     */
    private fun onConfirmDialogClick(alert: AlertDialog, view: View?) {
        paymentViewModel.payManually(detailId)
        alert.cancel()
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop with the view and are attached
     * again each time onCreateView runs.
     */
    private fun observeRequestStatus() {
        detailViewModel.detailStatus.observe(viewLifecycleOwner, Observer {
            updateDetailLoading(it)
        })
        paymentViewModel.paymentStatus.observe(viewLifecycleOwner, Observer {
            updatePaymentLoading(it)
        })
    }

    /**
     * Any status other than these three leaves isLoading unchanged.
     */
    private fun updateDetailLoading(status: Int?) {
        when (status) {
            RequestStatus.LOADING.get() -> binding.isLoading = true
            RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
            RequestStatus.CALL_FAILURE.get() -> binding.isLoading = false
        }
    }

    /**
     * Same mapping as updateDetailLoading, but it sets isPaymentLoading, so a payment in progress
     * is shown apart from the detail load.
     */
    private fun updatePaymentLoading(status: Int?) {
        when (status) {
            RequestStatus.LOADING.get() -> binding.isPaymentLoading = true
            RequestStatus.CALL_SUCCESS.get() -> binding.isPaymentLoading = false
            RequestStatus.CALL_FAILURE.get() -> binding.isPaymentLoading = false
        }
    }

    private fun observeData() {
        detailViewModel.detail.observe(viewLifecycleOwner, Observer {
            bindDetail(it)
        })
        // This must run after binding is assigned, because payButton comes from the inflated
        // binding.
        binding.payButton.setOnClickListener {
            onPayClick(it)
        }
        paymentViewModel.paymentResult.observe(viewLifecycleOwner, Observer {
            onPaymentSuccess(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args =
            GroupCreditDetailFragmentArgs.fromBundle(requireArguments())
        // ViewModelProvider(this) scopes both view models to the fragment rather than its view.
        // They outlive a view rebuild, so the load started below is not repeated then.
        detailViewModel = ViewModelProvider(this).get(GroupCreditDetailViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(GroupCreditManualPaymentViewModel::class.java)

        detailId = args.detailId
        creditId = args.creditId

        if (detailId != 0L) {
            detailViewModel.loadDetail(detailId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_group_credit_detail,
            container,
            false
        )

        // The spinner starts on when the detail load was already started in onCreate, possibly
        // before any status is observed.
        binding.isLoading = detailId != 0L
        // No payment can be running when the view is first built here, so its spinner always
        // starts off.
        binding.isPaymentLoading = false

        observeData()
        observeRequestStatus()

        return binding.root
    }

}
