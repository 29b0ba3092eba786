/*
 * Builds a Compose editor panel for one StoryCache, with a dropdown that switches between sections
 * for title, description, position, images, buttons, import and export. StoryEditorComponent keeps
 * the chosen section in remembered state and shows one section card at a time. The item is passed
 * down read-only, and each section reports edits through setItem, mostly as item.copy(...), so the
 * caller has to pass the returned item back in before the change appears on screen. Text fields
 * change plain properties. Style, position and button edits rebuild a model and store it as Gson
 * JSON in styleJson or buttonsJson. Import and export move the whole item through the clipboard as
 * Gson JSON.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

import com.evridor.wepod.common.util.ToastUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.local.database.model.StoryCache
import com.evridor.wepod.data.model.StoryButtonModel
import com.evridor.wepod.data.model.StoryStyleModel
import com.evridor.wepod.data.model.StoryStyleObject
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.filter.FilterCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.screens.story.enums.StoryColor
import com.evridor.wepod.presentation.screens.story.toComposeColor
import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dangerColor
import com.evridor.wepod.presentation.theme.lightButtonColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.selectorBackground
import com.evridor.wepod.presentation.util.DialogCreator
import com.evridor.wepod.presentation.util.getActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Entry composable. It shows the section selector and then exactly one section card chosen by the
 * current selection string. It does not hold the item itself: every section gets item and setItem,
 * and an edit only becomes visible once the parent recomposes this with the new item. The
 * selections argument only seeds the first selection.
 */
@Composable
fun StoryEditorComponent(
    modifier: Modifier = Modifier,
    selections: String = StoryEditorSelections.IMPORT.value,
    item: StoryCache,
    setItem: (StoryCache) -> Unit
) {

    // remember has no key, so this is initialised from selections only on first composition. If
    // the caller later passes a different selections value, the shown section does not change;
    // only the dropdown changes it.
    var selectedValue by remember { mutableStateOf(selections) }


    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // The selector reports a new section string, and writing it into selectedValue recomposes
        // this Column so the when below swaps the card.
        Selector(Modifier.padding(bottom = 16.dp), selectedValue) {
            selectedValue = it
        }
        // Matches on the string values of StoryEditorSelections. A selection string that equals
        // none of these branches renders only the selector and no card. Every card gets the same
        // shadow, clip, background and padding chain, and the shadow is applied before clip so it
        // is drawn outside the rounded shape.
        when (selectedValue) {
            StoryEditorSelections.TITLE.value -> {
                TitleComponent(
                    Modifier
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
                        .padding(16.dp),
                    item,
                    setItem
                )
            }
            StoryEditorSelections.DESCRIPTION.value -> {
                DescriptionComponent(
                    Modifier
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
                        .padding(16.dp),
                    item,
                    setItem
                )
            }
            StoryEditorSelections.POSITION.value -> {
                PositionComponent(
                    Modifier
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
                        .padding(16.dp),
                    item,
                    setItem
                )
            }
            StoryEditorSelections.BUTTONS.value -> {
                ButtonsComponent(
                    Modifier
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
                        .padding(16.dp),
                    item,
                    setItem
                )
            }
            StoryEditorSelections.IMAGES.value -> {
                ImagesComponent(
                    Modifier
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
                        .padding(16.dp),
                    item,
                    setItem
                )
            }
            // Import is the only section that does not receive item, because it replaces the whole
            // story with one parsed from the clipboard instead of editing the current one.
            StoryEditorSelections.IMPORT.value -> {
                ImportComponent(
                    Modifier
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
                        .padding(16.dp),
                    setItem
                )
            }
            StoryEditorSelections.EXPORT.value -> {
                ExportComponent(
                    Modifier
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.cardBackground)
                        .padding(16.dp),
                    item,
                    setItem
                )
            }
        }
    }
}

/**
 * Dropdown that lets the user pick a section. It shows the current selection string in a bordered
 * row and calls onValueChange with the chosen StoryEditorSelections value. It never changes the
 * selection itself; the parent owns that state and passes it back as selectedValue.
 */
