/*
 * Holds ready-made composable lambdas that draw a heading for each story editor selection and a
 * toolbar for the story editor screen. Each lambda is stored as a value on an object, so callers
 * reuse the same instance rather than building a new one on every composition.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.defaultColor
import com.evridor.wepod.presentation.theme.textColor

/**
 * The entries differ only in which StoryEditorSelections value they show, except lambda_7, which
 * also uses a different color.
 */
internal object ComposableSingletons {
    /**
     * The color comes from textColor on the current MaterialTheme color scheme, so the heading
     * follows whatever theme is active where it is invoked.
     */
    val lambda_1: @Composable () -> Unit = {
        Text(
            text = StoryEditorSelections.IMPORT.value,
            color = MaterialTheme.colorScheme.textColor(),
            style = MaterialTheme.typography.headlineMedium
        )
    }

    val lambda_2: @Composable () -> Unit = {
        Text(
            text = StoryEditorSelections.TITLE.value,
            color = MaterialTheme.colorScheme.textColor(),
            style = MaterialTheme.typography.headlineMedium
        )
    }

    val lambda_3: @Composable () -> Unit = {
        Text(
            text = StoryEditorSelections.DESCRIPTION.value,
            color = MaterialTheme.colorScheme.textColor(),
            style = MaterialTheme.typography.headlineMedium
        )
    }

    val lambda_4: @Composable () -> Unit = {
        Text(
            text = StoryEditorSelections.POSITION.value,
            color = MaterialTheme.colorScheme.textColor(),
            style = MaterialTheme.typography.headlineMedium
        )
    }

    val lambda_5: @Composable () -> Unit = {
        Text(
            text = StoryEditorSelections.IMAGES.value,
            color = MaterialTheme.colorScheme.textColor(),
            style = MaterialTheme.typography.headlineMedium
        )
    }

    val lambda_6: @Composable () -> Unit = {
        Text(
            text = StoryEditorSelections.BUTTONS.value,
            color = MaterialTheme.colorScheme.textColor(),
            style = MaterialTheme.typography.headlineMedium
        )
    }

    /**
     * Export alone uses defaultColor instead of the scheme's text color, so its color can differ
     * from the other headings.
     */
    val lambda_7: @Composable () -> Unit = {
        Text(
            text = StoryEditorSelections.EXPORT.value,
            color = defaultColor(),
            style = MaterialTheme.typography.headlineMedium
        )
    }
}

internal object StoryEditorScreenSingletons {
    /**
     * stringResource looks up the title during composition, so it follows the current
     * configuration's resources.
     */
    val lambda_1: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(R.string.developer_tools_story_creator)
        )
    }
}
