/*
 * Draws a horizontal row of count equally sized boxes, clipped with CornerShapes.circle() and
 * filled with AppColors.dotColor(), where each box is more transparent than the one before it, so
 * the row fades out along its length.
 */
package com.evridor.wepod.ui.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme

import shape.CornerShapes

/**
 * Box i, counting from 1, gets alpha 1/i, so count = 3 gives alphas 1.0, 0.5 and about 0.33. A
 * count of zero or less makes 1..count an empty range, and the row is then empty. The size value
 * sets both the width and the height of each box.
 */
@Composable
fun CircleLineImage(
    modifier: Modifier = Modifier,
    count: Int,
    size: Dp = 12.dp
) {
    // یک Row برای چیدمان عمودی و افقی عناصر
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.d(),
        verticalAlignment = Alignment.Top
    ) {
        // ایجاد نقطه‌ها به تعداد count با شفافیت کاهشی
        for (i in 1..count) {
            // نقطه
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(CornerShapes.circle())
                    .background(
                        AppColors.dotColor()
                            .copy(alpha = 1.0f / i)
                    )
            )
        }
    }
}

/**
 * This preview shows three 10 dp boxes inside a padded area of 150 by 130 dp, on the theme
 * background.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        Box(Modifier.background(AppColors.background())) {
            CircleLineImage(
                modifier = Modifier.padding(15.dp).width(150.dp).height(130.dp),
                count = 3,
                size = 10.dp
            )
        }
    }
}