@Composable
private fun Selector(
    modifier: Modifier = Modifier,
    selectedValue: String,
    onValueChange: (String) -> Unit
) {
    // Menu open state is local to the selector. The row click sets it to true, and a dismiss or
    // any item click sets it back to false.
    var isExpanded by remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        // Modifier order matters: clip and border come before clickable so the ripple is clipped
        // to the rounded shape, and the last padding is inside the clickable area so the whole
        // 12dp inset responds to taps.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, MaterialTheme.colorScheme.secondaryTextColor, RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.selectorBackground)
                .clickable { isExpanded = true }
                .padding(12.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.down_arrow),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryTextColor)
            )
            // The weighted spacer pushes the selection text to the opposite end of the row from
            // the arrow icon.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = selectedValue,
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.primaryTextColor
            )
        }

        // Items are listed in a fixed order that differs from the declaration order of the
        // branches above. Each item reports its value and closes the menu in the same click, so a
        // selection never leaves the menu open.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false }
        ) {

            DropdownMenuItem(text = { Text(text = StoryEditorSelections.IMPORT.value) }, onClick = {
                onValueChange(StoryEditorSelections.IMPORT.value)
                isExpanded = false
            })
            DropdownMenuItem(text = { Text(text = StoryEditorSelections.TITLE.value) }, onClick = {
                onValueChange(StoryEditorSelections.TITLE.value)
                isExpanded = false
            })
            DropdownMenuItem(text = { Text(text = StoryEditorSelections.DESCRIPTION.value) }, onClick = {
                onValueChange(StoryEditorSelections.DESCRIPTION.value)
                isExpanded = false
            })
            DropdownMenuItem(text = { Text(text = StoryEditorSelections.POSITION.value) }, onClick = {
                onValueChange(StoryEditorSelections.POSITION.value)
                isExpanded = false
            })
            DropdownMenuItem(text = { Text(text = StoryEditorSelections.IMAGES.value) }, onClick = {
                onValueChange(StoryEditorSelections.IMAGES.value)
                isExpanded = false
            })
            DropdownMenuItem(text = { Text(text = StoryEditorSelections.BUTTONS.value) }, onClick = {
                onValueChange(StoryEditorSelections.BUTTONS.value)
                isExpanded = false
            })
            DropdownMenuItem(text = { Text(text = StoryEditorSelections.EXPORT.value) }, onClick = {
                onValueChange(StoryEditorSelections.EXPORT.value)
                isExpanded = false
            })
        }
    }
}

/**
 * Edits the story title text and the title style: font size, font weight, text colour and
 * background colour. Text edits change item.title directly. Style edits copy styleItem with a
 * changed title style and store the whole style model as JSON in styleJson, so the other parts of
 * the model, such as description and position, are written back unchanged.
 */
