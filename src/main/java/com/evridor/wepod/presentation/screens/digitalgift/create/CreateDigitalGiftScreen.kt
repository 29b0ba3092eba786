/*
 * Builds the Compose screen for creating a digital gift, where the user picks a category, a card
 * design, an amount and a recipient text and then continues to contact selection.
 * CreateDigitalGiftScreen collects the view model's state flow and current selections, sends every
 * user action back as a view model call, and hands plain values to ContentSection, which renders
 * the layered states. The categories list has to load first, and its success makes the screen pick
 * the first category. Each change of the selected category id then fetches that category's
 * details, whose success fills the design, amount and text sections and may reset the recipient
 * text. Loading shows shimmers or a progress view, and failures show retry views wired to the
 * matching request.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.data.model.GiftCategoryModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.components.progressbar.showProgressInfo
import com.evridor.wepod.presentation.components.progressbar.showProgressStatus
import com.evridor.wepod.presentation.components.util.AmountSlider
import com.evridor.wepod.presentation.components.util.AmountSliderShimmer
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalgift.components.SelectGiftCardDesignSection
import com.evridor.wepod.presentation.screens.digitalgift.components.SelectGiftCardDesignSectionShimmer
import com.evridor.wepod.presentation.screens.digitalgift.components.SelectTextSection
import com.evridor.wepod.presentation.screens.digitalgift.components.SelectTextSectionShimmer
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.SelectedChipColor
import com.evridor.wepod.presentation.theme.neutral10
import com.evridor.wepod.presentation.theme.neutral40
import com.evridor.wepod.presentation.theme.neutral60
import com.evridor.wepod.presentation.theme.neutral95

/**
 * Placeholder for the selected-category area. While isLoading is true it draws shimmer versions of
 * the design, amount and text sections, with a disabled continue button pinned to the bottom.
 * Every other state is drawn as CallStatus.FAILURE with onRetry, because there is no separate idle
 * or error flag here.
 */
@Composable
fun CategoriesLoading(
    modifier: Modifier,
    isDarkTheme: Boolean,
    isLoading: Boolean,
    onRetry: () -> Unit
) {
    if (isLoading) {
        // The shimmers follow the real sections' order and top paddings (16, 26 and 26 dp), so the
        // layout keeps its positions when the details arrive.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize()
            ) {
                SelectGiftCardDesignSectionShimmer(
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                )

                AmountSliderShimmer(
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .fillMaxWidth()
                )
                SelectTextSectionShimmer(
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .fillMaxWidth()
                )
            }
            // This is a sibling of the Column inside the Box, so the disabled button overlays the
            // bottom edge instead of following the shimmers.
            CreateButtonSectionShimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    } else {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            showProgressStatus(
                state = CallStatus.FAILURE,
                onRetry = onRetry,
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
}

/**
 * Horizontal chip row of the categories, where the chip whose id equals categoryId is drawn as
 * selected. A tap reports that chip's id, but taps are dropped while isLoading is true, so no new
 * selection starts while the current category's details are still loading.
 */
@Composable
private fun SelectCategoryTypeSection(
    modifier: Modifier,
    isLoading: Boolean,
    categories: ArrayList<GiftCategoryModel>,
    categoryId: Long,
    onCategorySelected: (Long) -> Unit
) {
    // The column is end-aligned, so the wrap-width title sits at the same edge where the reversed
    // row places its first chip.
    Column(
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.gift_card_categories_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.neutral60,
            textAlign = TextAlign.Start
        )
        // reverseLayout places index 0 at the row's end edge and later categories toward the
        // start, and scrolling begins from that end.
        LazyRow(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            reverseLayout = true
        ) {
            // Each chip takes a quarter of the row width including its padding, so four chips fill
            // the visible row. Every chip has 16dp of start padding. Only index 0, which sits at
            // the outer edge because of the reversed layout, also gets 16dp of end padding as the
            // row margin.
            itemsIndexed(categories) { index, model ->

                FilterChip(
                    modifier = Modifier
                        .fillParentMaxWidth(0.25f)
                        .padding(
                            start = 16.dp,
                            end = if (index == 0) 16.dp else 0.dp
                        ),
                    selected = categoryId == model.id,
                    onClick = {
                        if (!isLoading) {
                            onCategorySelected(model.id)
                        }
                    },
                    label = {
                        Text(
                            text = model.title ?: "",
                            style = MaterialTheme.typography.titleLarge,
                            color = if (categoryId == model.id) Color.White else MaterialTheme.colorScheme.neutral95,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    },
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = MaterialTheme.colorScheme.neutral40,
                        selectedContainerColor = SelectedChipColor
                    ),
                    shape = RoundedCornerShape(16.dp),
                    border = null
                )
            }
        }
    }
}

