/*
 * Draws a header image and, under it, one row per resource (a title followed by a 20dp icon) or
 * three shimmer placeholder rows, depending on the call status. Both branches put 1dp
 * divider-coloured spacers only between rows, never after the last. HeaderItem draws a real row
 * and HeaderItemShimmer draws a placeholder row of the same 50dp height.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.IncomeReceivedResourceTopList
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.shimmer
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus

@Composable
fun ContractIncomeReceivedHeaderComponent(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    resourceList: List<IncomeReceivedResourceTopList?>?,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(DrawableRes.incomce_received_header),
            contentDescription = null,
            modifier = Modifier.width(225.dp)
        )
        // Any status other than SUCCESS, failures included, shows the placeholders. A SUCCESS with
        // a null list shows only the image, as the preview does.
        if (callStatus == CallStatus.SUCCESS) {
            // A null entry still yields a row, with an empty title and an empty image URL via
            // orEmpty.
            resourceList?.forEachIndexed { index, incomeReceivedResourceTopList ->
                HeaderItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    title = incomeReceivedResourceTopList?.title.orEmpty(),
                    imageUrl = incomeReceivedResourceTopList?.hashIcon.orEmpty()
                )
                // This adds a divider after every row except the last. For a list of 3, indexes 0
                // and 1 get one, and index 2 does not because 3 == 2 + 1, so n rows get n - 1
                // dividers.
                if (resourceList.size != index + 1)
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(dividerColor(MaterialTheme.colors))
                    )
            }
        } else repeat(3) { index ->
            HeaderItemShimmer(Modifier
                .height(50.dp)
                .padding(horizontal = 16.dp))
            // This applies the same between-rows rule to the fixed three placeholders, so dividers
            // follow indexes 0 and 1 only.
            if (index != 2) Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(dividerColor(MaterialTheme.colors))
            )
        }

    }
}

/**
 * Puts the padded title first and the icon after it, both centred vertically within the height set
 * by the caller.
 */
@Composable
private fun HeaderItem(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = textColor(MaterialTheme.colors),
            style = MaterialTheme.typography.h6
        )
        ImageLoader(
            Modifier.size(20.dp),
            imageUrl
        )
    }
}

@Composable
private fun HeaderItemShimmer(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .fillMaxWidth()
            .fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
        // Padding comes after width, so the 8dp on each side is taken from inside the 150dp and
        // the visible shimmer bar is 134dp wide.
        Spacer(
            modifier = Modifier
                .width(150.dp)
                .height(10.dp)
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(shimmer())
        )
        // This square placeholder matches the 20dp icon size used by HeaderItem.
        Spacer(
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(shimmer())
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // This preview renders only the header image, because the list is null.
    WepodTheme(darkTheme = true) {
        ContractIncomeReceivedHeaderComponent(
            callStatus = CallStatus.SUCCESS,
            resourceList = null
        )
    }
}
