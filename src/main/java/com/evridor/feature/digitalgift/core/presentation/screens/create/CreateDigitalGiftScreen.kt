/*
 * Builds the form for creating a digital gift, where the user picks a category, a card design, an
 * amount and a card text and then continues. CreateDigitalGiftScreen reads state and selections
 * from CreateDigitalGiftViewModel, starts loading through effects, and maps each
 * CreateDigitalGiftScreenEvents value raised by ContentSection to a view-model call, a local
 * dialog flag or a navigation callback. ContentSection shows one of three layouts: a categories
 * loader or retry, the category chips over a detail loader or retry, or the full form with a
 * continue button. Once categories arrive the first one is picked automatically, and that pick in
 * turn triggers loading of its details.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.foundation.background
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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AmountSlider
import com.evridor.core.presentation.components.util.AmountSliderShimmer
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.components.DigitalGiftSelectTextSection
import com.evridor.wepod.presentation.screens.digitalgift.create.SelectDigitalGiftAmountScreen
import com.evridor.wepod.presentation.screens.digitalgift.components.DigitalGiftSelectTextSectionShimmer
import com.evridor.feature.digitalgift.core.presentation.screens.components.SelectGiftCardDesignSection
import com.evridor.feature.digitalgift.core.presentation.screens.components.SelectGiftCardDesignSectionShimmer
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.R
import app.fetch.ScreenTags

@Composable
fun CreateDigitalGiftScreen(
    isDark: Boolean = isAppDarkTheme(),
    model: CreateDigitalGiftViewModel,
    type: GetDigitalGiftItemsResponse.GiftType,
    onGetCategoryById: (categoryId: Int) -> Unit,
    onNavigate: (giftType: GetDigitalGiftItemsResponse.GiftType) -> Unit,
) {
    // These are Resources rather than a Context, and they are used only to build the validation
    // toast messages.
    val context = LocalResources.current
    // This local flag, not the view model, decides whether the amount bottom sheet is composed.
    val showAmountDialog = remember { mutableStateOf(false) }
    // Reading .value here subscribes this composable to the view-model state, so each new state
    // recomposes the screen and relaunches the state-keyed effect below.
    val state = model.state.collectAsState().value
    // -1L marks that no category is selected yet, and both effects below test for that value.
    val selectedCategoryId = model.selectedCategoryId
    val selectedText = model.selectedText
    val selectedAmount = model.selectedAmount
    val selectedDesign = model.selectedDesign

    // Runs once when the screen is created: earlier selections are cleared, the categories are
    // requested without forcing a refresh, and the amount starts at the gift type's minimum, or 0
    // when no minimum is set.
    OnCreate {
        model.apply {
            clearData()
            getGiftCategories(expire = type.typeCode ?: 0, forceUpdate = false)
            setAmount(type.minAmount ?: 0L)
        }
    }
    // Keyed on the selected id, so each category change, including the automatic first pick, loads
    // that category's details; the -1L sentinel skips the request.
    LaunchedEffect(selectedCategoryId) {
        if (selectedCategoryId != -1L) {
            model.getGiftCategoryById(
                id = selectedCategoryId.toLong(),
                expire = 1000L,
                forceUpdate = false
            )
        }
    }

    // Reacts to each state emission: it replaces the card text when it no longer fits the loaded
    // category, and it picks a default category once the list is shown.
    LaunchedEffect(state) {
        state.apply {
            // When changeTheCardText says the current text should go, the first preset text of the
            // category is applied with the flag false; a category without texts yields an empty
            // string.
            if (showCategoryDetails &&
                changeTheCardText(
                    selectedText = model.selectedText,
                    list = selectedCategoryResult?.texts ?: ArrayList()
                )
            ) model.setCardText(selectedCategoryResult?.texts?.getOrNull(0) ?: "", false)

            // Select the first category once the list is loaded and nothing is selected yet
            if (showContent) {
                // With an empty category list getOrNull(0) returns null, so the id stays -1L and
                // no details are requested.
                if (selectedCategoryId == -1L)
                    model.setCategoryId(categoriesResult?.getOrNull(0)?.id ?: -1L)
            }
        }
    }

    ContentSection(
        isDark = isDark,
        state = state,
        selectedCategoryId = selectedCategoryId,
        selectedText = selectedText?.first ?: "",
        selectedAmount = selectedAmount,
        selectedDesign = selectedDesign,
        maxAmount = type.maxAmount ?: 0L,
        minAmount = type.minAmount ?: 0L,
        showAmountDialog = showAmountDialog.value,
        type = type.typeCode ?: 0,
        model = model,
        onEvent = { event ->
            when (event) {
                is CreateDigitalGiftScreenEvents.OnGetCategoriesRetry -> {
                    // Repeats the first category request with the same typeCode argument, but with
                    // forceUpdate set to true.
                    model.getGiftCategories(type.typeCode ?: 0, true)
                }

                is CreateDigitalGiftScreenEvents.OnGetCategoryByIdRetry -> {
                    // The detail retry differs from the effect above only in forcing the update.
                    model.getGiftCategoryById(
                        id = selectedCategoryId,
                        expire = 1000L,
                        forceUpdate = true
                    )
                }

                is CreateDigitalGiftScreenEvents.OnCategoryChange -> {
                    // The design is cleared before the category switches, so a design chosen from
                    // the previous category's images is not carried over.
                    model.setCardDesign(null)
                    model.setCategoryId(event.categoryId)
                }

                is CreateDigitalGiftScreenEvents.OnTextChange -> {
                    // The flag is true only when the typed text is not among the category presets;
                    // changeTheCardText later keeps a text whose flag is true. If the category or
                    // its texts are null, contains yields null, null == false is false, and so the
                    // flag is false.
                    model.setCardText(
                        text = event.text,
                        withDefault = state.selectedCategoryResult?.texts?.contains(event.text) == false,
                    )
                }

                is CreateDigitalGiftScreenEvents.OnAmountSelected -> {
                    model.setAmount(event.amount)
                }

                is CreateDigitalGiftScreenEvents.OnShowAmountDialog -> {
                    showAmountDialog.value = true
                }

                is CreateDigitalGiftScreenEvents.OnAmountDialogDismiss -> {
                    showAmountDialog.value = false
                }

                is CreateDigitalGiftScreenEvents.OnCardDesignChange -> {
                    model.setCardDesign(design = event.design)
                }

                is CreateDigitalGiftScreenEvents.NavigateToSelectCardDesignScreen -> {
                    // Forwards the event's giftCode, which ContentSection fills with the gift type
                    // code rather than a category id.
                    onGetCategoryById(event.giftCode)
                }

                is CreateDigitalGiftScreenEvents.OnCreateClick -> {
                    // Checks run in order, so the length rules only see non-empty text. The
                    // accepted length is 3 to 50 characters inclusive: "Hi" (2) gets the
                    // minimum-length toast, a 51-character text gets the maximum-length toast, and
                    // "Hello" navigates.
                    when {
                        selectedText?.first.isNullOrEmpty() -> NotificationUtil.customMessageToast(
                            message = context.getString(
                                R.string.digital_gift_empty_description_error,
                                type.title,
                            ),
                            type = ToastType.ALERT
                        )

                        // selectedText is the value captured when this lambda was built, so the
                        // check uses the text from the latest composition.
                        selectedText?.first != null && selectedText.first!!.length < 3 -> {
                            NotificationUtil.customMessageToast(
                                message = context.getString(
                                    R.string.digital_gift_min_description_error,
                                    type.title,
                                ),
                                type = ToastType.ALERT
                            )
                        }

                        selectedText?.first != null && selectedText.first!!.length > 50 -> {
                            NotificationUtil.customMessageToast(
                                message = context.getString(
                                    R.string.digital_gift_max_description_error,
                                    type.title,
                                ),
                                type = ToastType.ALERT
                            )
                        }

                        else -> onNavigate(type)
                    }
                }
            }
        },
    )
}

/**
 * Draws whichever layout the flags in ScreenState call for and reports each user action upward as
 * a CreateDigitalGiftScreenEvents value. It changes no state itself.
 */