@Composable
private fun TitleComponent(
    modifier: Modifier = Modifier,
    item: StoryCache,
    onValueChange: (StoryCache) -> Unit
) {

    // When the item has no parsed style object, a default model is built from two nulls and two
    // fresh StoryStyleObject instances, so the selectors below still have a model to copy from.
    val styleItem = item.styleObject
        ?: StoryStyleModel(null, null, StoryStyleObject(), StoryStyleObject())


    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        TextFieldSimpleWithCaption(
            hint = StoryEditorSelections.TITLE.value,
            value = item.title,
            onValueChange = {
                onValueChange(item.copy(title = it))
            }
        )

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.font_size))
        // The size is kept as an Int code from FontSizeSelector. With a null title style,
        // selectedValue is null and no option is highlighted.
        FontSizeSelector(
            selectedValue = styleItem.title?.size
        ) {
            // title?.copy only changes an existing title style. If styleItem.title is null, the
            // copy leaves title null, so the chosen size is not stored.
            val styleModel = styleItem.copy(
                title = styleItem.title?.copy(
                    size = it
                )
            )
            // The full style model is serialised on every change. styleJson is the field written
            // back, not styleObject, so how styleObject is rebuilt from it is up to StoryCache.
            onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
        }

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.font_weight))
        FontWeightSelector(
            selectedValue = styleItem.title?.fontWeight
        ) {
            val styleModel = styleItem.copy(
                title = styleItem.title?.copy(
                    fontWeight = it
                )
            )
            onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
        }

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.text_color))
        // Text colour and background colour use the same ColorSelector and differ only in which
        // field of the title style they read and write.
        ColorSelector(
            selectedValue = styleItem.title?.color
        ) {
            val styleModel = styleItem.copy(
                title = styleItem.title?.copy(
                    color = it
                )
            )
            onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
        }

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.background_color))
        ColorSelector(
            selectedValue = styleItem.title?.bgColor
        ) {
            val styleModel = styleItem.copy(
                title = styleItem.title?.copy(
                    bgColor = it
                )
            )
            onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
        }

        ButtonSimple(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.clear_title_style),
            textColor = MaterialTheme.colorScheme.lightButtonColor,
            backgroundColor = MaterialTheme.colorScheme.primaryTextColor
        ) {
            // Clearing replaces the title style with a fresh StoryStyleObject instead of null. A
            // later size, weight or colour edit can therefore copy it again through title?.copy.
            val styleModel = styleItem.copy(
                title = StoryStyleObject()
            )
            // Clearing the style also clears the title text
            onValueChange(item.copy(title = null, styleJson = Gson().toJson(styleModel)))
        }
    }

}

/**
 * Mirror of the title section for the description. It uses a multi-line text field and writes to
 * the description field of the style model with the same copy-then-serialise pattern, so the title
 * style and position are carried through unchanged.
 */
@Composable
private fun DescriptionComponent(
    modifier: Modifier = Modifier,
    item: StoryCache,
    onValueChange: (StoryCache) -> Unit
) {

    // Same fallback as the title section: a model built from two nulls and two empty
    // StoryStyleObject instances stands in when the item has no parsed style.
    val styleItem = item.styleObject
        ?: StoryStyleModel(null, null, StoryStyleObject(), StoryStyleObject())

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        TextFieldMultiLineWithCaption(
            hint = StoryEditorSelections.DESCRIPTION.value,
            value = item.description
        ) {
            onValueChange(item.copy(description = it))
        }

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.font_size))
        // If styleItem.description is null, description?.copy keeps it null and the chosen value
        // is dropped, just as in the title section.
        FontSizeSelector(
            selectedValue = styleItem.description?.size
        ) {
            val styleModel = styleItem.copy(
                description = styleItem.description?.copy(
                    size = it
                )
            )
            onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
        }

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.font_weight))
        FontWeightSelector(
            selectedValue = styleItem.description?.fontWeight
        ) {
            val styleModel = styleItem.copy(
                description = styleItem.description?.copy(
                    fontWeight = it
                )
            )
            onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
        }

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.text_color))
        ColorSelector(
            selectedValue = styleItem.description?.color
        ) {
            val styleModel = styleItem.copy(
                description = styleItem.description?.copy(
                    color = it
                )
            )
            onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
        }

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.background_color))
        ColorSelector(
            selectedValue = styleItem.description?.bgColor
        ) {
            val styleModel = styleItem.copy(
                description = styleItem.description?.copy(
                    bgColor = it
                )
            )
            onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
        }

        ButtonSimple(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.clear_description_style),
            textColor = MaterialTheme.colorScheme.lightButtonColor,
            backgroundColor = MaterialTheme.colorScheme.primaryTextColor
        ) {
            // Resets only the description style to a fresh StoryStyleObject. The title style and
            // the x and y position are kept from styleItem.
            val styleModel = styleItem.copy(
                description = StoryStyleObject()
            )
            // Clearing the style also clears the description text
            onValueChange(item.copy(description = null, styleJson = Gson().toJson(styleModel)))
        }
    }
}


/**
 * Shows a three-by-three grid of taps that sets the story's anchor. x is one of "start", "center"
 * or "end" and y is one of "top", "center" or "bottom". Each cell writes both strings into a copy
 * of the style model and serialises it to styleJson. The cell whose pair equals the current x and
 * y is tinted AccentColor. If x or y holds any other value, including null, no cell is
 * highlighted.
 */
