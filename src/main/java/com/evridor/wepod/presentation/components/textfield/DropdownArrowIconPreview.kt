package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R

// Gray down-arrow icon with a clickable area that does nothing.
internal val DropdownArrowIconPreview: @Composable () -> Unit = {
	Image(
		painter = painterResource(R.drawable.ic_down_arrow_gray),
		contentDescription = null,
		modifier = Modifier
			.size(36.dp)
			.padding(end = 8.dp)
			.clip(RoundedCornerShape(4.dp))
			.clickable {}
			.padding(horizontal = 8.dp, vertical = 4.dp)
	)
}