/**
 * Stateless renderer of the screen. It picks the toolbar title from typeCode, shows ModalSheet
 * while isSheetVisible is true, and switches between the categories progress view, the category
 * row with the detail sections, and the detail placeholders according to the flags in state.
 * Amount, image, category id and recipient text come in as parameters, and every change goes out
 * through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    state: CreateDigitalGiftViewModel.CreateDigitalGiftScreenState,
    typeCode: Int,
    selectedContactId: Long,
    selectedImage: GiftCardImagesModel?,
    recipientText: String,
    maxAmount: Long,
    minAmount: Long,
    categoryId: Long,
    onCategorySelected: (Long) -> Unit,
    onContinue: () -> Unit,
    onAmountChanged: (Long) -> Unit,
    onSelectDesign: (GiftCardImagesModel) -> Unit,
    onTextChanged: (String) -> Unit,
    onRetry: () -> Unit,
    onRetryCategories: () -> Unit,
    onNavigateToSelectCardDesign: (Int) -> Unit,
    onShowSheet: () -> Unit,
    isSheetVisible: Boolean = false,
    onHideSheet: () -> Unit = {},
    viewModel: CreateDigitalGiftViewModel? = null
) {
    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val sheetState = rememberModalBottomSheetState(true)

    if (isSheetVisible) {
        ModalSheet(
            viewModel = viewModel,
            minAmount = minAmount,
            maxAmount = maxAmount,
            sheetState = sheetState,
            onHideSheet = onHideSheet,
        )
    }

    // Any typeCode other than the credit type gets the gift card title, including the 0 that is
    // used when the gift type has no code.
    ScreenScaffold(
        topBar = {
            AppToolbar(
                text = if (typeCode == DigitalGiftType.DIGITAL_GIFT_CREDIT.get())
                    stringResource(R.string.digital_gift_create_gift_credit)
                else stringResource(R.string.digital_gift_create_gift_card),
                featureTag = FeatureInfoTags.CreateDigitalGiftScreen.tag
            )
        }
    ) {
        // The content is drawn only after the categories list succeeds. Before that, the else
        // branch shows the loading or error view with onRetry.
        if (state.isCategoriesSuccess) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.neutral10),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // This inner column takes all the height the continue button leaves over and
                // scrolls on its own, which keeps the button fixed at the bottom.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The category row stays visible in both the loaded branch and the placeholder
                    // branch below, so the user can still switch category after a failed detail
                    // request. A null categories list becomes an empty row.
                    SelectCategoryTypeSection(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        isLoading = state.isSelectedCategoryLoading,
                        categories = state.categories ?: arrayListOf(),
                        categoryId = categoryId,
                        onCategorySelected = onCategorySelected
                    )

                    if (state.isSelectedCategorySuccess) {
                        SelectGiftCardDesignSection(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            isDarkTheme = isDarkTheme,
                            selectedImage = selectedImage,
                            category = state.selectedCategory,
                            isCategoriesSuccess = state.isCategoriesSuccess,
                            onNavigate = { onNavigateToSelectCardDesign(typeCode) },
                            onSelectDesign = onSelectDesign
                        )
                        // The amount comes from selectedContactId, which the screen seeds with
                        // minAmount and updates on each slider change through onAmountChanged.
                        // onClickMoreDetail opens the bottom sheet.
                        AmountSlider(
                            modifier = Modifier
                                .padding(top = 26.dp)
                                .fillMaxWidth(),
                            isDarkTheme = isDarkTheme,
                            amount = selectedContactId,
                            maxAmount = maxAmount,
                            minAmount = minAmount,
                            onClickMoreDetail = onShowSheet,
                            onAmountChanged = onAmountChanged
                        )
                        // The suggestions come from the loaded category's texts, and the typed
                        // text goes back out through onTextChanged.
                        SelectTextSection(
                            modifier = Modifier
                                .padding(top = 26.dp)
                                .fillMaxWidth(),
                            textSuggestionList = state.selectedCategory?.texts,
                            text = recipientText,
                            onTextChanged = onTextChanged
                        )
                    } else {
                        // Shimmer while the selected category loads, retry view when it failed
                        CategoriesLoading(
                            modifier = Modifier.weight(1f),
                            isDarkTheme = isDarkTheme,
                            isLoading = state.isSelectedCategoryLoading,
                            onRetry = onRetryCategories
                        )
                    }
                }
                // Continue appears only once the category details have loaded. While they load,
                // CategoriesLoading draws a disabled copy of the button instead.
                if (state.isSelectedCategorySuccess) {
                    ActionButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 50.dp),
                        text = stringResource(R.string.continueStr),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        cornerRadius = 0.dp,
                        clickRequest = onContinue
                    )
                }
            }
        } else {
            // Loading or error state of the categories request
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.neutral10),
                contentAlignment = Alignment.Center
            ) {
                // This receives both the loading flag and the error flag of the categories
                // request. onRetry requests the list again with isRetry true.
                showProgressInfo(
                    isLoading = state.isCategoriesLoading,
                    onRetry = onRetry,
                    isError = state.isCategoriesError
                )
            }
        }
    }
}

/**
 * Disabled continue button with no click handler, pushed to the bottom of its column by a weighted
 * Spacer. It serves as the loading placeholder for the real continue button.
 */
