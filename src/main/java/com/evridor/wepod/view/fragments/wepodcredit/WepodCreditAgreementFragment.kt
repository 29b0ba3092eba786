/*
 * Loads a credit contract's agreement and shows the first returned item's HTML in a WebView, after
 * rewriting escaped line breaks, quotes and font paths. The contractId argument is read and the
 * request is started in onCreate, before any view exists. The observers attached in onCreateView
 * then render whatever the LiveData holds. WepodCreditAgreementViewModel supplies the agreement
 * list and its request status. WepodCreditConfirmAgreementViewModel confirms an agreement by id
 * when the download button is pressed. Each view model's status drives its own binding flag,
 * isLoading or isConfirmLoading, so the two progress indicators never overwrite each other.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.WepodCreditAgreementBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditAgreementViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditConfirmAgreementViewModel
import res.LayoutRes

class WepodCreditAgreementFragment : BaseCreditFragment() {

    private lateinit var binding: WepodCreditAgreementBinding
    private lateinit var viewModel: WepodCreditAgreementViewModel
    private lateinit var confirmAgreementViewModel: WepodCreditConfirmAgreementViewModel
    private lateinit var args: WepodCreditAgreementFragmentArgs

    private fun bindView() {
        binding.acceptButton.setOnClickListener(::onAcceptClick)
        binding.downloadButton.setOnClickListener(::onDownloadClick)

        // Only the first element is shown. A null or empty list, or null content, leaves the
        // WebView and binding.agreement untouched.
        viewModel.agreement.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                if (it[0].content != null) {
                    binding.agreement = it[0]
                    // Strip escaped line breaks and point the font references at the bundled font
                    val text: String = it[0].content!!
                        .replace("\\\n", "")
                        .replace("\\n", "")
                        .replace("\\n\\n", "")
                        .replace("\\\"", "\"")
                        .replace(
                            "file:///android_asset/fonts/IRANSansMobileFaNum.ttf",
                            "file:///android_res/font/iran_yekan_web_regular.ttf"
                        )
                        .replace(
                            "iran_yekan_web_regualr",
                            "iran_yekan_web_regular"
                        )
                    // The HTML is loaded as UTF-8 with no base URL and no history URL.
                    binding.agreementWebView.loadDataWithBaseURL(
                        null,
                        text,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null
                    )
                }
            }
        }
        confirmAgreementViewModel.confirmAgreementResult.observe(viewLifecycleOwner, Observer {
            // Any non-null result is passed straight back to resetConfirmAgreement; the result
            // itself is never read here.
            if (it != null) confirmAgreementViewModel.resetConfirmAgreement()
        })
    }

    private fun onAcceptClick(view: View) {
        acceptAgreement()
    }

    private fun onDownloadClick(view: View) {
        // Does nothing until an agreement list has arrived. After that, it needs a non-empty list
        // with a non-null id on the first item, otherwise it throws.
        viewModel.agreement.value?.let {
            confirmAgreement(it[0].id!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be parsed here, because loadAgreement reads contractId before onCreateView runs.
        args =
            WepodCreditAgreementFragmentArgs.fromBundle(
                requireArguments()
            )
        viewModel = ViewModelProvider(this).get(WepodCreditAgreementViewModel::class.java)
        confirmAgreementViewModel =
            ViewModelProvider(this).get(WepodCreditConfirmAgreementViewModel::class.java)
        loadAgreement()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_wepod_credit_agreement,
            container,
            false
        )

        // Set before the observers attach, so the spinner stays visible until agreementState
        // reports success or failure.
        binding.isLoading = true
        bindView()
        observeStatus()

        return binding.root
    }

    private fun observeStatus() {
        // Null and any unlisted status fall through the when without changing the flag.
        val executeCallBack: (Int?) -> Unit = { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        }
        viewModel.agreementState.observe(viewLifecycleOwner, executeCallBack)

        // Uses its own flag so that confirm progress does not hide or reveal the main loading
        // indicator.
        confirmAgreementViewModel.confirmAgreementState.observe(viewLifecycleOwner) { status ->
            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isConfirmLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isConfirmLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isConfirmLoading = false
                }
            }
        }
    }

    private fun confirmAgreement(id: Long) {
        confirmAgreementViewModel.confirmAgreement(id)
    }

    private fun loadAgreement() {
        // Called once per fragment instance from onCreate, so recreating the view does not request
        // the agreement again.
        viewModel.requestAgreement(args.contractId())
    }
}