@Composable
private fun PositionComponent(
    modifier: Modifier = Modifier,
    item: StoryCache,
    onValueChange: (StoryCache) -> Unit
) {

    // The same default model as the text sections, so a tap still produces a full style model to
    // serialise even when the story had none.
    val styleItem = item.styleObject
        ?: StoryStyleModel(null, null, StoryStyleObject(), StoryStyleObject())

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {

        FilterCaption(text = stringResource(id = R.string.position))
        // Top row. One back-arrow drawable is reused for all eight edge cells, and its rotation
        // gives the direction: 45 degrees for start and top, 90 for center and top, 135 for end
        // and top.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clickable has indication = null with its own remembered interaction source, so
            // taps show no ripple. The only feedback is the change of tint after the parent feeds
            // the new item back.
            Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .rotate(45f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Example: a tap here writes x = "start" and y = "top". After
                        // recomposition the condition in this cell's colorFilter is true and the
                        // cell turns AccentColor.
                        val styleModel = styleItem.copy(
                            x = "start",
                            y = "top"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "start" && styleItem.y == "top")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )

            Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .rotate(90f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        val styleModel = styleItem.copy(
                            x = "center",
                            y = "top"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "center" && styleItem.y == "top")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )

            Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .rotate(135f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        val styleModel = styleItem.copy(
                            x = "end",
                            y = "top"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "end" && styleItem.y == "top")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )

        }

        // Middle row: 0 degrees for start and center, and 180 for end and center. The centre cell
        // uses a different icon with 4dp padding inside the same 30dp box.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .rotate(0f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        val styleModel = styleItem.copy(
                            x = "start",
                            y = "center"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "start" && styleItem.y == "center")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )

            // Writes "center" for both axes. This is the only cell where x and y use the same
            // string.
            Image(painter = painterResource(id = R.drawable.ic_cancel_white), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .padding(4.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        val styleModel = styleItem.copy(
                            x = "center",
                            y = "center"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "center" && styleItem.y == "center")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )

            Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .rotate(180f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        val styleModel = styleItem.copy(
                            x = "end",
                            y = "center"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "end" && styleItem.y == "center")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )
        }

        // Bottom row: -45 degrees for start and bottom, -90 for center and bottom, and 225 for end
        // and bottom. This completes the eight arrow directions around the centre cell.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .rotate(-45f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        val styleModel = styleItem.copy(
                            x = "start",
                            y = "bottom"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "start" && styleItem.y == "bottom")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )

            Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .rotate(-90f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        val styleModel = styleItem.copy(
                            x = "center",
                            y = "bottom"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "center" && styleItem.y == "bottom")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )

            Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .rotate(225f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        val styleModel = styleItem.copy(
                            x = "end",
                            y = "bottom"
                        )
                        onValueChange(item.copy(styleJson = Gson().toJson(styleModel)))
                    },
                colorFilter = ColorFilter.tint(
                    if (styleItem.x == "end" && styleItem.y == "bottom")
                        AccentColor else MaterialTheme.colorScheme.primaryTextColor
                )
            )

        }

    }
}


/**
 * Row of tappable labels that yields an Int size code. It loops from 4 down to 1 and shows a fixed
 * label for 1, 2 and 3, and an empty label for any other value. A tap passes the loop number to
 * onValueChange. Example: with selectedValue = 2, the label for 2 is drawn with primaryTextColor
 * and headlineLarge, and the others with secondaryTextColor and headlineSmall. A null
 * selectedValue highlights nothing.
 */
@Composable
private fun FontSizeSelector(
    modifier: Modifier = Modifier,
    selectedValue: Int?,
    onValueChange: (Int) -> Unit
) {

    // Arrangement.End packs the labels toward the end of the row. Because the loop counts down, 4
    // is placed first in layout order and 1 last.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (4 downTo 1).forEach {
            Text(
                text = when (it) {
                    1 -> "کوچک"
                    2 -> "متوسط"
                    3 -> "بزرگ"
                    else -> ""
                },
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable { onValueChange(it) },
                color = if (selectedValue != null && (it == selectedValue)) MaterialTheme.colorScheme.primaryTextColor else MaterialTheme.colorScheme.secondaryTextColor,
                style = if (selectedValue != null && (it == selectedValue)) MaterialTheme.typography.headlineLarge else MaterialTheme.typography.headlineSmall,
            )
        }
    }
}

