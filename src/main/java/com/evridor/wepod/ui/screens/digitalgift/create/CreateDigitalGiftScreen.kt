/*
 * Builds the Compose screen for creating a digital gift: it loads the gift categories for a gift
 * type, picks a category, loads that category's details and lets the user choose a design, an
 * amount and a text before continuing. CreateDigitalGiftScreen drives loading through a chain of
 * LaunchedEffect blocks: the first category load, then a default category once categories arrive,
 * then a load for the selected id, then a default text once that category arrives. Selections live
 * in CreateDigitalGiftViewModel, and the two other view models hold the loading states that
 * ContentSection reads to choose between content, shimmer placeholders and retry indicators.
 * Continue checks the text length before it navigates, and taps on the design or amount sections
 * navigate through one of three navigateToCreate overloads.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.GiftCardCategoryModel
import com.evridor.wepod.model.GiftCardImagesModel
import com.evridor.wepod.model.GiftCategoryModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.AmountSlider
import com.evridor.wepod.ui.components.util.AmountSliderShimmer
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalgift.components.DigitalGiftSelectTextSection
import com.evridor.wepod.ui.screens.digitalgift.components.DigitalGiftSelectTextSectionShimmer
import com.evridor.wepod.ui.screens.digitalgift.components.SelectGiftCardDesignSection
import com.evridor.wepod.ui.screens.digitalgift.components.SelectGiftCardDesignSectionShimmer
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCategoriesViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCategoryByIdViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.captionTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.surfaceBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalgift.create.CreateDigitalGiftFragmentDirections
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.ArrayList

/**
 * Stateful entry point that reads view model state, wires the load chain and hands plain values
 * and callbacks to ContentSection. Missing gift type fields fall back to 0 for the type code and
 * 0L for the amounts.
 */
