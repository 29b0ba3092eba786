/*
 * Lets the user pick a preset gift-card text or type one, then writes the choice into the
 * activity-scoped GiftCardViewModel. The preset texts come from the categoryLiveData of a second
 * shared view model, GiftCardCategoryDetailsViewModel. The text already stored is copied back into
 * the input field, so an earlier submission reappears. Both ways of choosing a text end in
 * submitText.
 */
package com.evridor.wepod.view.fragments.giftcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.view.fragments.giftcredit.SelectGiftCardTextBinding
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardCategoryDetailsViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardViewModel
import res.DrawableRes
import res.LayoutRes
import res.StringRes

/**
 * Select gift card text
 */
class SelectGiftCardTextFragment : BaseBindingFragment() {

    private lateinit var binding: SelectGiftCardTextBinding
    private lateinit var viewModel: GiftCardViewModel
    private lateinit var giftCardCategoryDetailsViewModel: GiftCardCategoryDetailsViewModel

    /**
     * Bind data to view
     */
    private fun bindView() {
        val adapter = GiftCardTextAdapter()
        // The adapter starts empty and is filled only when the category observer delivers a
        // non-null texts list.
        binding.textList.adapter = adapter

        adapter.setOnItemClickListener(object: GiftCardTextAdapter.OnItemClickListener {
            override fun onItemSelected(text: String, position: Int) {
                submitText(text)
            }
        })

        binding.submitButton.setOnClickListener {
            // Input longer than 50 characters shows an orange warning snackbar and submits
            // nothing; exactly 50 characters is accepted.
            if (binding.textInput.length() > 50) {
                SnackbarUtil.showSnackbar(
                    getString(StringRes.giftCard_text_limitation),
                    DrawableRes.circle_orange
                )
            } else {
                submitText(binding.textInput.text.toString())
            }
        }

        // Pre-fills the input with whatever text the shared view model already holds, for example
        // one submitted on an earlier visit.
        viewModel.textLiveData.observe(viewLifecycleOwner, {
            it?.let {
                binding.textInput.setText(it)
            }
        })

        giftCardCategoryDetailsViewModel.categoryLiveData.observe(viewLifecycleOwner, {
            it?.let {
                it.texts?.let { texts -> adapter.setItems(texts) }
            }
        })
    }

    /**
     * Called both by a list click and by the submit button; a list item does not pass through the
     * 50-character check.
     */
    private fun submitText(text: String) {
        dismiss()
        viewModel.setText(text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(GiftCardViewModel::class.java)
        // Both view models are scoped to the activity, so the category details and the chosen text
        // are shared with the other gift-card screens.
        giftCardCategoryDetailsViewModel = ViewModelProvider(requireActivity()).get(GiftCardCategoryDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_select_gift_card_text,
            container,
            false
        )
        // title and subtitle are layout binding variables, and both are set from the same string
        // resource.
        binding.apply {
            title = requireActivity().resources.getString(StringRes.giftCard_text)
            subtitle = requireActivity().resources.getString(StringRes.giftCard_text)
        }
        bindView()
        return binding.root
    }
}