/**
 * Same layout and selection logic as FontSizeSelector, but only 1 and 2 have labels, so 3 and 4
 * show empty text. A tap on any entry still reports its number. The codes are stored as the
 * style's fontWeight.
 */
@Composable
private fun FontWeightSelector(
    modifier: Modifier = Modifier,
    selectedValue: Int?,
    onValueChange: (Int) -> Unit
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (4 downTo 1).forEach {
            Text(
                text = when (it) {
                    1 -> "معمولی"
                    2 -> "بولد"
                    else -> ""
                },
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable { onValueChange(it) },
                color = if (selectedValue != null && (it == selectedValue)) MaterialTheme.colorScheme.primaryTextColor else MaterialTheme.colorScheme.secondaryTextColor,
                style = if (selectedValue != null && (it == selectedValue)) MaterialTheme.typography.headlineLarge else MaterialTheme.typography.headlineSmall,
            )
        }
    }
}

/**
 * Row of square swatches, one for each StoryColor entry, that reports the Int from get() of the
 * tapped entry. A swatch is selected when that Int equals selectedValue. It then gets a 3dp
 * AccentColor border; the others get a 0dp transparent one.
 */
@Composable
private fun ColorSelector(
    modifier: Modifier = Modifier,
    selectedValue: Int?,
    onValueChange: (Int) -> Unit
) {

    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // Each swatch has weight 1f, so the row width is split evenly. For example, with eight
        // entries each swatch takes one eighth of the width, and aspectRatio(1f) makes its height
        // match.
        StoryColor.entries.forEach {
            // Modifier order defines the regions. The click area covers the whole cell, including
            // the outer 2dp padding. The border sits inside that padding, and the inner 2dp
            // padding keeps the colour fill away from the border. The fill is drawn last from the
            // entry's colour, converted with toComposeColor.
            Spacer(
                modifier = Modifier
                    .clickable { onValueChange(it.get()) }
                    .padding(horizontal = 2.dp)
                    .border(
                        width = if (selectedValue != null && (it.get() == selectedValue)) 3.dp else 0.dp,
                        color = if (selectedValue != null && (it.get() == selectedValue)) AccentColor else Color.Transparent,
                        shape = RoundedCornerShape(0.dp)
                    )
                    .padding(2.dp)
                    .weight(1f)
                    .aspectRatio(1f)
                    .background(color = it.get().toComposeColor())
            )
        }
    }
}

/**
 * Edits two icon fields as raw text. Each keystroke sends an item.copy with only hashIcon or
 * bannerHashIcon replaced, and nothing here checks the text.
 */
@Composable
private fun ImagesComponent(
    modifier: Modifier = Modifier,
    item: StoryCache,
    onValueChange: (StoryCache) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        TextFieldSimpleWithCaption(
            hint = stringResource(id = R.string.hashIcon),
            value = item.hashIcon,
            onValueChange = {
                onValueChange(item.copy(hashIcon = it))
            }
        )

        TextFieldSimpleWithCaption(
            modifier = Modifier.padding(top = 24.dp),
            hint = stringResource(id = R.string.bannerHashIcon),
            value = item.bannerHashIcon,
            onValueChange = {
                onValueChange(item.copy(bannerHashIcon = it))
            }
        )
    }
}

/**
 * Edits the story's list of buttons. It reads item.buttonsArray, applies the change to that list,
 * serialises the whole list with Gson, and sends it as buttonsJson in an item.copy. The list is
 * changed in place before it is serialised.
 */
