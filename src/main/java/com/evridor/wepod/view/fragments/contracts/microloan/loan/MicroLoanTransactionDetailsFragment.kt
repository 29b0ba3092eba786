/*
 * Shows the details of one micro loan from its navigation arguments and lets the user revoke it
 * after confirming in a bottom sheet. onCreate must set both the view model and the arguments
 * before onCreateView, because bindView reads both. A revoke goes from the button, to the confirm
 * sheet, to its listener, then to the view model. A non-null result posts a LoanEvent on the
 * default EventBus and closes this screen.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.MicroLoanDetailsBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.LoanEvent
import com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel.MicroLoanRevokeViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import res.ColorRes
import res.LayoutRes
import res.StringRes

class MicroLoanTransactionDetailsFragment : BaseLoanFragment() {

    private lateinit var binding: MicroLoanDetailsBinding
    private lateinit var viewModel: MicroLoanRevokeViewModel
    /**
     * Set in onCreate and read by bindView and by RevokeConfirmListener.
     */
    private lateinit var args: MicroLoanDetailsArgs

    @Inject
    lateinit var util: DialogHelper

    private fun bindView() {

        // A missing title falls back to the unknown text and also gets a different text colour,
        // unlike the subtitle and description fallbacks.
        if (args.title != null) {
            binding.title = args.title

        } else {
            binding.title = getString(StringRes.unknown)
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.black_2a
                )
            )
        }

        binding.subtitle = args.contractName ?: getString(StringRes.unknown)

        binding.date = args.createDate

        // A null face value stays null rather than becoming zero.
        binding.amount = args.faceValue?.toDouble()

        binding.description = args.description ?: getString(StringRes.unknown)

        binding.status = args.statusCode

        binding.btnRevoke.setOnClickListener {
            showRevokeConfirm()
        }


        viewModel.result.observe(viewLifecycleOwner) {

            // Null results are ignored, so only a delivered revoke result closes the screen.
            if (it != null) {

                // Posting before closing means any registered subscriber is notified even though
                // this fragment then goes away.
                EventBus.getDefault().post(LoanEvent())

                closeFragment()

            }
        }
    }


    private fun showRevokeConfirm() {

        val confirmBottomSheet = ConfirmBottomSheet.newInstance()

        // The listener keeps a reference to this fragment so that confirming can call back into
        // it.
        confirmBottomSheet.setListener(RevokeConfirmListener(this))

        // Needs util to be injected before the revoke button is tapped.
        util.show(requireActivity(), confirmBottomSheet)
    }

    private fun revokeLoan(id: Long) {
        viewModel.revoke(id)
    }

    private fun observeNetworkStatus() {

        viewModel.status.observe(viewLifecycleOwner) {
            when {
                it == RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                it == RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }
                it == RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
                else -> return@observe
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so each details screen gets its own revoke state.
        viewModel = ViewModelProvider(this)[MicroLoanRevokeViewModel::class.java]

        args = MicroLoanDetailsArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_micro_loan_details, container, false)

        bindView()

        observeNetworkStatus()

        return binding.root

    }

    /**
     * As a nested class it can reach the fragment's private revokeLoan and args.
     */
    class RevokeConfirmListener(private val fragment: MicroLoanTransactionDetailsFragment) :
        ConfirmBottomSheet.OnConfirmListener {

        override fun onConfirm() {

            // Uses the loan id from the arguments parsed in onCreate.
            fragment.revokeLoan(fragment.args.loanId)

        }

    }

}