@Composable
fun CreateDigitalGiftScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    giftType: GetDigitalGiftItemsResponse.GiftType,
    model: CreateDigitalGiftViewModel = viewModel(),
    categoriesModel: GetGiftCategoriesViewModel = viewModel(),
    categoryByIdModel: GetGiftCategoryByIdViewModel = viewModel()
) {
    val context = LocalContext.current

    // Saved across recreation, so the first category load and the amount reset run once and do not
    // repeat after a configuration change. The effect below sets it to false.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    val categoriesState = categoriesModel.state
    val categoryByIdState = categoryByIdModel.state

    // These values are read at composition, and the callbacks below close over them, so each
    // callback sees the values from the latest recomposition.
    val selectedAmount = model.selectedAmount
    val pendingTextAndFlag = model.pendingTextAndFlag
    val selectedId = model.selectedId
    val selectedImage = model.selectedImage

    // Keyed on onCreate, so it runs on the first composition and stops once the flag is false. The
    // selected amount starts at the type's minimum.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            categoriesModel.loadCategories(giftType.typeCode ?: 0, true)
            model.updateSelectedAmount(giftType.minAmount ?: 0L)
            onCreate = false
        }
    }

    // Restarts for every new categories state. It picks the first category only while no category
    // is selected, with -1 meaning none. An empty list keeps -1, so no category load follows.
    LaunchedEffect(categoriesState) {
            if (categoriesState.status == CallStatus.SUCCESS && categoriesState.categories != null) {
                if (selectedId == -1L)
                    model.updateSelectedId(categoriesState.categories?.getOrNull(0)?.id ?: -1L)
            }
    }

    // Each change of the selected id starts a load of that category, and the -1 sentinel skips the
    // call. The retry callback further down repeats the same call.
    LaunchedEffect(selectedId) {
        if (selectedId != -1L)
            categoryByIdModel.loadCategory(selectedId, true, 1000L)
    }

    // When a category finishes loading, a default text is chosen if shouldSelectDefaultText allows
    // it. A null texts list counts as empty, so a pending preset text is replaced by an empty
    // string in that case.
    LaunchedEffect(categoryByIdState) {
        val texts = categoryByIdState.category?.texts
        if (
                categoryByIdState.status == CallStatus.SUCCESS
                    &&
                shouldSelectDefaultText(model.pendingTextAndFlag, texts ?: ArrayList())
        ) {
            // The false flag marks the chosen text as a preset. A text the user types outside the
            // category's list gets true from onSelectText.
            model.updatePendingTextAndFlag(texts?.getOrNull(0) ?: "", false)
        }
    }

    ContentSection(
        isDarkTheme = isDarkTheme,
        giftType = giftType.typeCode ?: 0,
        selectedAmount = selectedAmount,
        model = selectedImage,
        text = pendingTextAndFlag?.first ?: "",
        maxAmount = giftType.maxAmount ?: 0L,
        minAmount = giftType.minAmount ?: 0L,
        selectedId = selectedId,
        categoriesState = categoriesState,
        getCategoryByIdState = categoryByIdState,
        onSelectId = remember(model) {
            { id: Long ->
                model.updateSelectedImage(null)
                // The design is cleared before the id changes, so a design picked under the
                // previous category does not carry over. The new id then triggers the category
                // load effect.
                model.updateSelectedId(id)
            }
        },
        onContinue = {
            when {
                // The checks run in order: a null or empty text, then fewer than 3 characters,
                // then more than 50. The first match shows an error with the gift type's title and
                // skips the rest. Because null and empty are caught first, the later non-null
                // assertions only see a non-null text. For example, a 2-character text hits the
                // second branch, and a 51-character text hits the third.
                pendingTextAndFlag?.first.isNullOrEmpty() -> NotificationUtil.show(
                    context.getString(
                        R.string.digital_gift_empty_description_error,
                        giftType.title
                    ), R.drawable.circle_red
                )
                pendingTextAndFlag?.first?.length!! < 3 -> NotificationUtil.show(
                    context.getString(
                        R.string.digital_gift_min_description_error,
                        giftType.title
                    ), R.drawable.circle_red
                )
                pendingTextAndFlag?.first?.length!! > 50 -> NotificationUtil.show(
                    context.getString(
                        R.string.digital_gift_max_description_error,
                        giftType.title
                    ), R.drawable.circle_red
                )
                else -> {
                    // Every length check passed, so navigation uses the overload that takes the
                    // full gift type.
                    navigateToCreate(context, giftType)
                }
            }
        },
        onSelectAmount = remember(model) { { amount: Long -> model.updateSelectedAmount(amount) } },
        onSelectDesign = remember(model) { { newDesign: GiftCardImagesModel -> model.updateSelectedImage(newDesign) } },
        onSelectText = {
            model.updatePendingTextAndFlag(
                it,
                categoryByIdState.category?.texts?.contains(it) == false
            )
        },
        onCategoryRetry = { categoriesModel.loadCategories(giftType.typeCode ?: 0, true) },
        onRetry = { categoryByIdModel.loadCategory(selectedId, true, 1000L) }
    )
}

