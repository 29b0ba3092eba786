/*
 * Shows the details of one installment and the invoices related to it. onCreate reads the
 * navigation arguments and the activity-scoped installments view model, which is the same list the
 * confirm screen reads. onCreateView places position, status and amount from the arguments into
 * the binding. setupViews then sets the toolbar title and observes the list. Each time the list is
 * emitted, the installment at that position is bound again and its relatedInvoices are sent to the
 * adapter.
 */
package com.evridor.wepod.view.fragments.microloan.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.system.util.InstallmentFormatUtil
import com.evridor.wepod.view.fragments.microloan.loan.viewmodel.LoanInstallmentsListViewModel
import bindings.FragmentInstallmentDetailsBinding
import loans.BaseInstallmentFragment
import loans.InquiryReportListAdapter
import loans.InstallmentDetailsFragmentArgs

class InstallmentDetailsFragment : BaseInstallmentFragment() {

    private lateinit var binding: FragmentInstallmentDetailsBinding
    private lateinit var args: InstallmentDetailsFragmentArgs
    private lateinit var viewModel: LoanInstallmentsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = InstallmentDetailsFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(requireActivity())
            .get(LoanInstallmentsListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's onCreateView runs, but the view it returns is discarded. This
        // fragment's view is the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_installment_details,
            container,
            false
        )
        // These three values come only from the arguments. Only the installment object and its
        // invoices update when the list changes.
        binding.setPosition(position)
        binding.setStatus(status)
        binding.setAmount(amount)
        setupViews()
        return binding.root
    }

    private fun setupViews() {

        binding.toolbar.setTitle(
            "${getString(R.string.loan_installment)} ${InstallmentFormatUtil.format(position)}"
        )

        val adapter = InquiryReportListAdapter()
        binding.installmentList.adapter = adapter

        viewModel.let { viewModel ->
            viewModel.installments.observe(viewLifecycleOwner, Observer { list ->
                list?.let {
                    binding.setInstallment(it[position])
                    adapter.submitList(it[position].relatedInvoices)
                }
            })
        }
    }

    /**
     * This value is nullable because the status argument may be absent. The binding receives null
     * in that case.
     */
    private val status: String?
        get() = args.status
    private val position: Int
        get() = args.position
    private val amount: String
        get() = args.amount
}
