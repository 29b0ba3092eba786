/*
 * Shows a read-only preview of a gift card, built from the activity-scoped GiftCardViewModel that
 * the other gift-card screens fill in. onCreate gets the shared view model. onCreateView inflates
 * the layout and then registers the observers in bindView. From then on, each LiveData value set
 * before or after that point is pushed into the contact header, the amount labels or the card
 * view.
 */
package com.evridor.wepod.view.fragments.giftcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.view.fragments.giftcredit.GiftCardPreviewBinding
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardViewModel
import res.ColorRes
import res.DrawableRes
import res.LayoutRes
import res.StringRes

/**
 * Preview gift card
 */
class GiftCardPreviewFragment : BaseFragment() {

    /**
     * newInstance takes no arguments, because the screen reads its data from the shared view model
     * and not from fragment arguments.
     */
    companion object {
        /**
         * Method for client to create a new instance from this fragment
         */
        fun newInstance(): GiftCardPreviewFragment {
            return GiftCardPreviewFragment()
        }
    }

    private lateinit var binding: GiftCardPreviewBinding
    private lateinit var viewModel: GiftCardViewModel

    /**
     * Bind data to view
     */
    private fun bindView() {
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // gets the latest value again when the view is recreated. A null value is ignored, which
        // leaves the previous display in place.
        viewModel.contactLiveData.observe(viewLifecycleOwner, {
            it?.let {
                // A contact that is not a Wepod user gets a fixed placeholder icon with a white
                // border instead of a loaded photo. Both branches show the name.
                if (!it.isWepodUser()) {
                    binding.contactImage.setImageResource(DrawableRes.ic_non_wepod_user)
                    binding.contactImage.setBorderColor(ContextCompat.getColor(requireActivity(), ColorRes.white))
                    binding.contactName.text = it.name
                } else {
                    binding.contactName.text = it.name
                    ImageLoader.load(it.imagePath, binding.contactImage, DrawableRes.default_contact)
                }
            }
        })
        viewModel.amountLiveData.observe(viewLifecycleOwner, {
            it?.let {
                binding.amountText.text = String.format("%s %s %s", getString(StringRes.moneyTitle), AmountFormatter.formatAmount(it, false), AmountFormatter.tomanUnit())
                // The rial line multiplies the amount by 10, so an amount of 5000 is shown as
                // 50000 rial beside the toman line.
                binding.rialText.text = String.format("%s %s", AmountFormatter.formatAmount(it.times(10L), false), AmountFormatter.rialUnit())
                binding.giftCardView.setAmountCard(AmountFormatter.formatAmount(it, false))
            }
        })
        viewModel.textLiveData.observe(viewLifecycleOwner, {
            it?.let {
                binding.giftCardView.setText(it)
            }
        })
        viewModel.imageLiveData.observe(viewLifecycleOwner, {
            it?.let {
                binding.giftCardView.setImage(it.imageUrl)
            }
        })
        viewModel.messageLiveData.observe(viewLifecycleOwner, {
            it?.let {
                // The expire-date text is the localized label, a space, then DateUtils.formatDate
                // applied to the message value.
                binding.giftCardView.setExpireDate(getString(StringRes.expire_date) + " " + DateUtils.formatDate(it))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the provider is scoped to requireActivity(), it returns the same
        // GiftCardViewModel instance that the contact and text fragments in this activity write
        // to.
        viewModel = ViewModelProvider(requireActivity()).get(GiftCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be assigned before bindView runs, since every observer reads the lateinit
        // binding.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_gift_card_preview, container, false)
        bindView()
        return binding.root
    }
}