/**
 * Stateless layout: every value arrives as a parameter and every user action leaves through a
 * callback, which lets Preview render it with fixed states.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    giftType: Int,
    selectedAmount: Long,
    model: GiftCardImagesModel?,
    text: String,
    maxAmount: Long,
    minAmount: Long,
    selectedId: Long,
    categoriesState: GetGiftCategoriesViewModel.State,
    getCategoryByIdState: GetGiftCategoryByIdViewModel.State,
    onSelectId: (Long) -> Unit,
    onContinue: () -> Unit,
    onSelectAmount: (Long) -> Unit,
    onSelectDesign: (GiftCardImagesModel) -> Unit,
    onSelectText: (String) -> Unit,
    onCategoryRetry: () -> Unit,
    onRetry: () -> Unit
) {

    // Used by the navigation lambdas passed to the design and amount sections.
    val context = LocalContext.current
    // The toolbar title is the credit string only when the type code equals DIGITAL_GIFT_CREDIT.
    // Any other code shows the gift card string.
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(
                    if (giftType == DigitalGiftType.DIGITAL_GIFT_CREDIT.get())
                        R.string.digital_gift_create_gift_credit
                    else
                        R.string.digital_gift_create_gift_card
                )
            )
        }
    ) {
        // Until the categories load succeeds, the whole body is the centred progress box below,
        // which shows progress or a retry.
        if (categoriesState.status == CallStatus.SUCCESS) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground)
            ) {
                // Takes the remaining height and scrolls, so the continue button stays pinned
                // beneath it.
                Column(
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The category chips stay visible while one category loads, and isLoading
                    // passes that loading status to each chip.
                    SelectCategoryTypeSection(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        isLoading = getCategoryByIdState.status == CallStatus.LOADING,
                        list = categoriesState.categories ?: ArrayList(),
                        selectedId = selectedId,
                        onSelect = onSelectId
                    )
                    // The design, amount and text sections need the loaded category. For any other
                    // status, CategoriesLoading decides what to show.
                    if (getCategoryByIdState.status == CallStatus.SUCCESS) {
                        // The navigation action inside the design section opens the create
                        // destination with the numeric type code.
                        SelectGiftCardDesignSection(
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            isDarkTheme,
                            model,
                            getCategoryByIdState,
                            { navigateToCreate(context, giftType) },
                            onSelectDesign
                        )

                        // Tapping the amount opens the create destination with the current minimum
                        // and maximum.
                        AmountSlider(
                            isDarkTheme = isDarkTheme,
                            modifier = Modifier
                                .padding(top = 26.dp)
                                .fillMaxWidth(),
                            selectedAmount = selectedAmount,
                            maxAmount = maxAmount,
                            minAmount = minAmount,
                            onValueChange = onSelectAmount,
                            onAmountClick = { navigateToCreate(context, minAmount, maxAmount) }
                        )

                        // Shows the category's preset texts together with the current text. Any
                        // choice goes to onSelectText, which records whether it is a preset.
                        DigitalGiftSelectTextSection(
                            modifier = Modifier
                                .padding(top = 26.dp)
                                .fillMaxWidth(),
                            list = getCategoryByIdState.category?.texts,
                            text = text,
                            onSelect = onSelectText
                        )
                    } else
                        CategoriesLoading(
                            modifier = Modifier.weight(1f),
                            isDarkTheme = isDarkTheme,
                            getCategoryByIdState = getCategoryByIdState,
                            onRetry = onRetry
                        )
                }

                // The button appears only after the category loads. During loading,
                // CategoriesLoading draws a disabled placeholder button instead.
                if (getCategoryByIdState.status == CallStatus.SUCCESS)
                    ButtonSimple(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 50.dp),
                        stringResource(R.string.continueStr),
                        textStyle = MaterialTheme.typography.h3,
                        elevation = 0.dp,
                        onClick = onContinue
                    )
            }
        } else
            Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground),
                Alignment.Center
            ) {
                // The same component shows progress or a failure retry depending on the status.
                // Retry reloads the categories.
                CircularProgressBar(status = categoriesState.status, onRetry = onCategoryRetry)
            }
    }
}

/**
 * Draws something only for LOADING or FAILURE, and any other status renders nothing.
 */
@Composable
fun CategoriesLoading(
    modifier: Modifier,
    isDarkTheme: Boolean,
    getCategoryByIdState: GetGiftCategoryByIdViewModel.State,
    onRetry: () -> Unit
) {

    if (getCategoryByIdState.status == CallStatus.LOADING)
        // Shimmer placeholders follow the order and spacing of the design, amount and text
        // sections that replace them on success.
        Box(modifier) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                SelectGiftCardDesignSectionShimmer(
                    isDarkTheme,
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                )
                AmountSliderShimmer(Modifier
                    .padding(top = 26.dp)
                    .fillMaxWidth())
                DigitalGiftSelectTextSectionShimmer(Modifier
                    .padding(top = 26.dp)
                    .fillMaxWidth())
            }

            // Aligned to the bottom of the box over the shimmer column, matching the position of
            // the real continue button.
            CreateButtonSectionShimmer(Modifier.fillMaxWidth().align(Alignment.BottomCenter))
        }
    else
        if (getCategoryByIdState.status == CallStatus.FAILURE)
            // Retry reloads the currently selected category, not the category list.
            Box(modifier = modifier.fillMaxSize(), Alignment.Center) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = CallStatus.FAILURE,
                    onRetry = onRetry
                )
            }
}

/**
 * A disabled copy of the continue button. The weighted spacer pushes it to the bottom of whatever
 * height the column gets.
 */
