/*
 * Shows one installment of a loan: the toolbar title and header fields come from the navigation
 * arguments, while the installment itself and its related invoices are picked by position from the
 * list held in LoanInstallmentsListViewModel. The ViewModel is obtained from the activity, so it
 * is the same instance that LoanDetailsFragment fills. This screen therefore shows data already
 * loaded there and rebinds whenever that list changes.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.InstallmentDetailsBinding
import com.evridor.wepod.system.util.NumberUtils
import com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel.LoanInstallmentsListViewModel
import res.LayoutRes
import res.StringRes

class InstallmentDetailsFragment : BaseInstallmentDetailsFragment() {

    private lateinit var binding: InstallmentDetailsBinding

    private lateinit var args: InstallmentDetailsFragmentArgs

    private lateinit var viewModel: LoanInstallmentsListViewModel

    /**
     * Index into the ViewModel's result list; that list must hold at least position + 1 items
     * whenever it is observed, or the lookup throws.
     */
    private val position: Int
        get() = args.position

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
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_installment_details,
            container,
            false
        )
        binding.position = args.position
        binding.loanName = args.loanName
        binding.amount = args.amount
        bindView()

        return binding.root
    }

    private fun bindView() {
        // For position 3 the title is the loan_installment string, a space, then
        // NumberUtils.format(3).
        binding.toolbar.title = "${getString(StringRes.loan_installment)} " +
                NumberUtils.format(args.position)

        val recyclerViewAdapter = RelatedInvoicesAdapter()
        binding.recyclerView.adapter = recyclerViewAdapter

        // Tied to the view lifecycle, so this observer is removed when the view is destroyed; a
        // null list is skipped and the previous bindings stay on screen.
        viewModel.result.observe(viewLifecycleOwner) {
            it?.let {
                binding.installment = it[position]
                recyclerViewAdapter.setItems(it[position].relatedInvoices)
            }
        }
    }
}
