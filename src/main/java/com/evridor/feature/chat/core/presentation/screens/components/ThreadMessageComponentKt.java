package com.evridor.feature.chat.core.presentation.screens.components;

import android.content.res.Resources;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.ChatThreadUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import app.fetch.SizeKt;

public final class ThreadMessageComponentKt {
    static final Unit ThreadMessageComponent$lambda$0(Modifier modifier, com.fennolin.podchat.mainmodel.Thread thread, int i, int i2, Composer composer, int i3) {
        // Forces the caller's changed flags before restarting the composable
        int flags = i | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ThreadMessageComponent(modifier, thread, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, i2);
        return Unit.INSTANCE;
    }

    public static final void ThreadMessageComponent(Modifier modifier, com.fennolin.podchat.mainmodel.Thread thread, Composer composer, int i, int i2) {
        Modifier modifier2;
        int i3;
        Intrinsics.checkNotNullParameter(thread, "");
        Composer composer2 = composer.startRestartGroup(1088695178);
        int i4 = i2 & 1;
        if (i4 != 0) {
            modifier2 = modifier;
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = i | (composer2.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer2.changedInstance(thread) ? 32 : 16;
        }
        if (!composer2.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            composer2.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            Resources resources = (Resources) composer2.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
            Modifier padding = SizeKt.height(modifier2, Dp.constructor_impl(22.0F));
            AnnotatedString fullChatThreadDetailName = ChatThreadUtils.getFullChatThreadDetailName(resources, thread);
            int start_e0LSkKk = TextAlign.Companion.getStart_e0LSkKk();
            int ellipsis_gIe3tQ8 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextStyle textStyle;
            if (thread.getUnreadCount() > 0L && !thread.isMute()) {
                composer2.startReplaceGroup(-1735941067);
                textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleMedium();
            } else {
                composer2.startReplaceGroup(-1735939725);
                textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodySmall();
            }
            composer2.endReplaceGroup();
            TextKt.Text_Z58ophY(fullChatThreadDetailName, padding, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(start_e0LSkKk), 0L, ellipsis_gIe3tQ8, false, 1, 0, null, null, textStyle, composer2, 0, 24960, 240632);
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ThreadMessageComponentKt$$ExternalSyntheticLambda0(modifier2, thread, i, i2));
        }
    }
}
