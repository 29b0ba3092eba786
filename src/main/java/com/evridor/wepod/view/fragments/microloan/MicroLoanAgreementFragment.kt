/*
 * Shows a loan agreement as HTML in a WebView and lets the user apply a contract from it, then
 * closes the screen. onCreate gets the view models and asks for the agreement. onCreateView
 * inflates the binding and then starts the observers, since they write to that binding. Status
 * codes from each view model drive their own loading flag. A non-null apply result posts a
 * ConfirmWaitingEvent and navigates back.
 */
package com.evridor.wepod.view.fragments.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.microloan.viewmodel.ApplyContractViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.MicroLoanAgreementViewModel
import databinding.MicroLoanAgreementBinding
import org.greenrobot.eventbus.EventBus
import events.ConfirmWaitingEvent

class MicroLoanAgreementFragment : BaseFragment() {

    //region Variables
    private lateinit var binding: MicroLoanAgreementBinding
    /**
     * Scoped to the activity, so other fragments in the same activity get this instance and its
     * loaded agreement.
     */
    private lateinit var viewModel: MicroLoanAgreementViewModel
    /**
     * Scoped to this fragment, so its apply result and status start fresh each time the fragment
     * is created.
     */
    private lateinit var applyContractViewModel: ApplyContractViewModel
    private lateinit var args: MicroLoanAgreementFragmentArgs
    //endregion

    //region Life Cycles
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(MicroLoanAgreementViewModel::class.java)
        applyContractViewModel = ViewModelProvider(this).get(ApplyContractViewModel::class.java)
        // Gives the contractId that is passed with every apply request.
        args = MicroLoanAgreementFragmentArgs.fromBundle(requireArguments())
        // Called in onCreate, before any view exists; the result is only picked up once the
        // agreement observer starts in onCreateView.
        loadAgreement()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_micro_loan_agreement, container, false)
        // The spinner shows until the agreement status arrives as success or failure.
        binding.isLoading = true
        setupListeners()
        observeViewModels()
        return binding.root
    }
    //endregion

    //region Initialize Methods
    private fun loadAgreement() {
        viewModel.loadAgreementIfMissing()
    }

    private fun observeViewModels() {
        viewModel.errorCode.observe(viewLifecycleOwner){
            updateAgreementLoading(it)
        }

        applyContractViewModel.errorCode.observe(viewLifecycleOwner){
            updateContractLoading(it)
        }
    }


    /**
     * Codes other than these three, and null, leave the flag as it is.
     */
    private fun updateAgreementLoading(statusRequest: Int?) {
        val loading = RequestStatus.LOADING.get()
        val success = RequestStatus.CALL_SUCCESS.get()
        val failure = RequestStatus.CALL_FAILURE.get()

        when (statusRequest) {
            loading -> binding.isLoading = true
            success -> binding.isLoading = false
            failure -> binding.isLoading = false
        }
    }

    private fun updateContractLoading(statusRequest: Int?) {
        val loading = RequestStatus.LOADING.get()
        val success = RequestStatus.CALL_SUCCESS.get()
        val failure = RequestStatus.CALL_FAILURE.get()

        when (statusRequest) {
            loading -> binding.isContractLoading = true
            success -> binding.isContractLoading = false
            failure -> binding.isContractLoading = false
        }
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnRetry.setOnClickListener { onRetryClick(it) }
        // Uses viewLifecycleOwner, so updates stop when the view is destroyed even if the fragment
        // lives on.
        viewModel.agreement.observe(viewLifecycleOwner) { showAgreement(it) }
        applyContractViewModel.applyResult.observe(viewLifecycleOwner) { onContractApplied(it) }
    }


    //endregion


    //region Helper Methods
    private fun applyContract(id: Int) {
        applyContractViewModel.applyContract(args.contractId, id)

    }

    private fun onContractApplied(any: Any?) {
        // A null result is ignored, so the screen stays open.
        if (any != null) {
            EventBus.getDefault().post(ConfirmWaitingEvent())
            navigateBack()
        }
    }

    private fun showAgreement(agreement: AgreementModel?) {
        // An agreement with null content is not shown, and the binding keeps its previous
        // agreement.
        if (agreement?.content != null) {
            binding.agreement = agreement
            // The replacements run in order. Backslash-newline pairs are removed first, then
            // literal backslash-n pairs, and escaped quotes become plain quotes. Lastly the asset
            // font URL is swapped for a resource font URL.
            val base64 = agreement.content!!
                .replace("\\\n","")
                .replace("\\n", "")
                .replace("\\n\\n", "")
                .replace("\\\"", "\"")
                .replace(
                    "file:///android_asset/fonts/IRANSansMobileFaNum.ttf",
                    "file:///android_res/font/iran_yekan_web_regualr.ttf"
                )

            // With a null base URL, the content loads with no page origin; only the font URL was
            // rewritten above.
            binding.webView
                .loadDataWithBaseURL(null, base64, "text/html; charset=utf-8", "UTF-8", null)
        }
    }
    //endregion


    //region Click Handlers
    private fun onBackClick(v: View?) {
        navigateBack()
    }

    private fun onRetryClick(v: View?) {
        // Does nothing until an agreement has loaded.
        val currentAgreement = viewModel.agreement.value
        if (currentAgreement != null) {
            // Passes the agreement id, not a contract id, as the second argument. It fails with an
            // exception if the loaded agreement has a null id.
            applyContract(currentAgreement.id!!)
        }
    }
    //endregion
}
