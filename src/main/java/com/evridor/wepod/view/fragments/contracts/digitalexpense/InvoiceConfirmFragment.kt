/*
 * Shows the confirmation screen for paying an invoice by contract number and reports whether the
 * payment went through. onCreate reads the navigation arguments, creates the fragment-scoped view
 * model and logs a visit event. onCreateView fills the binding from the arguments, loads the
 * user's profile image, registers observers and shows a dialog through DialogHelper. Pressing
 * confirm calls payInvoice; the result observer then logs an event and navigates to the payment
 * result, while the status observer tracks loading and success. If the fragment is destroyed
 * without a CALL_SUCCESS status, a ContractCloseEvent is posted on the default EventBus.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentInvoiceConfirmBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evridor.wepod.model.response.PayInvoiceByContractNoResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.PayInvoiceByContractNoViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.ContractCloseEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import res.ColorRes2
import res.IdRes
import res.LayoutRes

@AndroidEntryPoint
class InvoiceConfirmFragment : Fragment() {

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var args: InvoiceConfirmArgs
    private lateinit var viewModel: PayInvoiceByContractNoViewModel
    private lateinit var binding: FragmentInvoiceConfirmBinding
    /**
     * Becomes true only on a CALL_SUCCESS status and is never reset; onDestroy reads it to decide
     * whether to post ContractCloseEvent.
     */
    private var callSuccess = false
    /**
     * Holds the last response acted on, compared by reference. A response object redelivered to a
     * newly registered observer, for example when the view is rebuilt from the back stack, does
     * not log and navigate a second time.
     */
    private var handledResult: PayInvoiceByContractNoResponse? = null

    private fun bindView() {
        binding.confirmButton.setOnClickListener { onClickConfirm(it) }
        this.viewModel.result
            .observe(viewLifecycleOwner,
                Observer<PayInvoiceByContractNoResponse?> { data ->

                    data?.takeIf { it !== handledResult }?.let {
                        handledResult = it
                        val bundle = Bundle()
                        val paramKey: String = DigitalExpenseParams.ID.get()
                        // This event is keyed by the contract number, while the visit event in
                        // onCreate sends args.id under the same key.
                        bundle.putString(paramKey, args.contractNo.toString())
                        this.eventHandler.sendEvent(Events.POSHTVANE_IS_ACTIVE.value(),
                            bundle,
                            true,
                            true
                        )

                        // Unlike the extension flow, a fourth argument, true, is passed to the
                        // payment result action.
                        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                            .navigate(PaymentResultDirections.actionToPaymentResult(
                                true,
                                it.payAmount.toInt(),
                                it.payDate,
                                true
                            )
                            )
                    }
                })
    }

    private fun onClickConfirm(view: View?) {
        requestPayment()
    }

    private fun requestPayment() {
        viewModel.payInvoice(args.contractNo, 1)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments and view model are set up here rather than in onCreateView, so the visit event
        // is sent once per fragment instance and not each time the view is rebuilt.
        args = InvoiceConfirmArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this)[PayInvoiceByContractNoViewModel::class.java]
        val bundle = Bundle()
        val paramKey: String = DigitalExpenseParams.ID.get()
        bundle.putString(paramKey, args.id.toString())
        this.eventHandler.sendEvent(Events.POSHTVANE_CREDIT_FEE_VISIT.value(),
            bundle,
            true,
            false
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_invoice_confirm, container, false)
        binding.payType = args.payType.toInt()
        binding.amount = args.amount.toDouble()
        binding.payDate = args.payDate

        loadProfileImage()
        bindView()
        observeNetworkStatus()

        // The dialog is shown every time the view is created.
        util.show(requireActivity(), InvoiceDialogListener())

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs when the fragment itself goes away, not when only its view is destroyed
        // on the back stack. Navigating to the payment result therefore does not post the event by
        // itself.
        if (!callSuccess)
            EventBus.getDefault().post(ContractCloseEvent())
    }

    private fun loadProfileImage() {
        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(ColorRes2.default_contact)
            .error(ColorRes2.default_contact)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        ImageLoader.loadImage(UserSession.currentUser().profileImage,
            binding.profileImage,
            requestOptions
        )
    }

    private fun observeNetworkStatus() {

        viewModel.error
            .observe(viewLifecycleOwner, Observer<Int?> { integer ->
                integer?.let {
                    if (it == RequestStatus.LOADING.get()) {
                        binding.loading = true
                    } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                        // The loader is left showing on success; callSuccess is set so that
                        // onDestroy skips the close event.
                        callSuccess = true
                    } else if (it == RequestStatus.CALL_FAILURE.get()) {
                        binding.loading = false
                    }
                }
            })
    }
}