@Composable
private fun ButtonsComponent(
    modifier: Modifier = Modifier,
    item: StoryCache,
    onValueChange: (StoryCache) -> Unit
) {
    // A missing array falls back to a new empty list, so the first added button is serialised as a
    // one-element array.
    val buttonsList = item.buttonsArray ?: arrayListOf()

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row captures its index i at composition time. Change and delete act on position i,
        // not on the button value, so the list must be recomposed after each edit for the indices
        // to stay current.
        for (i in buttonsList.indices) {
            ButtonItem(
                Modifier.fillMaxWidth().padding(bottom = 16.dp), buttonsList[i],
                onChange = {
                    buttonsList[i] = it
                    val buttons = Gson().toJson(buttonsList)
                    onValueChange(item.copy(buttonsJson = buttons))
                },
                onDelete = {
                    buttonsList.removeAt(i)
                    val buttons = Gson().toJson(buttonsList)
                    onValueChange(item.copy(buttonsJson = buttons))
                })
        }

        // The add button only shows while fewer than two buttons exist. With 0 or 1 buttons it is
        // visible; once a second one is added, the next recomposition hides it.
        if (buttonsList.size < 2) {
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(id = R.string.add_new_button),
                style = MaterialTheme.typography.headlineSmall
            ) {
                // A default StoryButtonModel is appended, and the whole list, new entry included,
                // is written to buttonsJson.
                buttonsList.add(StoryButtonModel())
                val buttons = Gson().toJson(buttonsList)
                onValueChange(item.copy(buttonsJson = buttons))
            }
        }
    }
}

/**
 * Card for one button with title, deep link, background colour and delete. It does not edit the
 * list itself: every edit sends a copy of the button to onChange, and delete sends the current
 * button to onDelete, so the parent decides how the list is updated.
 */
@Composable
private fun ButtonItem(
    modifier: Modifier = Modifier,
    button: StoryButtonModel,
    onChange: (StoryButtonModel) -> Unit,
    onDelete: (StoryButtonModel) -> Unit
) {
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AccentColor,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        TextFieldSimpleWithCaption(
            hint = stringResource(id = R.string.title),
            value = button.title,
            onValueChange = {
                onChange(button.copy(title = it))
            }
        )

        TextFieldSimpleWithCaption(
            modifier = Modifier.padding(top = 24.dp),
            hint = stringResource(id = R.string.link),
            value = button.deepLink,
            onValueChange = {
                onChange(button.copy(deepLink = it))
            }
        )

        FilterCaption(Modifier.padding(top = 24.dp), text = stringResource(id = R.string.background_color))
        // The button colour uses the same Int codes as the text colours, because the same
        // ColorSelector reports them.
        ColorSelector(
            selectedValue = button.color
        ) {
            onChange(
                button.copy(
                    color = it
                )
            )
        }

        // The delete action goes through DialogCreator. onDelete is only called from its confirm
        // callback, and the dismiss callback does nothing, so cancelling leaves the button in
        // place.
        ButtonOutline(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(36.dp),
            text = stringResource(id = R.string.delete_button),
            style = MaterialTheme.typography.bodySmall,
            textColor = MaterialTheme.colorScheme.dangerColor,
            backgroundColor = MaterialTheme.colorScheme.dangerColor
        ) {
            DialogCreator(
                title = "حذف",
                description = "از حذف مطمئن هستید؟",
                confirmTitle = "تایید",
                confirmClick = {
                    onDelete(button)
                },
                dismissDialog = {
                }
            )
        }
    }

}

/**
 * Shows the whole item serialised by Gson and offers a button that copies that text to the
 * clipboard. The text is the same JSON shape that ImportComponent parses back into a StoryCache.
 */
