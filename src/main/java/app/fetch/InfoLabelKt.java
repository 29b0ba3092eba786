/*
 * Draws one horizontal row: the given text in the theme's medium label style and the color from
 * getPrimaryText, a thin spacer filled with the theme's divider2 color, and an info icon. The text
 * takes whatever width the other two leave. The function runs inside a restart group. It skips its
 * body when its inputs are known unchanged, and otherwise creates or reuses the row node and emits
 * the three children. After the group ends it registers InfoLabelLambda, so a later recomposition
 * can call it again with the same arguments.
 */
package app.fetch;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InfoLabelKt {

	public static final void InfoLabel(
			Modifier modifier,
			final String text,
			Composer $composer,
			final int $changed,
			final int $default) {
		Intrinsics.checkNotNullParameter(text, "");
		$composer = $composer.startRestartGroup(-1903897647);
		int $dirty = $changed;
		// Bit 1 of $default means the caller omitted modifier: its slot is set to 6 without asking
		// the composer, and the body later substitutes Modifier.Companion.
		if (($default & 1) != 0) {
			$dirty |= 6;
		} else if (($changed & 6) == 0) {
			// Unless the caller already supplied the bits, the composer compares modifier with its
			// remembered value, giving 4 for changed and 2 for same. text uses the slot two bits
			// higher, with 32 for changed and 16 for same.
			$dirty |= $composer.changed(modifier) ? 4 : 2;
		}
		if (($changed & 48) == 0) {
			$dirty |= $composer.changed(text) ? 32 : 16;
		}
		// The mask 19 covers the force bit plus the same bits of both slots. Example: with
		// $changed 0 and both inputs the same, $dirty = 2 | 16 = 18, and 18 & 19 == 18, so the
		// body may be skipped. If text changed, $dirty = 2 | 32 = 34, 34 & 19 = 2, and the body
		// runs.
		if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
			if (($default & 1) != 0) {
				modifier = Modifier.Companion;
			}

			MeasurePolicy measurePolicy = RowKt
					.rowMeasurePolicy(
							Arrangement.INSTANCE.getStart(),
							Alignment.Companion.getCenterVertically(),
							$composer,
							54);
			int currentCompositeKeyHash = ComposablesKt
					.getCurrentCompositeKeyHash($composer, 0);
			CompositionLocalMap currentCompositionLocalMap = $composer
					.getCurrentCompositionLocalMap();
			Modifier modifier1 = ComposedModifierKt
					.materializeModifier($composer, modifier);
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			if (!($composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			$composer.startNode();
			// On first composition a new layout node is built from the factory; on later passes
			// the existing node is reused and only updated below.
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}


			Composer composer = Updater.constructor_impl($composer);
			Updater.set_impl(
					composer,
					measurePolicy,
					ComposeUiNode.Companion.getSetMeasurePolicy());
			Updater.set_impl(
					composer,
					currentCompositionLocalMap,
					ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The composite key hash is pushed to the node only when the node is new or the
			// remembered hash differs, so an unchanged hash causes no update.
			if (composer.getInserting()
					|| !Intrinsics.areEqual(composer.rememberedValue(),
							Integer.valueOf(currentCompositeKeyHash))) {
				composer.updateRememberedValue(Integer
						.valueOf(currentCompositeKeyHash));
				composer.apply(Integer
						.valueOf(currentCompositeKeyHash), block);
			}


			Updater.set_impl(
					composer,
					modifier1,
					ComposeUiNode.Companion.getSetModifier());
			// Weight 1f with fill true gives the text all the width left after the fixed-size
			// spacer and icon, which keeps those two at the row's end.
			Modifier modifier$iv$iv = RowScopeInstance.INSTANCE.weight(
					Modifier.Companion,
					1.0f,
					true);
			float start8 = Dp.constructor_impl(8.0f);
			Modifier paddingModifier = PaddingKt.padding_VpY3zN4$default(modifier$iv$iv,
					start8,
					0.0f,
					2,
					null);
			TextStyle typography = MaterialTheme.INSTANCE.getTypography(
					$composer,
					MaterialTheme.$stable).getLabelMedium();
			long primaryText = ThemedColorKt.getPrimaryText(
					MaterialTheme.INSTANCE.getColorScheme($composer,
							MaterialTheme.$stable), $composer, 0);
			// $dirty >> 3 & 14 moves text's change bits into the first slot Text reads: 16 becomes
			// 2, 32 becomes 4, and every other bit is dropped.
			TextKt.Text_Nvy7gAk(
					text,
					paddingModifier,
					primaryText,
					null,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					typography,
					$composer,
					$dirty >> 3 & 14,
					0,
					131064);
			Modifier verticalPadding = PaddingKt.padding_VpY3zN4$default(Modifier.Companion,
					Dp.constructor_impl(6.0f),
					0.0f,
					2,
					null);
			Modifier dividerWidth = SizeKt.width(verticalPadding,
					Dp.constructor_impl(1.0f));
			Modifier dividerModifier = SizeKt
					.height(dividerWidth, Dp.constructor_impl(40.0f));
			long divider2 = ThemedColorKt.getDivider2(
					MaterialTheme.INSTANCE.getColorScheme($composer,
							MaterialTheme.$stable), $composer, 0);
			SpacerKt.Spacer(BackgroundKt.background_bw27NRU$default(dividerModifier,
					divider2, null, 2, null), $composer, 0);
			Modifier infoModifier = SizeKt.width(Modifier.Companion,
					Dp.constructor_impl(24.0f));
			// The icon has a null content description, and ContentScale.FillWidth scales the
			// drawable to the width set by infoModifier.
			ImageKt.Image(
					PainterResources_androidKt
							.painterResource(TicketResourceIds.DrawableIds
									.info_circle, $composer, 0),
					null,
					infoModifier,
					null,
					ContentScale.Companion.getFillWidth(),
					0.0f,
					null,
					$composer,
					0 | 25008,
					104);
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		// A non-null scope means the group can be restarted. The lambda keeps the resolved
		// modifier together with the original $changed and $default.
		ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new InfoLabelLambda(
					modifier,
					text,
					$changed,
					$default));
		}

	}
}
