/*
 * Builds the gift-card composing screen, where the user picks a category, swipes to a card image,
 * types a message and an amount, and then either saves or submits. Loading runs as a chain of
 * steps. onCreate requests the amount limits. A non-null limit result triggers the category load.
 * The category list supplies a default category, and each category that reaches
 * GiftCardViewModel's categoryLiveData triggers a details load, whose images fill the pager. The
 * four view models are scoped to the activity, so their state is shared with the other gift-card
 * screens. Separate status observers switch the loader, progress indicator, preview and submit
 * button as these requests progress.
 */
package com.evridor.wepod.view.fragments.giftcredit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import binding.AddGiftCardBinding
import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.system.customview.RtlGridLayoutManager
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.CardNumberFormatter2
import com.evridor.wepod.system.util.CurrencyFormatter
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.DigitConverter
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextUtil
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardAmountLimitationViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardCategoriesViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardCategoryDetailsViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.R

/**
 * Hilt fills the injected DialogHelper field, which setupPager reads while the view is being
 * created.
 */
@AndroidEntryPoint
class AddGiftCardFragment : Fragment() {

    private lateinit var binding: AddGiftCardBinding
    private lateinit var viewModel: GiftCardViewModel
    private lateinit var giftCardAmountLimitationViewModel: GiftCardAmountLimitationViewModel
    private lateinit var giftCardCategoriesViewModel: GiftCardCategoriesViewModel
    private lateinit var giftCardCategoryDetailsViewModel: GiftCardCategoryDetailsViewModel
    private lateinit var pagerAdapter: GiftCardImagePagerAdapter
    /**
     * Index of the pager page last shown. The page callback updates it, a category click resets it
     * to 0, and it is restored after every details result.
     */
    private var currentPage = 0
    /**
     * While true, the next details result overwrites the message and image with that category's
     * first text and first image. It is cleared after one use and set again on each category
     * click.
     */
    private var prefillEnabled = true

    @Inject
    lateinit var util: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All four view models come from the activity's provider, so other fragments of the same
        // activity see the same instances and values.
        viewModel = ViewModelProvider(requireActivity()).get(GiftCardViewModel::class.java)
        giftCardAmountLimitationViewModel =
            ViewModelProvider(requireActivity()).get(GiftCardAmountLimitationViewModel::class.java)
        giftCardCategoriesViewModel =
            ViewModelProvider(requireActivity()).get(GiftCardCategoriesViewModel::class.java)
        giftCardCategoryDetailsViewModel =
            ViewModelProvider(requireActivity()).get(GiftCardCategoryDetailsViewModel::class.java)