@Composable
private fun ContentSection(
    isDark: Boolean,
    state: CreateDigitalGiftViewModel.ScreenState,
    type: Int,
    selectedAmount: Long,
    selectedDesign: GiftCardImagesModel?,
    selectedText: String,
    maxAmount: Long,
    minAmount: Long,
    selectedCategoryId: Long,
    onEvent: (CreateDigitalGiftScreenEvents) -> Unit,
    showAmountDialog: Boolean = false,
    model: CreateDigitalGiftViewModel? = null,
) {

    // The sheet state is remembered whether or not the sheet is shown, so one state object is kept
    // while showAmountDialog toggles.
    val amountSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    if (showAmountDialog) {
        // The nullable view model is handed straight to the amount sheet, whose onDismiss routes
        // back through OnAmountDialogDismiss to clear the flag.
        SelectDigitalGiftAmountScreen(
            viewModel = model,
            sheetState = amountSheetState,
            onDismiss = { onEvent(CreateDigitalGiftScreenEvents.OnAmountDialogDismiss) },
            maxAmount = maxAmount,
            minAmount = minAmount
        )
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(id =
                    if (type == DigitalGiftType.DIGITAL_GIFT_CREDIT.get())
                        R.string.digital_gift_create_gift_credit
                    else
                        R.string.digital_gift_create_gift_card, ),
                helpTarget = ScreenTags.CreateDigitalGiftScreen.tag
            )
        }
    ) {
        // Until the categories are shown, the whole body is a centred progress indicator that
        // turns into a retry control when the categories request fails.
        if (state.showContent) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundDefault)
            ) {
                // weight(1f) lets this scrolling column take the space left over, which keeps the
                // continue button below it pinned to the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Chips are disabled while a category's details load, so a second category
                    // can't be picked mid-request.
                    SelectCategoryTypeSection(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        isLoading = state.isSelectedCategoryLoading,
                        list = state.categoriesResult ?: ArrayList(),
                        selectedCategoryId = selectedCategoryId,
                    ) { categoryId ->
                        onEvent(CreateDigitalGiftScreenEvents.OnCategoryChange(categoryId))
                    }

                    // Without category details, CategoriesLoading shows shimmer placeholders while
                    // loading and a retry control otherwise.
                    if (state.showCategoryDetails) {
                        SelectGiftCardDesignSection(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            isDarkTheme = isDark,
                            selectedCardDesign = selectedDesign,
                            category = state.selectedCategoryResult,
                            isSuccess = state.showContent,
                            onMoreClick = {
                                onEvent(
                                    CreateDigitalGiftScreenEvents.NavigateToSelectCardDesignScreen(
                                        type
                                    )
                                )
                            },
                            onCardDesignChange = { model ->
                                onEvent(
                                    CreateDigitalGiftScreenEvents.OnCardDesignChange(
                                        model
                                    )
                                )
                            }
                        )

                        // Slider bounds come from the gift type, and its edit action opens the
                        // amount bottom sheet through the local dialog flag.
                        AmountSlider(
                            isDarkTheme = isDark,
                            modifier = Modifier
                                .padding(top = 26.dp)
                                .fillMaxWidth(),
                            amount = selectedAmount,
                            maxAmount = maxAmount,
                            minAmount = minAmount,
                            onValueChange = { amount ->
                                onEvent(CreateDigitalGiftScreenEvents.OnAmountSelected(amount))
                            },
                            onEditClick = { onEvent(CreateDigitalGiftScreenEvents.OnShowAmountDialog) },
                        )

                        DigitalGiftSelectTextSection(
                            modifier = Modifier
                                .padding(top = 26.dp)
                                .fillMaxWidth(),
                            giftCardTextList = state.selectedCategoryResult?.texts,
                            selectedText = selectedText,
                        ) { text -> onEvent(CreateDigitalGiftScreenEvents.OnTextChange(text)) }
                    } else {
                        CategoriesLoading(
                            modifier = Modifier.weight(1f),
                            isDark = isDark,
                            isLoading = state.isSelectedCategoryLoading,
                            onRetry = { onEvent(CreateDigitalGiftScreenEvents.OnGetCategoryByIdRetry) },
                        )
                    }
                }

                // The continue button shows only with the full form, so OnCreateClick can't fire
                // before a category's details exist.
                if (state.showCategoryDetails)
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 50.dp),
                        text = stringResource(id = R.string.continueStr),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        cornerRadius = 0.dp,
                        contentDescription = "continue_button",
                        onClick = { onEvent(CreateDigitalGiftScreenEvents.OnCreateClick) },
                    )
            }


        } else
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundDefault),
                contentAlignment = Alignment.Center
            ) {
                // Loading and failure flags for the categories list drive this indicator, and its
                // retry forces a fresh categories request.
                CircularProgressBar(
                    isLoading = state.isCategoriesLoading,
                    isFailed = state.isCategoriesError,
                    contentDescription = "create_digital_gift_loading",
                    retryLabel = "create_digital_gift_retry",
                    onRetry = { onEvent(CreateDigitalGiftScreenEvents.OnGetCategoriesRetry) }
                )
            }
    }
}

