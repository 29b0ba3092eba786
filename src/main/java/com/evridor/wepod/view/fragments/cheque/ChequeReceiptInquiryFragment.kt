/*
 * Screen for looking up a cheque by its sayadId, typed in or read from a scanned barcode, which on
 * a result moves on to a receipt screen. The typed value lives in the sayadId field, kept current
 * by a text watcher and checked on submit before ChequeStatusInquiryViewModel.inquire is called.
 * Scans come back through an activity-scoped BarcodeViewModel. onCreate must run first, fetching
 * the view models and starting the accessibility check, before onCreateView inflates the binding
 * and attaches observers tied to the view's lifecycle.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.barcodescanner.handler.BarcodeScannerHandler
import com.evridor.wepod.view.fragments.barcodescanner.viewmodel.BarcodeViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.ChequeStatusInquiryViewModel
import javax.inject.Inject
import s4.FragmentChequeReceiptInquiryBinding
import x4.EventHandler

class ChequeReceiptInquiryFragment : BaseFragment2() {

    // region data field
    private var binding: FragmentChequeReceiptInquiryBinding? = null
    private lateinit var viewModel: ChequeStatusInquiryViewModel
    private lateinit var barcodeViewModel: BarcodeViewModel
    private lateinit var accessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel
    /**
     * Stays null until the first text change. It is set to "" when a scanned barcode cannot be
     * parsed.
     */
    private var sayadId: String? = null
    // endregion

    // region interaction fields
    @Inject
    lateinit var eventHandler: EventHandler
    // endregion

    // region handling observers
    private fun checkServiceAccessibility() {
        // Runs from onCreate, before any observer is attached; LiveData hands the latest state to
        // the observer once it attaches in onCreateView.
        accessibilityCheckViewModel.checkAccessibility()
    }

    private fun observeRequestStatus() {

        accessibilityCheckViewModel.getAccessibilityState().observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    RequestStatus.LOADING.get() -> binding?.setLoading(true)
                    RequestStatus.CALL_SUCCESS.get() -> binding?.setLoading(false)
                    RequestStatus.CALL_FAILURE.get() -> showCallFailure()
                }
            }
        )

        // Submit stays disabled only while an inquiry is loading; success and failure both enable
        // it again, and other values are ignored.
        viewModel.getInquiryState().observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    RequestStatus.LOADING.get() -> binding?.setSubmitDisabled(true)
                    RequestStatus.CALL_SUCCESS.get() -> binding?.setSubmitDisabled(false)
                    RequestStatus.CALL_FAILURE.get() -> binding?.setSubmitDisabled(false)
                }
            }
        )
    }
    // endregion

    // region interaction
    private fun trackClearingCheckEvent() {
        eventHandler.trackEvent(Events.CHEQUE_CLEARING_CHECK.value(), null, true, true)
    }
    // endregion

    private fun bindViews() {

        binding?.sayadIdText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as "", so the submit check treats it as empty.
                sayadId = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding?.scanButton?.setOnClickListener {
            // The scanner screen gets only a title string; its result comes back through
            // barcodeViewModel, observed below.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                ChequeDirections.factory.toSayadScan(
                    getString(R.string.scan_sayad_id)
                )
            )
        }

        binding?.submitButton?.setOnClickListener {
            // Empty input gets an orange notice, and a non-empty length other than 16 gets a red
            // one. For example, 15 characters is rejected, and any 16 characters pass, since their
            // content is not checked.
            if (sayadId.isNullOrEmpty()) {
                NotificationUtil.show(
                    getString(R.string.sayad_id_required),
                    R.drawable.circle_orange
                )
                return@setOnClickListener
            }

            if (sayadId?.length == 16) {
                // The !! cannot throw here, because the null case returned above.
                viewModel.inquire(sayadId!!)
            } else {
                NotificationUtil.show(
                    getString(R.string.invalid_sayad_id),
                    R.drawable.circle_red
                )
                return@setOnClickListener
            }
        }

        // Setting the text on a successful parse fires the watcher, which updates sayadId. On
        // failure the field and the text are both cleared. Null values are skipped, and each
        // handled result is followed by reset on the shared model.
        barcodeViewModel.getInquiryResult().observe(viewLifecycleOwner, Observer {
            it?.let { barcodeResult ->
                val sayadValue = BarcodeScannerHandler.parse(barcodeResult)
                if (sayadValue != null) {
                    binding?.sayadIdText?.setText(sayadValue)
                } else {
                    binding?.sayadIdText?.setText("")
                    sayadId = ""
                    NotificationUtil.show(
                        getString(R.string.invalid_sayad_id_barcode),
                        R.drawable.circle_orange
                    )
                }
                barcodeViewModel.reset()
            }
        })
        viewModel.getInquiryResult().observe(viewLifecycleOwner, Observer {
            // Hides the keyboard before moving to the receipt screen, then resets the inquiry
            // model after navigating.
            it?.let { chequeResponse ->
                hideKeyboard(this)
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(ChequeDirections.factory.toReceipt(chequeResponse))
                viewModel.reset()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(this).get(ChequeStatusInquiryViewModel::class.java)
        accessibilityCheckViewModel =
            ViewModelProvider(this).get(ChequeServiceAccessibilityCheckViewModel::class.java)
        // Scoped to the activity rather than this fragment, so the scanner screen and this one
        // share the same instance.
        barcodeViewModel =
            ViewModelProvider(requireActivity()).get(BarcodeViewModel::class.java)
        // Runs once per fragment creation, not again when only the view is recreated.
        checkServiceAccessibility()
        trackClearingCheckEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentChequeReceiptInquiryBinding.inflate(
            inflater,
            container,
            false
        )
        // Both calls need the binding inflated first, and their observers use viewLifecycleOwner,
        // so they are tied to this view instance.
        bindViews()
        observeRequestStatus()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from referencing the destroyed view hierarchy.
        binding = null
    }
}
