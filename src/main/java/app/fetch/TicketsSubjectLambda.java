/*
 * Replays a SubjectSelector call during recomposition. The constructor captures eight arguments
 * and the caller's flag words, and invoke hands them back to SubjectSelector with the supplied
 * composer.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.TicketsSubjectModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketsSubjectLambda implements Function2 {

	private Modifier modifier;

	private boolean isEnabled;

	private String title;

	private TicketsSubjectModel ticketsSubject;

	private boolean isRequired;

	private boolean isReadOnly;

	private Function0 onSubmit;

	private Function0 onCancel;

	/**
	 * These are the caller's original changed bits. invoke sets bit 0, the force bit read as
	 * $changed & 1 by the shouldExecute checks in this package.
	 */
	private int changedFlags;

	/**
	 * Passed back unchanged, so parameters the caller left out are defaulted again in the replayed
	 * call.
	 */
	private int defaultFlags;

	public TicketsSubjectLambda(
			final Modifier modifier,
			final boolean isEnabled,
			final String title,
			final TicketsSubjectModel ticketsSubject,
			final boolean isRequired,
			final boolean isReadOnly,
			final Function0 onSubmit,
			final Function0 onCancel,
			final int changedFlags,
			final int defaultFlags) {
		super();
		this.modifier = modifier;
		this.isEnabled = isEnabled;
		this.title = title;
		this.ticketsSubject = ticketsSubject;
		this.isRequired = isRequired;
		this.isReadOnly = isReadOnly;
		this.onSubmit = onSubmit;
		this.onCancel = onCancel;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		Modifier modifier = this.modifier;
		boolean isEnabled = this.isEnabled;
		String title = this.title;
		TicketsSubjectModel ticketsSubject = this.ticketsSubject;
		boolean isRequired = this.isRequired;
		boolean isReadOnly = this.isReadOnly;
		Function0 onSubmit = this.onSubmit;
		Function0 onCancel = this.onCancel;
		int changedFlags = this.changedFlags;
		int defaultFlags = this.defaultFlags;
		Composer composer1 = (Composer) composer;
		Integer changed1 = (Integer) changed;
		// Arguments are positional. isEnabled, isRequired and isReadOnly are all booleans, and
		// onSubmit and onCancel are both Function0, so a swapped pair still compiles but changes
		// behavior.
		SubjectSelector.SubjectSelector(
				modifier,
				isEnabled,
				title,
				ticketsSubject,
				isRequired,
				isReadOnly,
				onSubmit,
				onCancel,
				composer1,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
				defaultFlags);
		return Unit.INSTANCE;
	}
}
