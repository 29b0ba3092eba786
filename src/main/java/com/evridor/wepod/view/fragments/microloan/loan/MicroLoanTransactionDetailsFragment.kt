/*
 * Shows one micro-loan transaction from its navigation arguments and lets the user revoke it after
 * confirming in a dialog. onCreate builds a fragment-scoped MicroLoanRevokeViewModel and parses
 * the arguments. onCreateView then inflates the binding, fills it and starts observing. A
 * confirmed dialog calls revokeLoan, and the ViewModel's status LiveData drives the loading flag.
 * A non-null value on its loan LiveData posts LoanRevokedEvent and navigates back.
 */
package com.evridor.wepod.view.fragments.microloan.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.microloan.loan.viewmodel.MicroLoanRevokeViewModel
import databinding.FragmentMicroLoanDetailsBinding
import events.LoanRevokedEvent
import microloan.BaseTransactionFragment
import microloan.ConfirmRevokeDialog
import microloan.MicroLoanTransactionDetailsFragmentArgs
import org.greenrobot.eventbus.EventBus

class MicroLoanTransactionDetailsFragment : BaseTransactionFragment() {
    private lateinit var binding: FragmentMicroLoanDetailsBinding
    private lateinit var viewModel: MicroLoanRevokeViewModel
    private lateinit var args: MicroLoanTransactionDetailsFragmentArgs
    /**
     * Public lateinit that is never assigned here; it must be set before the revoke button is
     * tapped, or onRevokeClicked throws UninitializedPropertyAccessException.
     */
    lateinit var util: DialogHelper

    private fun revoke(loanId: Int) {
        viewModel.revokeLoan(loanId)
    }

    private fun observeRevoke() {
        viewModel.status.observe(
            viewLifecycleOwner,
            { status ->
                updateRevokeState(status)
            }
        )
    }

    /**
     * Only the loading flag changes. A failure clears it without setting any error state, and null
     * or other codes leave it untouched.
     */
    private fun updateRevokeState(status: Int?) {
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

    private fun setupViews() {
        // A missing loan number shows the unknown text and also recolors the amount text; a
        // present one keeps the layout's color.
        if (args.loanNumber != null) {
            binding.loanNumber = args.loanNumber
        } else {
            binding.loanNumber = getString(R.string.unknown)
            binding.amountText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_2a))
        }
        binding.title = args.title ?: getString(R.string.unknown)
        binding.date = args.date
        // Stays null when the amount argument is null rather than becoming zero.
        binding.amount = args.amount?.toDouble()
        binding.status = args.status ?: getString(R.string.unknown)
        binding.paid = args.paid

        binding.revokeButton.setOnClickListener { onRevokeClicked(it) }

        // Every non-null loan emitted triggers the success path, including one already held when
        // observation starts.
        viewModel.loan.observe(viewLifecycleOwner, { model ->
            onRevokeSuccess(model)
        })
    }

    private fun onRevokeClicked(view: View) {
        val confirmRevokeDialog = ConfirmRevokeDialog.newInstance()
        confirmRevokeDialog.setOnConfirmListener(object : ConfirmRevokeDialog.OnConfirmListener {
            override fun onConfirm() {
                // The argument id, not the loan number, is what gets revoked, and nothing is sent
                // until the user confirms.
                revoke(args.id)
            }
        })
        util.showDialog(requireActivity(), confirmRevokeDialog)
    }

    private fun onRevokeSuccess(model: LoanModel?) {
        // A null model is ignored, so the screen stays open; on success the event is posted before
        // navigating up.
        if (model != null) {
            EventBus.getDefault().post(LoanRevokedEvent())
            navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, unlike the activity-scoped ViewModel in LoanDetailsFragment, so
        // its revoke state is not shared with other screens.
        viewModel = ViewModelProvider(this).get(MicroLoanRevokeViewModel::class.java)
        args = MicroLoanTransactionDetailsFragmentArgs
            .fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_micro_loan_details,
                container,
                false
            )
        // setupViews needs binding inflated just above and args set in onCreate, because it reads
        // both.
        setupViews()
        observeRevoke()
        return binding.root
    }
}