/**
 * Fills the form area while category details are missing: shimmers laid out like the real sections
 * while isLoading is true, and a failure indicator with retry otherwise. It therefore shows the
 * failure state whenever loading is false, so callers use it only when details are absent.
 */
@Composable
fun CategoriesLoading(
    modifier: Modifier,
    isDark: Boolean,
    isLoading: Boolean,
    onRetry: () -> Unit,
) {
    if (isLoading) {
        Box(
            modifier = modifier
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                // The shimmer paddings of 16, 26 and 26 dp match the real design, slider and text
                // sections, so the layout does not jump when the content arrives.
                SelectGiftCardDesignSectionShimmer(
                    isDark,
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                )
                AmountSliderShimmer(
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .fillMaxWidth()
                )
                DigitalGiftSelectTextSectionShimmer(
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .fillMaxWidth()
                )
            }
            // Aligned to the bottom of the Box, so the placeholder button sits where the real
            // continue button appears.
            CreateButtonSectionShimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    } else {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The status is fixed to FAILURE because this branch is only reached when loading is
            // not in progress.
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                status = CallStatus.FAILURE,
                contentDescription = "create_digital_gift_1_loading",
                retryLabel = "create_digital_gift_1_retry",
                onRetry = onRetry
            )
        }
    }

}

