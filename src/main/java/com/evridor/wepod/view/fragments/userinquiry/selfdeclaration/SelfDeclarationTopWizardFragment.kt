/*
 * Shows the steps of the self-declaration wizard as a row of cells in a grid. It takes its data
 * from a `FormCreatorComponentListViewModel` shared with the activity: the `components` list fills
 * a `StateListAdapter`, and `currentPage` sets which cell is selected. `onCreate` gets the view
 * model, then `onCreateView` inflates the layout and calls `bindView`, which needs both.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import binding.FormCreatorTopWizardFragmentBinding
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel.FormCreatorComponentListViewModel
import resources.R

class SelfDeclarationTopWizardFragment : Fragment() {

    /**
     * Taken from the activity, so every fragment in the same activity that asks for this class
     * gets the same instance and the same wizard state.
     */
    private lateinit var viewModel: FormCreatorComponentListViewModel
    private lateinit var binding: FormCreatorTopWizardFragmentBinding

    private fun bindView() {
        val adapter = StateListAdapter()
        binding.recyclerView.adapter = adapter

        // A null list is skipped and the adapter keeps its current items.
        viewModel.components.observe(viewLifecycleOwner) {
            if (it != null) {
                // The span count is fixed by the first non-empty list
                if (adapter.itemCount == 0 && it.size > 0) {
                    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), it.size)
                }
                adapter.updateItems(it)
            }
        }

        viewModel.currentPage.observe(viewLifecycleOwner) {
            // The old position is read before `selectPosition`, so that both the old and the new
            // cell are redrawn. For example, going from page 1 to 2 refreshes item 1 and then item
            // 2.
            val position = adapter.selectedPosition
            if (it == null || it != position) {
                adapter.selectPosition(it)
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(
                requireActivity()
            )[FormCreatorComponentListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.form_creator_top_wizard_fragment, container, false)
        // Must come after `binding` is assigned, because `bindView` reads it and observes with
        // `viewLifecycleOwner`.
        bindView()
        return binding.root
    }

    companion object {
        fun newInstance(): SelfDeclarationTopWizardFragment {
            return SelfDeclarationTopWizardFragment()
        }
    }
}
