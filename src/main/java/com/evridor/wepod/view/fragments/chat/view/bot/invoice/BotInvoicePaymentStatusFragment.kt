/*
 * Shows the outcome of a bot invoice payment from navigation arguments and keeps its status
 * current by polling. onCreate reads the arguments, gets a fragment-scoped GetInvoiceViewModel,
 * starts a Timer chain and requests the invoice once. onCreateView binds the amount, account
 * number and description, then observes the view model. Each timer run calls loadInvoice and
 * schedules the next run, and the invoice observer ends the chain once a status other than PAID
 * arrives. pollTimer is shared under the fragment's monitor, and isResumed gates loads across
 * onPause and onResume.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.FragmentBotInvoicePaymentStatusBinding
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.view.fragments.chat.view.bot.enums.BotInvoiceStatus
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.viewmodel.GetInvoiceViewModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import java.util.Timer
import java.util.TimerTask
import res.LayoutRes
import res.StringRes

class BotInvoicePaymentStatusFragment : BaseFragment() {

    private lateinit var viewModel: GetInvoiceViewModel
    private lateinit var binding: FragmentBotInvoicePaymentStatusBinding

    private lateinit var args: BotInvoicePaymentStatusFragmentArgs
    /**
     * Only the timer task reads this flag; while it is true, a run neither loads nor schedules the
     * next run, so the chain ends.
     */
    private var isLoading = false

    /**
     * The timer that owns the poll chain, replaced on each run and cleared by stopPolling, always
     * under the fragment's lock.
     */
    private var pollTimer: Timer? = null
    /**
     * Starts true so the load in onCreate, which runs before onResume, is not skipped.
     */
    private var isResumed = true

    /**
     * schedule takes milliseconds, so 12 becomes a delay of 12000 ms between runs.
     */
    private var pollIntervalSeconds: Long = 12

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_bot_invoice_payment_status,
            container,
            false
        )

        // The amount argument is divided by 10 before formatting, so an amount of 50000 is shown
        // as 5000.
        binding.price = AmountFormatter.format(args.amount / 10, true)
        binding.accountNumber = TextFormatUtils.formatWithSeparator(
            args.accountNumber,
            " "
        )
        binding.description = args.description

        bindView()
        observeNetworkStatus()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // The timer lives as long as the fragment rather than its view, so it is cancelled here.
        stopPolling()
    }

    override fun onPause() {
        super.onPause()

        // The timer keeps running while paused; this flag only makes loadInvoice return early, so
        // the chain continues but sends no requests.
        isResumed = false
    }

    override fun onResume() {
        super.onResume()

        isResumed = true
    }

    private fun bindView() {
        binding.closeButton.setOnClickListener(::onCloseClicked)
        binding.shareButton.setOnClickListener(::onShareClicked)

        viewModel.invoice.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    binding.status = it.status

                    // Polling continues only while the status equals PAID; a null status or any
                    // other value cancels the timer.
                    if (it.status == null || it.status != BotInvoiceStatus.PAID.get()) {
                        stopPolling()
                    }
                }
            }
        )
    }

    private fun onCloseClicked(v: View) {
        closeScreen()
    }

    private fun onShareClicked(v: View) {
        shareReceipt()
    }

    private fun loadInvoice() {
        // This runs both from onCreate and on the Timer's background thread; it is skipped while
        // paused and while a request is already LOADING, so requests never overlap.
        if (!isResumed) return

        if (viewModel.requestStatus.value == RequestStatus.LOADING.get()) return

        try {
            // A null invoiceId sends nothing; a non-numeric one throws NumberFormatException,
            // which the catch absorbs so the timer thread keeps running.
            val id = args.invoiceId?.toLong()
            if (id != null) {
                viewModel.loadInvoice(id)
            }
        } catch (ex: Exception) {
        }
    }

    private fun shareReceipt() {
        // Maps the displayed status to a receipt status: PAID becomes in progress, CANCELLED
        // becomes failure, and CLOSED or any other value, including null, becomes success.
        val status = when (binding.status) {
            BotInvoiceStatus.PAID.get() -> TransactionReportPaymentStatus.IN_PROGRESS
            BotInvoiceStatus.CLOSED.get() -> TransactionReportPaymentStatus.SUCCESS
            BotInvoiceStatus.CANCELLED.get() -> TransactionReportPaymentStatus.FAILURE
            else -> TransactionReportPaymentStatus.SUCCESS
        }

        // The receipt label uses the same mapping, and unknown statuses are labelled as closed.
        val text = when (binding.status) {
            BotInvoiceStatus.PAID.get() -> getString(StringRes.invoice_paid)
            BotInvoiceStatus.CLOSED.get() -> getString(StringRes.invoice_closed)
            BotInvoiceStatus.CANCELLED.get() -> getString(StringRes.invoice_cancelled)
            else -> getString(StringRes.invoice_closed)
        }

        val card = getString(StringRes.repayment_receipt)
        val cardNumber = args.accountNumber
        val amount = args.amount
        val paymentDesc = args.description

        ShareReceiptUtils.share(
            requireActivity(),
            ShareReceiptModel(
                paymentStatus = status,
                title = card,
                cardNumber = cardNumber,
                transactionType = text,
                description = paymentDesc,
                reportPrice = amount
            )
        )
    }

    // Reloads the invoice periodically, rescheduling itself after each run
    @Synchronized
    private fun startPolling() {
        // Cancelling first keeps at most one live timer; when called from the running task, this
        // cancels that task's own timer, which only stops further runs.
        stopPolling()

        val timer = Timer()
        pollTimer = timer
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    if (!isLoading) {
                        loadInvoice()
                        // This holds the same monitor as the @Synchronized methods, so a stop or
                        // restart made in between is seen; if pollTimer no longer refers to this
                        // timer, the chain ends instead of being revived.
                        synchronized(this@BotInvoicePaymentStatusFragment) {
                            if (pollTimer === timer) startPolling()
                        }
                    }
                }
            },
            pollIntervalSeconds * 1000
        )
    }

    @Synchronized
    private fun stopPolling() {
        // Timer.cancel discards scheduled tasks, but a run already in progress finishes, and the
        // identity check in startPolling keeps that run from rescheduling.
        pollTimer?.cancel()
        pollTimer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // args and viewModel must be set here because onCreateView reads both; the view model is
        // scoped to this fragment and is shared by the timer and the view observers.
        args = BotInvoicePaymentStatusFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this)[GetInvoiceViewModel::class.java]

        // The first timed reload comes after pollIntervalSeconds, so the direct loadInvoice call
        // fills the screen immediately.
        startPolling()
        loadInvoice()
    }

    private fun observeNetworkStatus() {
        viewModel.requestStatus.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    RequestStatus.LOADING.get() -> {}
                    RequestStatus.CALL_SUCCESS.get() -> {}
                    RequestStatus.CALL_FAILURE.get() -> {}
                }
            }
        )
    }
}
