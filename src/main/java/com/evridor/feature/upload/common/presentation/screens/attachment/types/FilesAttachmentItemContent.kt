/*
 * Draws one row of a lazy file list for the file at the given index. The row shows a check image
 * when the file is selected, a right-aligned name and size, and a tinted file icon, with a
 * half-transparent divider below it. Tapping the row passes that file to onClick through a
 * remembered FilesAttachmentWidgetOnClick.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.upload.common.data.model.MediaStoreFile
import com.evridor.wepod.R

/**
 * Holds the list and callback fixed, so one instance can serve every index. The index passed in
 * must lie within items, or the lookup throws.
 */
class FilesAttachmentItemContent(
    private val items: List<MediaStoreFile>,
    private val onClick: (MediaStoreFile) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val file = items[index]
        val isFileSelected = file.isSelected
        val rowModifier =
            Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .fillMaxWidth()
                .contentDesc("files_attachment_item_${file.id}", true)
        // Keyed on onClick and file, so the same click object is reused across recompositions
        // until either one changes, and clickable receives a stable instance.
        val onRowClick = remember(onClick, file) { FilesAttachmentWidgetOnClick(onClick, file) }
        Row(modifier = rowModifier.clickable(onClick = onRowClick), verticalAlignment = Alignment.CenterVertically) {
            // The 24dp check image appears only for selected files and pushes the text column
            // right. Rows for unselected files start directly with the column.
            if (isFileSelected) {
                Image(
                    painter = painterResource(R.drawable.ic_club_check),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }

            // weight(1f) gives the column all the width left between the optional check image and
            // the 50dp icon. End alignment right-aligns both texts.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // Extension is the subtype part of the MIME type, e.g. "pdf" in "application/pdf".
                val ext =
                    file.metaData?.split("/")?.getOrElse(1) {
                        ""
                    } ?: ""
                // A null title becomes empty. Title "report" with metaData "application/pdf" gives
                // "report.pdf", while a null title and null metaData give just ".".
                val fileName = StringBuilder().append(file.title ?: "").append(".").append(ext).toString()

                Text(text = fileName, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.titleMedium)

                // The size line is skipped when size is null, zero or negative. Otherwise
                // getFileSize turns the value into the string that is displayed.
                file.size?.let {
                    if (it > 0L) {
                        val size = getFileSize(it)
                        Text(
                            text = size,
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.secondaryText,
                            fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Bold))),
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }

            Icon(
                painter = painterResource(R.drawable.ic_file),
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                tint = MaterialTheme.colorScheme.primaryButtonBackground,
            )
        }

        // Emitted after the Row rather than inside it, so it sits below the whole row. It is half
        // transparent and stops 66dp short of the end edge.
        HorizontalDivider(modifier = Modifier.alpha(0.5f).padding(end = 66.dp))
    }
}