        // Runs once per fragment instance, before any load starts. Recreating only the view does
        // not call it again.
        viewModel.reset()
        // Starts the load chain. Categories are requested only after this result arrives (see the
        // limitation observer in bindViews).
        loadAmountLimitation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_gift_card, container, false)

        // bindViews must run before setupPager, because it creates pagerAdapter. setupPager
        // assigns that adapter and would throw on the uninitialized lateinit otherwise.
        bindViews()
        addAmountTextWatcher()
        observeNetworkStatus()
        setupPager()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The details state is reset only when the fragment itself is destroyed, not when only its
        // view is torn down.
        giftCardCategoryDetailsViewModel.resetState()
    }

    private fun bindViews() {

        // The same adapter instance is attached in setupPager and attached again on every details
        // result.
        pagerAdapter = GiftCardImagePagerAdapter()

        val categoryAdapter = GiftCategoryAdapter()
        binding.categoriesRecycler.adapter = categoryAdapter
        // Clears the chosen image and turns prefill back on, so the new category's first text and
        // first image replace the old ones. Resetting the page makes the new category open at its
        // first image.
        categoryAdapter.setOnCategoryClickListener(object : GiftCategoryAdapter.OnCategoryClickListener {
            override fun onCategoryClick(item: GiftCategoryModel, position: Int) {
                currentPage = 0
                viewModel.category(item)
                viewModel.image = null
                prefillEnabled = true
                giftCardCategoriesViewModel.selectCategory(item)
            }
        })

        binding.saveButton.setOnClickListener { onSaveClicked(it) }

        binding.submitButton.setOnClickListener { onSubmitClicked(it) }

        // Null or empty text is ignored, so this observer never clears what is already in the
        // message field.
        viewModel.textLiveData.observe(viewLifecycleOwner, { text ->
            if (text != null && text.isNotEmpty()) {
                binding.messageEditText.setText(text)
            }
        })
        // Setting the field also fires the amount TextWatcher, which may replace this hint with a
        // limit error. Example: an amount of 2500 is formatted as "25000" before digit conversion.
        viewModel.amountLiveData.observe(viewLifecycleOwner, { amount ->
            if (amount != null) {
                binding.amountEditText.setText(amount.toString())
                binding.amountHintText.text = CurrencyFormatter.getPersian(
                    requireActivity(),
                    DigitConverter.convert(String.format("%d", amount * 10)),
                    true,
                    false
                )
            }
        })

        // Each non-null category, including one re-delivered after the view is recreated, triggers
        // a new details load.
        viewModel.categoryLiveData.observe(viewLifecycleOwner, { category ->
            if (category != null) {
                giftCardCategoriesViewModel.selectCategory(category)
                loadCategoryDetails(category.id)
            }
        })

        // Categories are loaded only after a non-null limit exists, so the amount checks have
        // limits to use by the time the form appears.
        giftCardAmountLimitationViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            { limitation ->
                if (limitation != null) {
                    loadCategories()
                }
            })

        giftCardCategoriesViewModel.categoriesLiveData.observe(
            viewLifecycleOwner,
            { categories ->

                if (categories != null && categories.size > 0) {
                    // The first category is picked only when none is set yet, which keeps an
                    // earlier choice from this shared view model.
                    if (viewModel.categoryLiveData.value == null) {
                        viewModel.category(categories[0])
                    }
                    // The layout manager is created only once, with the size of the first
                    // non-empty list. A later list of a different size keeps that original
                    // argument.
                    if (binding.categoriesRecycler.layoutManager == null)
                        binding.categoriesRecycler.layoutManager =
                            RtlGridLayoutManager(requireActivity(), categories.size)
                    categoryAdapter.setItems(
                        categories
                    )
                }
            })

        giftCardCategoryDetailsViewModel.categoryLiveData.observe(
            viewLifecycleOwner,
            { category ->

                if (category != null) {

                    // Only the first loaded category pre-fills the text and image
                    if (prefillEnabled) {
                        // The flag is cleared before writing, so later deliveries of the same
                        // category do not overwrite the user's edits.
                        prefillEnabled = false
                        if (category.texts.size > 0) {
                            viewModel.text = category.texts[0]
                        }

                        if (category.images.size > 0) {
                            viewModel.image = category.images[0]
                        }
                    }
                    // The adapter is reassigned so the pager binds the new images, and then it is
                    // moved back to the remembered page.
                    pagerAdapter.setItems(category.images)
                    binding.imagePager.adapter = pagerAdapter
                    binding.imagePager.setCurrentItem(currentPage)
                }

            })

    }

    /**
     * Save keeps only the message and goes back without any validation. The amount is not stored.
     */
    private fun onSaveClicked(view: View) {
        viewModel.text = binding.messageEditText.text.toString()
        navigateBack()
    }

    /**
     * The message and the comma-free amount are written to the shared view model only after every
     * check passes.
     */
    private fun onSubmitClicked(view: View) {
        if (validateAmount()) {
            viewModel.text = binding.messageEditText.text.toString()
            viewModel.amount = binding.amountEditText.getTextWithoutComma()
            navigateNext()
        }
    }

    private fun observeNetworkStatus() {

        // Only LOADING is handled here: the content is hidden, the indicator is shown and submit
        // is removed.
        giftCardAmountLimitationViewModel.statusLiveData.observe(viewLifecycleOwner, { status ->
            if (status != null) {

                if (status == RequestStatus.LOADING.get()) {
                    binding.contentLoader.visibility = View.INVISIBLE
                    binding.loadingIndicator.visibility = View.VISIBLE
                    binding.submitButton.visibility = View.GONE
                }

            }
        })

        giftCardCategoriesViewModel.statusLiveData.observe(viewLifecycleOwner, { status ->
            if (status != null) {

                if (status == RequestStatus.LOADING.get()) {
                    binding.contentLoader.visibility = View.INVISIBLE
                    binding.loadingIndicator.visibility = View.VISIBLE
                    binding.submitButton.visibility = View.GONE
                } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                    // When categories succeed, the screen keeps its loading look unless the
                    // details have already succeeded. Otherwise the details request is still
                    // pending, and the form should not show yet.
                    if (giftCardCategoryDetailsViewModel.statusLiveData.value != RequestStatus.CALL_SUCCESS.get()) {
                        binding.contentLoader.visibility = View.INVISIBLE
                        binding.loadingIndicator.visibility = View.VISIBLE
                        binding.submitButton.visibility = View.GONE
                    }
                }

            }
        })

        // Only a successful details load shows the preview and the submit button. Any status other
        // than LOADING or CALL_SUCCESS leaves the views as they are.
        giftCardCategoryDetailsViewModel.statusLiveData.observe(viewLifecycleOwner, { status ->
            if (status != null) {

                if (status == RequestStatus.LOADING.get()) {
                    binding.contentLoader.visibility = View.VISIBLE
                    binding.loadingIndicator.visibility = View.VISIBLE
                    binding.cardPreview.visibility = View.INVISIBLE
                    binding.submitButton.visibility = View.GONE
                } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                    binding.contentLoader.visibility = View.VISIBLE
                    binding.loadingIndicator.visibility = View.GONE
                    binding.cardPreview.visibility = View.VISIBLE
                    binding.submitButton.visibility = View.VISIBLE
                }

            }
        })

    }

    /**
     * Both navigation helpers find the controller through the activity's nav host rather than
     * through this fragment.
     */
    private fun navigateBack() {
        val navController =
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(GiftCardNavDirections.NavActions.actionBack())
    }

    private fun navigateNext() {
        val navController =
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(GiftCardNavDirections.NavActions.actionNext())
    }

    private fun addAmountTextWatcher() {

        binding.amountEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }

            // The checks run in order: blank input clears the hint; a value above a non-zero
            // maxAmount shows an error and stops; a value below a non-zero minAmount shows an
            // error and stops; otherwise the converted amount is shown as the hint. Example: with
            // maxAmount 1000000, typing "2,000,000" yields 2000000, which is greater than the
            // maximum, so the maximum error appears.
            override fun afterTextChanged(s: Editable) {

                // The predicate it <= ' ' strips spaces and control characters from both ends.
                if (s.toString().trim { it <= ' ' } == "") {
                    showAmountHint("")
                    return
                }

                if (!TextUtil.isBlank(
                        binding.amountEditText.getTextWithoutComma().trim { it <= ' ' })
                ) {

                    val limitation = giftCardAmountLimitationViewModel.resultLiveData.value

                    // A limit of 0 means no bound on that side, so that comparison is skipped.
                    if (limitation != null && limitation.maxAmount != 0L) {
                        if (binding.amountEditText.getTextWithoutComma()
                                .toLong() > limitation.maxAmount
                        ) {
                            showAmountError(
                                "سقف مبلغ: ${
                                    AmountFormatter.formatAmount(
                                        limitation.maxAmount,
                                        true
                                    )
                                }"
                            )
                            return
                        }
                    }

                    //show minimum error
                    if (limitation != null && limitation.minAmount != 0L) {
                        if (binding.amountEditText.getTextWithoutComma()
                                .toLong() < limitation.minAmount
                        ) {
                            showAmountError(
                                "کف مبلغ: ${AmountFormatter.formatAmount(limitation.minAmount, true)}"
                            )
                            return
                        }
                    }

                    // The hint is built from the editable's own text. Example: "3,000" becomes
                    // 3000, which is formatted as "30000" before conversion.
                    val amountWithoutComma = AmountFormatter.getAmountWithoutComma(s.toString())
                    val amount =
                        DigitConverter.convert(String.format("%d", amountWithoutComma.toLong() * 10))
                    val amountStr = CurrencyFormatter.getPersian(
                        requireActivity(), amount, true, false
                    )

                    showAmountHint(amountStr)
                }
            }
        })
    }

    /**
     * Also restores the grey text and the light border, undoing any earlier showAmountError
     * styling.
     */
    private fun showAmountHint(text: String) {
        binding.amountHintText.text = text
        binding.amountHintText.setTextColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                R.color.warmGrey,
                null
            )
        )
        binding.amountEditText.background = ResourcesCompat
            .getDrawable(
                requireActivity().resources,
                R.drawable.light_gray_border,
                null
            )
    }

    /**
     * Uses the same hint text view as showAmountHint, so an error replaces the hint until the next
     * valid input.
     */
    private fun showAmountError(error: String) {

        binding.amountEditText.background = ResourcesCompat
            .getDrawable(
                requireActivity().resources,
                R.drawable.rectangle_red_border,
                null
            )

        binding.amountHintText.setTextColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                R.color.error_color5,
                null
            )
        )

        binding.amountHintText.text = error

    }

    private fun setupPager() {

        // Side padding combined with clipToPadding false lets the neighbouring cards show at the
        // edges. The page margin is converted from 8 dp to pixels.
        binding.imagePager.setClipToPadding(false)
        val pageMargin = util.dpToPx(requireActivity(), 8)

        val pager = binding.imagePager
        // Keeps one page on each side bound, so the cards peeking into the padding are already
        // drawn.
        pager.offscreenPageLimit = 1
        pager.clipToPadding = false
        pager.clipChildren = false
        pager.setPageTransformer(
            MarginPageTransformer(pageMargin)
        )


        // These padding values are raw pixels and are not converted like the margin.
        binding.imagePager.setPadding(
            48, 0, 48, 0
        )


        val cardSize = CardNumberFormatter2.getCardSize(requireActivity())
        // The pager height matches the card size so each image fills exactly one card.
        binding.imagePager.layoutParams.height = cardSize.height

        pager.adapter = pagerAdapter
        binding.imagePager.setCurrentItem(currentPage)
        // Records the page and makes the chosen image follow the user's swipes. Without this
        // callback the image would stay at the prefilled first one.
        binding.imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position

                val category = giftCardCategoryDetailsViewModel.categoryLiveData.value
                // The checks skip the update when details have not loaded or contain no images.
                if (category != null && category.images != null && category.images.size > 0) {
                    if (category.images[position] != null) {
                        viewModel.image = category.images[position]
                    }
                }
            }
        })
    }

    /**
     * Returns false at the first failure, after showing a snackbar: an empty or zero amount, then
     * the maximum, then the minimum, then the message length. Example: with minAmount 10000, an
     * amount of 5000 fails the minimum check.
     */
    private fun validateAmount(): Boolean {

        val amount = binding.amountEditText.getTextWithoutComma()
        // An empty amount returns before toLong is reached.
        if (TextUtil.isEmpty(amount) || amount.toLong() == 0L) {
            SnackbarUtil.showMessage(
                requireActivity().getString(R.string.errorTransferZero),
                R.drawable.circle_orange
            )
            return false
        }

        var limitation = giftCardAmountLimitationViewModel.resultLiveData.value

        //show error
        if (limitation != null && limitation.maxAmount != 0L) {
            if (amount.toLong() > limitation.maxAmount) {
                SnackbarUtil.showMessage(
                    "مبلغ نباید از ${
                        AmountFormatter.formatAmount(
                            limitation.maxAmount,
                            true
                        )
                    } بیشتر باشد",
                    R.drawable.circle_orange
                )
                return false
            }
        }

        //show error
        if (limitation != null && limitation.minAmount != 0L) {
            if (amount.toLong() < limitation.minAmount) {
                SnackbarUtil.showMessage(
                    "مبلغ نباید از ${AmountFormatter.formatAmount(limitation.minAmount, true)} کمتر باشد",
                    R.drawable.circle_orange
                )
                return false
            }
        }

        // The message may have at most 50 characters. A 51-character message fails here even when
        // the amount is valid.
        if (binding.messageEditText.length() > 50) {
            SnackbarUtil.showMessage(
                getString(R.string.giftCard_text_limitation),
                R.drawable.circle_orange
            )
            return false
        }

        return true
    }


    /**
     * This wrapper and the two below only forward calls. Their results arrive through the LiveData
     * observers registered in bindViews.
     */
    private fun loadAmountLimitation() {
        giftCardAmountLimitationViewModel.loadAmountLimitation()
    }

    private fun loadCategories() {
        giftCardCategoriesViewModel.loadCategories()
    }

    private fun loadCategoryDetails(id: Long) {
        giftCardCategoryDetailsViewModel.loadCategory(id)
    }
}