@Composable
private fun CreateButtonSectionShimmer(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted spacer pushes the disabled button to the bottom of the space the column is
        // given.
        Spacer(modifier = Modifier.weight(1f))
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp),
            text = stringResource(id = R.string.continueStr),
            textStyle = MaterialTheme.typography.headlineSmall,
            cornerRadius = 0.dp,
            enabled = false,
            contentDescription = "continue_button",
        )
    }
}

/**
 * Shows the category title and a horizontal row of filter chips, one per category, reporting the
 * tapped category's id.
 */
@Composable
private fun SelectCategoryTypeSection(
    modifier: Modifier,
    isLoading: Boolean,
    list: ArrayList<GiftCategoryModel>,
    selectedCategoryId: Long,
    onCategoryChange: (id: Long) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.gift_card_categories_title),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Start
        )
        // reverseLayout places the first category at the end of the row instead of the start,
        // matching the End alignment of the column.
        LazyRow(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            reverseLayout = true
        ) {
            // A chip is marked selected when its id equals selectedCategoryId, so at most one chip
            // is highlighted while ids are unique, and none while the id is -1L and no category
            // has that id.
            itemsIndexed(list) { _, item ->
                FilterChip(
                    selected = item.id == selectedCategoryId,
                    enabled = !isLoading,
                    onClick = { onCategoryChange(item.id) },
                    label = { Text(text = item.title.orEmpty()) },
                )
            }
        }
    }
}

// True when no text is chosen yet, or the chosen one is neither a preset of the category nor typed by the user
private fun changeTheCardText(selectedText: Pair<String?, Boolean>?, list: ArrayList<String>): Boolean {
    // && binds tighter than ||, so this reads null || (not in list && flag false). With ("Happy",
    // false) and presets ["Congrats"] it returns true and the text is replaced; with ("Mine",
    // true) it returns false and the text is kept.
    return selectedText == null ||
            !list.contains(selectedText.first) &&
            !selectedText.second
}