@Composable
private fun ExportComponent(
    modifier: Modifier = Modifier,
    item: StoryCache,
    onValueChange: (StoryCache) -> Unit
) {
    // The context is read here because LocalContext is only available during composition, and the
    // click lambda below needs it later.
    val context = LocalContext.current

    // This is recomputed on every composition, so the text shown and the text copied always
    // reflect the item passed in at that moment.
    val storyString = Gson().toJson(item)

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(text = stringResource(id = R.string.story_output_string))

        Text(
            text = storyString
        )

        ButtonOutline(
            modifier = Modifier
                .padding(top = 24.dp)
                .height(48.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.copy_story_in_clipboard)
        ) {
            // context.getActivity() is cast with as, so this needs a host activity that is an
            // AppCompatActivity. Any other result makes the cast throw when the button is tapped.
            // R.string.story_copied is passed as the message resource.
            ClipboardHelper.copyText(
                storyString,
                "Firebase Token",
                context.getActivity() as AppCompatActivity,
                R.string.story_copied
            )
        }
    }
}

/**
 * Replaces the whole story with one parsed from the clipboard. It reads the clipboard text, parses
 * it with Gson into a StoryCache, passes that object to onValueChange, and reports success or
 * failure with ToastHelper.
 */
@Composable
private fun ImportComponent(
    modifier: Modifier = Modifier,
    onValueChange: (StoryCache) -> Unit
) {
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        ButtonOutline(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.import_story_from_clipboard)
        ) {
            try {
                val gson = Gson()
                val copiedText = ClipboardHelper.getCopiedText(context)
                // Null, empty or whitespace-only clipboard text is turned into an exception, so it
                // takes the same path as invalid JSON and shows the alert message.
                if (copiedText.isNullOrEmpty() || copiedText.isBlank()) {
                    throw Exception()
                }
                // Gson parse errors are exceptions, so malformed text is caught below. Fields
                // missing from the JSON are left as Gson leaves them, with no default filling
                // here.
                val storyStringCopied = gson.fromJson(
                    copiedText,
                    StoryCache::class.java
                )
                // The success toast is only shown after onValueChange returns. An exception thrown
                // by the callback is therefore reported with the alert message.
                onValueChange(storyStringCopied)
                ToastHelper(
                    context.getString(
                        R.string.story_copied_from_clipboard
                    ), type = ToastType.SUCCESS
                )
            } catch (e: Exception) {
                // One catch handles every failure in the block: an empty clipboard, a Gson parse
                // error, and errors from onValueChange or the success toast.
                ToastHelper(
                    context.getString(
                        R.string.copied_text_is_not_valid
                    ),
                    type = ToastType.ALERT
                )
            }
        }

    }
}

/**
 * Design-time preview that loads mock stories from assets and renders one editor per section,
 * stacked in a column. The callbacks are empty, so edits made in the preview are not kept.
 */
@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // A TypeToken is needed because the generic ArrayList<StoryCache> type is erased at runtime,
    // and Gson needs the full type to create StoryCache elements.
    val type: Type = object : TypeToken<ArrayList<StoryCache>>() {}.type
    // The asset file must contain a JSON array with at least three stories, because indices 0 and
    // 2 are read below. A shorter array throws IndexOutOfBoundsException when the preview is
    // rendered.
    val stories: ArrayList<StoryCache> = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/get_stories_mock.json") },
        type
    )

    WepodTheme(false) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            horizontalAlignment = Alignment.Start
        ) {

            // The story at index 2 is used for the import, export, images and buttons sections,
            // and the story at index 0 for the title, description and position sections.
            StoryEditorComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                StoryEditorSelections.IMPORT.value,
                stories[2]
            ) {

            }

            StoryEditorComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                StoryEditorSelections.EXPORT.value,
                stories[2]
            ) {

            }

            StoryEditorComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                StoryEditorSelections.IMAGES.value,
                stories[2]
            ) {

            }

            StoryEditorComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                StoryEditorSelections.BUTTONS.value,
                stories[2]
            ) {

            }

            StoryEditorComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                StoryEditorSelections.TITLE.value,
                stories[0]
            ) {

            }

            StoryEditorComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                StoryEditorSelections.DESCRIPTION.value,
                stories[0]
            ) {

            }

            StoryEditorComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                StoryEditorSelections.POSITION.value,
                stories[0]
            ) {

            }

            StoryEditorComponent(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                StoryEditorSelections.DESCRIPTION.value,
                stories[0]
            ) {

            }

        }
    }

}
