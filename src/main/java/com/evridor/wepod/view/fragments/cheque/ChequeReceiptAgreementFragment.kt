/*
 * Shows the cheque receipt agreement in a web view and lets the user confirm it, after first
 * checking that the cheque service can be reached. onCreate gets three fragment-scoped view
 * models, logs the clearing event and starts the accessibility check. onCreateView inflates the
 * binding and attaches every observer to the view lifecycle. A successful check triggers the
 * agreement fetch; the fetched HTML is cleaned and loaded, and its id is kept for the confirm
 * button. Fetch and confirm share one pair of loading and error flags on the binding, and a
 * non-null confirm result moves on to the confirmed destination.
 */
package com.evridor.wepod.view.fragments.cheque

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.cheque.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.ConfirmChequeAgreementViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.GetChequeAgreementViewModel
import databinding.FragmentChequeReceiptAgreementBinding
import javax.inject.Inject

class ChequeReceiptAgreementFragment : Hilt_ChequeReceiptAgreementFragment() {

    /**
     * Nullable because it only exists between onCreateView and onDestroyView; every use goes
     * through a safe call, so callbacks arriving outside that window do nothing.
     */
    private var binding: FragmentChequeReceiptAgreementBinding? = null
    private lateinit var getAgreementViewModel: GetChequeAgreementViewModel
    private lateinit var confirmAgreementViewModel: ConfirmChequeAgreementViewModel
    private lateinit var accessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel
    /**
     * Starts at 0 and is set only when an agreement with content arrives, so a confirm click
     * before then, or for an agreement with a null id, sends 0.
     */
    private var agreementId: Long = 0
    @Inject
    lateinit var eventHandler: EventHandler
    /**
     * Kept on the fragment rather than the view, so it stays true when the view is rebuilt and the
     * confirm observer is attached again.
     */
    private var navigated = false

    /**
     * Both flags default to false, so a call with no arguments clears both the loading and the
     * error display.
     */
    private fun updateLoadingState(loading: Boolean = false, error: Boolean = false) {
        binding?.setIsLoading(loading)
        binding?.setHasError(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAgreementViewModel =
            ViewModelProvider(this).get(GetChequeAgreementViewModel::class.java)
        confirmAgreementViewModel =
            ViewModelProvider(this).get(ConfirmChequeAgreementViewModel::class.java)
        accessibilityCheckViewModel =
            ViewModelProvider(this).get(ChequeServiceAccessibilityCheckViewModel::class.java)
        logClearingEvent()
        // The check starts before any view exists; its outcome is read by the observer that
        // configureNetworkStatus attaches in onCreateView.
        checkAccessibility()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentChequeReceiptAgreementBinding.inflate(inflater, container, false)
        bindViews()
        configureNetworkStatus()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        binding = null
    }

    private fun bindViews() {
        binding?.confirmButton?.setOnClickListener(::onConfirmClick)
        binding?.backButton?.setOnClickListener(::onBackClick)

        getAgreementViewModel.getAgreement().observe(viewLifecycleOwner, {
            it?.apply {
                if (content != null) {
                    agreementId = id ?: 0
                    // Strip escaped line breaks and point the font at the bundled resource
                    val baseHtml = content
                        .replace("\\\n", "")
                        .replace("\\n", "")
                        .replace("\\n\\n", "")
                        .replace("\\\"", "\"")
                        .replace(
                            "file:///android_asset/fonts/IRANSansMobileFaNum.ttf",
                            "file:///android_res/font/iran_yekan_web_regular.ttf"
                        )
                        .replace("iran_yekan_web_regualr", "iran_yekan_web_regular")
                    // For example, content with a backslash followed by n between two words
                    // reaches the web view with the words joined, and a backslash-quote arrives as
                    // a plain quote.
                    binding?.webView?.loadDataWithBaseURL(
                        null,
                        baseHtml,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                }
            }
        })

        confirmAgreementViewModel.getConfirmResult()
            .observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // A null value means there is no confirm result yet and is ignored.
                    if (t != null) {
                        // A result arriving after navigation has already happened closes this screen
                        if (!navigated)
                            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                                ChequeReceiptAgreementFragmentDirections.actionAgreementConfirmed()
                            )
                        else
                            navigateBack()
                        // Set after either branch, so every later non-null result goes back
                        // instead of navigating forward again.
                        navigated = true
                    }
                }
            })
    }

    private fun checkAccessibility() {
        accessibilityCheckViewModel.checkAccessibility()
    }

    private fun confirmAgreement(id: Long) {
        confirmAgreementViewModel.confirmAgreement(id)
    }

    private fun fetchAgreement() {
        getAgreementViewModel.fetchAgreement()
    }

    private fun configureNetworkStatus() {
        accessibilityCheckViewModel.getAccessibilityState().observe(
            viewLifecycleOwner,
            Observer { status ->
                when (status) {
                    // Only these three statuses are handled; any other value leaves the screen
                    // unchanged.
                    RequestStatus.LOADING.get() -> binding?.setCheckingAccessibility(true)
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.setCheckingAccessibility(false)
                        // The agreement is fetched only after the service check succeeds, and the
                        // accessibility spinner is cleared first.
                        fetchAgreement()
                    }
                    RequestStatus.CALL_FAILURE.get() -> navigateBack()
                }
            }
        )
        getAgreementViewModel.getFetchState().observe(
            viewLifecycleOwner,
            Observer { status ->
                when (status) {
                    // The confirm state below drives the same flags, so whichever request reported
                    // last decides what is shown.
                    RequestStatus.LOADING.get() -> updateLoadingState(true, false)
                    RequestStatus.CALL_SUCCESS.get() -> updateLoadingState(false, false)
                    RequestStatus.CALL_FAILURE.get() -> updateLoadingState(false, true)
                }
            }
        )
        confirmAgreementViewModel.getConfirmState().observe(
            viewLifecycleOwner,
            Observer { status ->
                when (status) {
                    RequestStatus.LOADING.get() -> updateLoadingState(true, false)
                    RequestStatus.CALL_SUCCESS.get() -> updateLoadingState(false, false)
                    RequestStatus.CALL_FAILURE.get() -> updateLoadingState(false, true)
                }
            }
        )
    }

    private fun logClearingEvent() {
        // Runs from onCreate, so it is logged once per fragment instance, not each time the view
        // is rebuilt.
        eventHandler.logEvent(Events.CHEQUE_CLEARING.value(), null, true, true)
    }

    private fun onConfirmClick(v: View) {
        // Sends whatever id the last loaded agreement set.
        confirmAgreement(agreementId)
    }

    private fun onBackClick(v: View) {
        navigateBack()
    }
}
