/*
 * Runs the screen where the user builds a gift card by picking a category, an image and a text,
 * and entering an amount. On create, the amount limits are requested; a non-null limit result
 * starts the category request. The first category is chosen when none is set, and that category's
 * details load next. The details fill the image pager and, once per chosen category, the default
 * text and image. All four view models are scoped to the activity, so the chosen category, image,
 * text and amount are kept in the shared view model for the preview and home destinations.
 * Separate status observers switch between the shimmer placeholder and the content as each request
 * moves from loading to success.
 */
package com.evridor.wepod.view.fragments.cybergiftcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import binding.CreateGiftCardBinding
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
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardAmountLimitViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardCategoriesDetailViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardCategoriesViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardViewModel
import com.evridor.wepod.view.fragments.giftcredit.GiftCardImagePagerAdapter
import com.evridor.wepod.view.fragments.giftcredit.GiftCategoryAdapter
import javax.inject.Inject
import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.StringRes

class CreateGiftCardFragment : FragmentArgs() {

    private lateinit var binding: CreateGiftCardBinding
    private lateinit var viewModel: CyberGiftCardViewModel
    private lateinit var giftCardAmountLimitationViewModel: CyberGiftCardAmountLimitViewModel
    private lateinit var giftCardCategoriesViewModel: CyberGiftCardCategoriesViewModel
    private lateinit var giftCardCategoryDetailsViewModel: CyberGiftCardCategoriesDetailViewModel

    /**
     * Page of the image pager that is shown again each time details arrive. The page callback
     * updates it, and a category click sets it back to 0 so a new category opens on its first
     * image.
     */
    private var selectedIndex = 0
    private lateinit var pagerAdapter: GiftCardImagePagerAdapter

    /**
     * Starts true so the first details result fills in the defaults. A category click sets it true
     * again, and the details observer clears it after one use, so later details updates for the
     * same category keep what the user changed.
     */
    private var shouldUpdateDefaults = true

    @Inject
    lateinit var util: DialogHelper