@Composable
private fun CreateButtonSectionShimmer(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        Spacer(Modifier.weight(1f))
        ButtonSimple(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp),
            stringResource(R.string.continueStr),
            textStyle = MaterialTheme.typography.h3,
            elevation = 0.dp,
            enabled = false
        )
    }
}

/**
 * reverseLayout puts the first category at the end edge of the row, and End alignment places the
 * caption on that same side.
 */
@Composable
private fun SelectCategoryTypeSection(
    modifier: Modifier,
    isLoading: Boolean,
    list: ArrayList<GiftCategoryModel>,
    selectedId: Long,
    onSelect: (Long) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = stringResource(R.string.gift_card_categories_title),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.captionTextColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption
        )

        LazyRow(
            Modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            reverseLayout = true
        ) {
            // The index is unused. A chip counts as selected when its id equals selectedId.
            itemsIndexed(list) { _, item ->
                renderCategoryChip(
                    item,
                    selectedId == item.id,
                    isLoading,
                    onSelect
                )
            }
        }
    }
}

/**
 * Reads two mock JSON assets, parses them with Gson, and renders ContentSection with both states
 * set to SUCCESS, so every section appears with sample amounts and text.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current

    // The anonymous TypeToken subclass keeps the generic ArrayList<GiftCategoryModel> type that
    // erasure would otherwise lose when Gson parses the list.
    val type = object : TypeToken<ArrayList<GiftCategoryModel>>() {}.type

    val categories: ArrayList<GiftCategoryModel> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_gift_card_categories_mock.json") },
        type
    )

    val typeById = object : TypeToken<GiftCardCategoryModel>() {}.type

    val categoryById: GiftCardCategoryModel = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_gift_card_category_by_id_mock.json") },
        typeById
    )

    AppTheme(false) {
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surfaceBackground)
        ) {
            ContentSection(
                isDarkTheme = false,
                giftType = DigitalGiftType.DIGITAL_GIFT_CARD.get(),
                selectedAmount = 1000000L,
                model = null,
                text = "لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ و با استفاده از طراحان گرافیک است.",
                maxAmount = 5000000L,
                minAmount = 1000000L,
                selectedId = categories[0].id,
                categoriesState = GetGiftCategoriesViewModel.State(
                    categories = categories,
                    status = CallStatus.SUCCESS
                ),
                getCategoryByIdState = GetGiftCategoryByIdViewModel.State(
                    category = categoryById,
                    status = CallStatus.SUCCESS
                ),
                onSelectId = {},
                onContinue = {},
                onSelectAmount = {},
                onSelectDesign = {},
                onSelectText = {},
                onCategoryRetry = {},
                onRetry = {}
            )
        }
    }
}

// The default text is picked when nothing is chosen yet, or when the chosen preset text
// is not among the category's texts.
private fun shouldSelectDefaultText(textAndFlag: Pair<String?, Boolean>?, texts: ArrayList<String>): Boolean {
    // Because && binds tighter than ||, this reads as null OR (not in texts AND not custom). For
    // example, with texts ["a","b"], ("x", false) gives true and is replaced, ("x", true) gives
    // false and is kept, and ("a", false) gives false.
    return textAndFlag == null || !texts.contains(textAndFlag.first) && !textAndFlag.second
}

/**
 * The amount-range overload, used when the amount on the slider is tapped.
 */
private fun navigateToCreate(context: Context, minAmount: Long, maxAmount: Long) {
    NavigationHelper.open(
        context,
        R.id.createDigitalGiftFragment,
        CreateDigitalGiftFragmentDirections.actionWithAmountRange(minAmount, maxAmount)
    )
}

/**
 * The numeric type-code overload, used by the design section's action.
 */
private fun navigateToCreate(context: Context, giftType: Int) {
    NavigationHelper.open(
        context,
        R.id.createDigitalGiftFragment,
        CreateDigitalGiftFragmentDirections.actionWithTypeCode(giftType)
    )
}

/**
 * The full gift type overload, used by continue once the text checks pass.
 */
private fun navigateToCreate(context: Context, giftType: GetDigitalGiftItemsResponse.GiftType) {
    NavigationHelper.open(
        context,
        R.id.createDigitalGiftFragment,
        CreateDigitalGiftFragmentDirections.actionWithGiftType(giftType)
    )
}
