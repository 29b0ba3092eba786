/*
 * Restart callback that InfoLabel registers with its recompose scope. Invoking it calls InfoLabel
 * again with the stored modifier, text and flags.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoLabelLambda implements Function2 {

	private Modifier modifier;

	private String text;

	private int changedFlags;

	private int defaultFlags;

	public InfoLabelLambda(
			final Modifier modifier,
			final String text,
			final int changedFlags,
			final int defaultFlags) {
		super();
		this.modifier = modifier;
		this.text = text;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		Modifier modifier = this.modifier;
		String text = this.text;
		int changedFlags = this.changedFlags;
		int defaultFlags = this.defaultFlags;
		Composer composer1 = (Composer) composer;
		Integer changed1 = (Integer) changed;
		// changedFlags | 1 sets the bit that InfoLabel reads as $dirty & 1 in shouldExecute, so
		// the replay runs its body even when both inputs report unchanged.
		InfoLabelKt.InfoLabel(
				modifier,
				text,
				composer1,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
				defaultFlags);
		return Unit.INSTANCE;
	}
}