    /**
     * Must run before setupViewPager, because it creates pagerAdapter, which setupViewPager
     * attaches. Observers use viewLifecycleOwner, so each new view gets its own set.
     */
    private fun bindView() {
        pagerAdapter = GiftCardImagePagerAdapter()
        val adapter = GiftCategoryAdapter()
        binding.recyclerViewCategories.adapter = adapter
        adapter.setOnCategoryClickListener(object : GiftCategoryAdapter.OnCategoryClickListener {
            override fun onCategoryClick(item: GiftCategoryModel, position: Int) {
                // The view model calls here pick the new category, clear the image and re-arm the
                // defaults. Setting the category makes the category observer load that category's
                // details.
                selectedIndex = 0
                viewModel.setCategory(item)
                viewModel.setImage(null)
                shouldUpdateDefaults = true
                giftCardCategoriesViewModel.select(item)
            }
        })

        binding.buttonConfirm.setOnClickListener(this::onConfirmClick)
        binding.buttonNext.setOnClickListener(this::onNextClick)

        // Null or empty values are ignored, so a cleared search text never wipes what is already
        // in the field.
        viewModel.searchText.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty())
                binding.editTextSearch.setText(it)
        })
        // Writing the amount into the field also fires the amount text watcher, which can replace
        // this hint with a limit error.
        viewModel.amount.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.editTextAmount.setText(it.toString())
                binding.textViewAmountHint.text =
                    CurrencyFormatter.getPersian(
                        requireActivity(),
                        DigitConverter.convert(String.format("%d", it)),
                        true,
                        true
                    )
            }
        })
        viewModel.category.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                giftCardCategoriesViewModel.select(it)
                loadCategoryDetails(it.id)
            }
        })

        // Categories are only requested after a non-null limit result, so the limit checks have
        // data once the form can be filled.
        giftCardAmountLimitationViewModel.result.observe(viewLifecycleOwner,
            Observer { item ->
                if (item != null)
                    loadCategories()
            }
        )

        giftCardCategoriesViewModel.result.observe(viewLifecycleOwner,
            Observer { item ->
                if (item != null && item.size > 0) {
                    // Only the first result with no category chosen picks item 0; a category kept
                    // in the shared view model is left as it is.
                    if (viewModel.category.value == null) {
                        viewModel.setCategory(item[0])
                    }
                    // The layout manager is made once, using the item count of the first non-empty
                    // result; later results only update the adapter's items.
                    if (binding.recyclerViewCategories.layoutManager == null)
                        binding.recyclerViewCategories.layoutManager = RtlGridLayoutManager(
                            requireActivity(),
                            item.size
                        )
                    adapter.setItems(item)
                }

            })

        // The adapter is attached again on each result and the page is set back to selectedIndex,
        // so the current image survives a reload.
        giftCardCategoryDetailsViewModel.result.observe(
            viewLifecycleOwner,
            Observer { item ->
                if (item != null) {
                    // Pre-fill text and image only once per newly selected category
                    if (shouldUpdateDefaults) {
                        shouldUpdateDefaults = false
                        if (item.texts.size > 0)
                            viewModel.setSearchText(item.texts[0])
                        if (item.images.size > 0)
                            viewModel.setImage(item.images[0])
                    }
                    pagerAdapter.setItems(item.images)
                    binding.viewPager.adapter = pagerAdapter
                    binding.viewPager.currentItem = selectedIndex
                }

            })

    }


    /**
     * Saves the typed text and goes home without checking the amount.
     */
    private fun onConfirmClick(view: View) {
        viewModel.setSearchText(binding.editTextSearch.text.toString())

        navigateToHome()

    }

    /**
     * Text and amount are stored only after validateAmount passes, so the preview never gets an
     * amount outside the known limits.
     */
    private fun onNextClick(view: View) {
        if (validateAmount()) {
            viewModel.setSearchText(binding.editTextSearch.text.toString())
            viewModel.setAmount(binding.editTextAmount.textWithoutComma)

            navigateToPreview()
        }
    }


    /**
     * Shimmer covers the content while the limits or the categories load. A categories success
     * keeps the shimmer unless the details have already succeeded, because the details request is
     * still to come. Details loading shows the content under the shimmer with the hint hidden;
     * details success removes the shimmer and shows the hint and the next button.
     */
    private fun configNetworkStatus() {

        giftCardAmountLimitationViewModel.status.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == RequestStatus.LOADING.get()) {
                    binding.contentView.visibility = View.INVISIBLE
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.buttonNext.visibility = View.GONE
                }
            }
        })

        giftCardCategoriesViewModel.status.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == RequestStatus.LOADING.get()) {
                    binding.contentView.visibility = View.INVISIBLE
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.buttonNext.visibility = View.GONE
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    if (giftCardCategoryDetailsViewModel.status.value != RequestStatus.CALL_SUCCESS.get()) {
                        binding.contentView.visibility = View.INVISIBLE
                        binding.shimmerView.visibility = View.VISIBLE
                        binding.buttonNext.visibility = View.GONE
                    }
                }
            }
        })

        giftCardCategoryDetailsViewModel.status.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == RequestStatus.LOADING.get()) {
                    binding.contentView.visibility = View.VISIBLE
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.hintView.visibility = View.INVISIBLE
                    binding.buttonNext.visibility = View.GONE
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.contentView.visibility = View.VISIBLE
                    binding.shimmerView.visibility = View.GONE
                    binding.hintView.visibility = View.VISIBLE
                    binding.buttonNext.visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Red border and error colour on the amount field and hint; showNeutralAmountHint undoes both.
     */
    private fun showAmountError(message: String) {
        binding.editTextAmount.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableRes.rectangle_red_border,
            null
        )

        binding.textViewAmountHint.setTextColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                ColorRes.error_color5,
                null
            )
        )
        binding.textViewAmountHint.text = message

    }

    private fun navigateToPreview() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(CreateGiftCardFragmentDirections.actionToPreview())
    }

    private fun navigateToHome() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(CreateGiftCardFragmentDirections.actionToHome())
    }

    private fun showNeutralAmountHint(message: String) {

        binding.textViewAmountHint.text = message
        binding.textViewAmountHint.setTextColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                ColorRes.warmGrey,
                null
            )
        )
        binding.editTextAmount.background = ResourcesCompat.getDrawable(
            requireActivity().resources,
            DrawableRes.light_gray_border,
            null
        )

    }

    /**
     * The 48 px side padding, with padding and child clipping turned off, lets the neighbouring
     * cards show at the edges. The transformer puts an 8 dp gap between pages.
     */
    private fun setupViewPager() {
        binding.viewPager.clipToPadding = false

        val pageMarginPx = util.dpToPx(requireActivity(), 8)
        val pageTransformer = MarginPageTransformer(pageMarginPx)

        binding.viewPager.apply {
            offscreenPageLimit = 1
            clipToPadding = false
            clipChildren = false
            setPageTransformer(pageTransformer)
        }
        binding.viewPager.setPadding(48, 0, 48, 0)

        val size = CardNumberFormatter2.getCardSize(
            requireActivity()
        )
        // Pager height is set to the card height from CardNumberFormatter2, so cards keep that
        // height on every screen.
        binding.viewPager.layoutParams.height = size.height
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = selectedIndex
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Each swipe records the page, and the image at that position in the current
                // details becomes the chosen image.
                selectedIndex = position

                if (giftCardCategoryDetailsViewModel.result.value != null &&
                    giftCardCategoryDetailsViewModel.result.value?.images != null &&
                    giftCardCategoryDetailsViewModel.result.value?.images!!.size > 0 &&
                    giftCardCategoryDetailsViewModel.result.value?.images!![position] != null
                )
                    viewModel.setImage(giftCardCategoryDetailsViewModel.result.value?.images!![position])


            }
        })

    }

    /**
     * Checks run in this order and stop at the first failure, each showing a snackbar: empty or
     * zero amount, above the maximum, below the minimum, then text longer than 50 characters. A
     * limit of 0, or no limit result yet, skips that bound. Example: with max 5,000,000 and min
     * 10,000, an entry of 6,000,000 fails at the maximum check and the minimum is never tested.
     */
    private fun validateAmount(): Boolean {
        val amount = binding.editTextAmount.getTextWithoutComma()
        if (TextUtil.isEmpty(amount) || amount.toLong() == 0L) {
            SnackbarUtil.showSnackbar(
                requireActivity().getString(StringRes.errorTransferZero),
                DrawableRes.circle_orange
            )
            return false
        }

        if (giftCardAmountLimitationViewModel.result.value != null && giftCardAmountLimitationViewModel.result.value?.maxAmount != 0L)
            if (amount.toLong() > giftCardAmountLimitationViewModel.result.value?.maxAmount!!) {
                SnackbarUtil.showSnackbar(
                    "مبلغ نباید از "
                            + AmountFormatter.formatAmount(
                        giftCardAmountLimitationViewModel.result.value?.maxAmount!!,
                        true
                    ) + " بیشتر باشد",
                    DrawableRes.circle_orange
                )
                return false
            }

        if (giftCardAmountLimitationViewModel.result.value != null && giftCardAmountLimitationViewModel.result.value?.minAmount != 0L)
            if (amount.toLong() < giftCardAmountLimitationViewModel.result.value?.minAmount!!) {
                SnackbarUtil.showSnackbar(
                    "مبلغ نباید از "
                            + AmountFormatter.formatAmount(
                        giftCardAmountLimitationViewModel.result.value?.minAmount!!,
                        true
                    ) + " کمتر باشد",
                    DrawableRes.circle_orange
                )
                return false
            }

        // This is the character count of the search field, not its text.
        val searchText = binding.editTextSearch.length()
        if (searchText > 50) {
            SnackbarUtil.showSnackbar(
                getString(StringRes.giftCard_text_limitation),
                DrawableRes.circle_orange
            )
            return false
        }
        return true
    }

    /**
     * The view models come from the activity, so their state outlives this fragment and is shared
     * with the preview.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity())[CyberGiftCardViewModel::class.java]

        giftCardAmountLimitationViewModel =
            ViewModelProvider(requireActivity())[CyberGiftCardAmountLimitViewModel::class.java]

        giftCardCategoriesViewModel = ViewModelProvider(requireActivity())[CyberGiftCardCategoriesViewModel::class.java]
        giftCardCategoryDetailsViewModel =
            ViewModelProvider(requireActivity())[CyberGiftCardCategoriesDetailViewModel::class.java]
        // Details held from an earlier visit are dropped, so they cannot fill in the defaults and
        // the default category's details are always loaded again.
        giftCardCategoryDetailsViewModel.result.value = null


        // Clears the shared gift card state before the limit request starts the load chain.
        viewModel.reset()

        loadAmountLimit()

    }

    /**
     * bindView runs first because it creates pagerAdapter, and setupViewPager attaches it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CreateGiftCardBinding.inflate(inflater, container, false)
        bindView()
        addAmountTextWatcher()
        configNetworkStatus()
        setupViewPager()
        return binding.root
    }

    private fun loadAmountLimit() {
        giftCardAmountLimitationViewModel.refresh()
    }

    private fun loadCategories() {
        giftCardCategoriesViewModel.refresh()
    }


    private fun loadCategoryDetails(id: Long) {
        giftCardCategoryDetailsViewModel.load(id)
    }

    /**
     * Gives live feedback on each edit without blocking input. A value above a non-zero maximum or
     * below a non-zero minimum shows an error hint and returns early. Any other non-blank value
     * shows its amount, formatted by CurrencyFormatter.getPersian, in the neutral style. An empty
     * field clears the hint.
     */
    private fun addAmountTextWatcher() {
        binding.editTextAmount.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Whitespace-only text counts as empty and resets the hint.
                if (s.toString().trim { it <= ' ' } != "") {

                    if (!TextUtil.isBlank(binding.editTextAmount.getTextWithoutComma().trim { it <= ' ' })) {

                        if (giftCardAmountLimitationViewModel.result.value != null &&
                            giftCardAmountLimitationViewModel.result.value?.maxAmount != 0L &&
                            binding.editTextAmount.getTextWithoutComma().toLong() > giftCardAmountLimitationViewModel.result.value?.maxAmount!!
                        ) {
                            showAmountError(
                                "سقف مبلغ: " + AmountFormatter.formatAmount(
                                    giftCardAmountLimitationViewModel.result.value?.maxAmount!!,
                                    true
                                )
                            )
                            return
                        }

                        if (giftCardAmountLimitationViewModel.result.value != null &&
                            giftCardAmountLimitationViewModel.result.value?.minAmount != 0L &&
                            binding.editTextAmount.getTextWithoutComma().toLong() < giftCardAmountLimitationViewModel.result.value?.minAmount!!
                        ) {
                            showAmountError(
                                "کف مبلغ: " + AmountFormatter.formatAmount(
                                    giftCardAmountLimitationViewModel.result.value?.minAmount!!,
                                    true
                                )
                            )
                            return
                        }

                        // The comma-free text is parsed and printed as a plain %d digit string
                        // before it is converted for CurrencyFormatter; for example, 1,250,000
                        // becomes 1250000.
                        val amountInWords =
                            String.format(
                                "%d",
                                AmountFormatter.getAmountWithoutComma(s.toString())
                                    .toLong()
                            )
                        val digitInWords =
                            CurrencyFormatter.getPersian(
                                requireActivity(),
                                DigitConverter.convert(amountInWords),
                                true,
                                true
                            )
                        showNeutralAmountHint(digitInWords)
                    }
                } else {
                    showNeutralAmountHint("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
        })
    }
}
