/*
 * Lets the user pick a gift card text from a list or type one, then writes it into the
 * activity-scoped CyberGiftCardViewModel as the search text and dismisses itself. onCreate fetches
 * both view models from the activity, so they are shared with other screens in that activity.
 * onCreateView then inflates the binding, sets the titles and calls bindView, which needs the
 * binding to exist. The list is filled from the category details view model's result, and the
 * input is prefilled from the current search text.
 */
package com.evridor.wepod.view.fragments.cybergiftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardCategoriesDetailViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardViewModel
import p4.ColorRes
import p4.LayoutRes
import p4.StringRes
import r4.FragmentSelectGiftCardTextBinding

class SelectCyberGiftCardTextFragment : DeleteConfirmDialog() {

    private lateinit var binding: FragmentSelectGiftCardTextBinding
    private lateinit var viewModel: CyberGiftCardViewModel
    private lateinit var giftCardCategoryDetailsViewModel: CyberGiftCardCategoriesDetailViewModel

    private fun bindView() {
        val adapter = GiftCardTextAdapter()
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : GiftCardTextAdapter.OnItemClickListener {
            override fun onItemClick(item: String, position: Int) {
                submitText(item)
            }
        })

        binding.submitButton.setOnClickListener { onSubmitClicked(it) }

        // Null values are skipped, so a cleared search text leaves whatever is already typed in
        // the input.
        viewModel.getSearchText().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.textInput.setText(it)
            }
        }

        giftCardCategoryDetailsViewModel.getResult()
            .observe(viewLifecycleOwner) {
                // A null result or null texts list leaves the adapter's current items unchanged.
                it?.let { category ->
                    category.texts?.let { texts ->
                        adapter.setTexts(texts)
                    }
                }
            }

    }

    private fun onSubmitClicked(view: View) {
        // The limit is 50 characters. For example, a 51-character input shows the snackbar and
        // keeps the dialog open, while 50 characters are submitted.
        if (binding.textInput.length() > 50) {
            SnackbarUtil.showSnackbar(
                getString(StringRes.giftCard_text_limitation),
                ColorRes.circle_orange
            )
        } else {
            submitText(binding.textInput.text.toString())
        }

    }

    /**
     * Both paths end here. Items picked from the list arrive directly, without the length check in
     * onSubmitClicked.
     */
    private fun submitText(text: String) {
        dismiss()
        viewModel.setSearchText(text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity rather than this fragment, so they outlive
        // the dialog and carry the chosen text back to other screens.
        viewModel = ViewModelProvider(requireActivity()).get(CyberGiftCardViewModel::class.java)
        giftCardCategoryDetailsViewModel =
            ViewModelProvider(requireActivity()).get(CyberGiftCardCategoriesDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_select_gift_card_text,
            container,
            false
        )

        binding.setTitle(requireActivity().resources.getString(StringRes.gift_Card_text_title))
        binding.setPageTitle(requireActivity().resources.getString(StringRes.gift_Card_text_title))

        bindView()
        return binding.root
    }
}