@Composable
private fun CreateButtonSectionShimmer(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp),
            text = stringResource(R.string.continueStr),
            textStyle = MaterialTheme.typography.headlineSmall,
            cornerRadius = 0.dp,
            isEnabled = false
        )
    }
}

// Whether the recipient text should be replaced with the first suggestion of the category
private fun shouldResetRecipientText(
    recipientInfo: Pair<String?, Boolean>?,
    texts: ArrayList<String>
): Boolean {
    // Because && binds tighter than ||, this reads as null OR (text not among the suggestions AND
    // second flag false). The second flag is the isTextError passed to updateRecipient, which is
    // true for typed text outside the suggestions. Example: "Happy" was auto-filled with flag
    // false, and the next category's texts are ["Welcome"]; the result is true and the text is
    // replaced. Typed "Hi there" with flag true gives false, so it is kept.
    return recipientInfo == null || !texts.contains(recipientInfo.first) && !recipientInfo.second
}

/**
 * Stateful entry point. It collects the view model state, drives the loading sequence with
 * onCreate and two LaunchedEffects, and validates the recipient text before navigating to contact
 * selection with the same giftType.
 */
@Composable
fun CreateDigitalGiftScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: CreateDigitalGiftViewModel,
    giftType: GetDigitalGiftItemsResponse.GiftType,
    navigateToSelectCardDesignScreen: (Int) -> Unit,
    navigateToSelectContactScreen: (GetDigitalGiftItemsResponse.GiftType) -> Unit
) {
    val context = LocalContext.current

    // This is held only by remember, so the sheet's visibility is lost when the composition is
    // recreated, for example on a configuration change.
    var isSheetVisible by remember { mutableStateOf(false) }

    // Read on every recomposition. Each new state value restarts the LaunchedEffect keyed on it
    // below.
    val state = viewModel.state.collectAsState().value
    val categoryId = viewModel.selectedCategoryId
    val recipientInfo = viewModel.recipientInfo
    val selectedContactId = viewModel.selectedContactId
    val selectedImage = viewModel.selectedImage

    // Resets the view model, requests the categories for the gift type with isRetry false, and
    // seeds the amount with minAmount. A missing typeCode becomes 0, and a missing minAmount
    // becomes 0L.
    onCreate {
        viewModel.resetState()
        viewModel.getGiftCategories(giftType.typeCode ?: 0, false)
        viewModel.selectContactId(giftType.minAmount ?: 0L)
    }

    // Keyed on the selected id, so every change of category restarts this effect and fetches that
    // category's details with delayMillis 1000. This includes the automatic pick of the first
    // category.
    LaunchedEffect(
        categoryId
    ) {
        // -1 means no category is selected. No detail request is made before a category is chosen,
        // or when the categories list came back empty.
        if (categoryId != -1L) {
            viewModel.getGiftCategoryById(
                categoryId,
                delayMillis = 1000L,
                isRetry = false
            )
        }
    }

    // Runs again whenever the collected state changes. It reads viewModel.recipientInfo directly,
    // so it checks the current recipient rather than the value captured in this composition.
    LaunchedEffect(state) {
        val texts = state.selectedCategory?.texts
        if (state.isSelectedCategorySuccess
            && shouldResetRecipientText(viewModel.recipientInfo, texts ?: arrayListOf())
        ) {
            // Replaces the text with the first suggestion, or with an empty string when the
            // category has none. It passes false as the flag, so a later category change may
            // replace this text again.
            viewModel.updateRecipient(texts?.getOrNull(0) ?: "", false)
        }
        // -1 means no category is chosen yet, so the first one is taken
        if (state.isCategoriesSuccess && categoryId == -1L) {
            // If the list is empty, -1 is selected again, and the categoryId effect makes no
            // request.
            viewModel.selectCategoryId(state.categories?.getOrNull(0)?.id ?: -1L)
        }
    }

    // The image is cleared before the new category id is set, so a design from the previous
    // category does not stay selected. In onTextChanged, isTextError is true only when the loaded
    // category has suggestions and the new text is not one of them; that flag is what lets
    // shouldResetRecipientText keep typed text. Both retry callbacks pass isRetry true:
    // onRetryCategories refetches the current category, and onRetry refetches the categories list.
    ContentSection(
        isDarkTheme = isDarkTheme,
        state = state,
        typeCode = giftType.typeCode ?: 0,
        selectedContactId = selectedContactId,
        selectedImage = selectedImage,
        recipientText = recipientInfo?.first ?: "",
        maxAmount = giftType.maxAmount ?: 0L,
        minAmount = giftType.minAmount ?: 0L,
        categoryId = categoryId,
        viewModel = viewModel,
        onCategorySelected = { id ->
            viewModel.selectImage(null)
            viewModel.selectCategoryId(id)
        },
        onContinue = {
            if (recipientInfo?.first?.isEmpty() != false) {
                // Validation runs in order: null, missing or empty text first, then fewer than 3
                // characters, then more than 50. Only text of 3 to 50 characters navigates.
                // Example: "Hi" (2 characters) gets the minimum error, while "Hey" (3) passes.
                // Each message is formatted with giftType.title.
                ToastHelper.showToast(
                    context.getString(
                        R.string.digital_gift_empty_description_error,
                        giftType.title
                    ),
                    ToastType.ALERT
                )
            } else if ((recipientInfo.first?.length ?: 0) < 3) {
                ToastHelper.showToast(
                    context.getString(
                        R.string.digital_gift_min_description_error,
                        giftType.title
                    ),
                    ToastType.ALERT
                )
            } else if ((recipientInfo.first?.length ?: 0) > 50) {
                ToastHelper.showToast(
                    context.getString(
                        R.string.digital_gift_max_description_error,
                        giftType.title
                    ),
                    ToastType.ALERT
                )
            } else {
                // Only giftType is passed on; the amount, image, category and text chosen here are
                // not passed as arguments.
                navigateToSelectContactScreen(giftType)
            }
        },
        onAmountChanged = { amount ->
            viewModel.selectContactId(amount)
        },
        onTextChanged = { newText ->
            val isTextError =
                state.selectedCategory?.texts?.contains(newText) == false
            viewModel.updateRecipient(newText, isTextError)
        },
        onSelectDesign = { newDesign ->
            viewModel.selectImage(newDesign)
        },
        onRetryCategories = {
            viewModel.getGiftCategoryById(
                categoryId,
                delayMillis = 1000L,
                isRetry = true
            )
        },
        onRetry = {
            viewModel.getGiftCategories(giftType.typeCode ?: 0, true)
        },
        onNavigateToSelectCardDesign = navigateToSelectCardDesignScreen,
        onShowSheet = { isSheetVisible = true },
        isSheetVisible = isSheetVisible,
        onHideSheet = { isSheetVisible = false }
    )
}
