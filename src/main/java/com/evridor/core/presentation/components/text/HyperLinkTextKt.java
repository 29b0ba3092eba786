/*
 * Draws text in which each word that looks like an http or https URL is colored and tagged, and
 * turns taps on those words into deep-link events. HyperLinkText_Y0xEhic splits the text into
 * words, builds an AnnotatedString that puts a link_tag annotation on link words, and draws it
 * with BasicText while keeping the latest layout in remembered state. A pointer handler catches
 * taps and long presses: callLinkClick maps a tap to a character offset using that layout, and
 * openLinkAt normalizes the link and posts it on the default EventBus. HyperLinkRecomposeBlock and
 * recomposeHyperLinkText replay the call with the saved arguments.
 */
package com.evridor.core.presentation.components.text;

import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import app.fetch.TextOverflow;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import kotlin.Unit;

public final class HyperLinkTextKt {
	/**
	 * In $default, bit 1 marks an omitted modifier, 2 textStyle, 4 textColor, 8 linkTextColor and
	 * 32 onLongClick; text has no default.
	 */
	public static final void HyperLinkText_Y0xEhic(Modifier modifier,
			TextStyle textStyle,
			long textColor,
			long linkTextColor,
			String text,
			Function0<Unit> onLongClick,
			Composer $composer,
			int $changed, int $default) {
		Modifier modifier2;
		TextStyle textStyle2;
		long textColor2 = textColor;
		long linkTextColor2 = linkTextColor;
		Function0<Unit> onLongClick2;
		Intrinsics.checkNotNullParameter(text, "");
		Composer $this$startRestartGroup = $composer.startRestartGroup(-233107379);
		// $dirty gives each parameter a three-bit slot: modifier uses 2 and 4, textStyle 16 and
		// 32, and so on up to onLongClick with 65536 and 131072. In each slot the larger bit is
		// set when the composer reports a change, and the smaller bit when it does not.
		int $dirty = $changed;
		if (($default & 1) != 0) {
			$dirty |= 6;
			modifier2 = modifier;
		} else if (($changed & 6) == 0) {
			$dirty |= $this$startRestartGroup.changed(modifier) ? 4 : 2;
			modifier2 = modifier;
		} else {
			modifier2 = modifier;
		}
		if (($changed & 48) == 0) {
			// An omitted textStyle is marked 16 without any comparison, because the style actually
			// used is read from the theme further down.
			$dirty |= ($default & 2) == 0 ? $this$startRestartGroup.changed(textStyle) ? 32 : 16 : 16;
			textStyle2 = textStyle;
		} else {
			textStyle2 = textStyle;
		}
		if (($changed & 384) == 0) {
			$dirty |= ($default & 4) == 0 ? $this$startRestartGroup.changed(textColor) ? 256 : 128 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= ($default & 8) == 0 ? $this$startRestartGroup.changed(linkTextColor) ? 2048 : 1024 : 1024;
		}
		if (($changed & 24576) == 0) {
			$dirty |= $this$startRestartGroup.changed(text) ? 16384 : 8192;
		}
		// onLongClick is compared by instance, so a new lambda that behaves the same still counts
		// as changed.
		if (($default & 32) != 0) {
			$dirty |= 196608;
			onLongClick2 = onLongClick;
		} else if (($changed & 196608) == 0) {
			$dirty |= $this$startRestartGroup.changedInstance(onLongClick) ? 131072 : 65536;
			onLongClick2 = onLongClick;
		} else {
			onLongClick2 = onLongClick;
		}
		// The mask 74899 picks bit 0 and the smaller bit of all six slots. The runtime may skip
		// the body only when the result is 74898, that is, when every slot reported no change and
		// bit 0 is clear.
		if (!$this$startRestartGroup.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
			$this$startRestartGroup.skipToGroupEnd();
		} else {
			$this$startRestartGroup.startDefaults();
			// recomposeHyperLinkText always sets bit 0 of $changed. While the defaults are still
			// valid, they are not computed again, and the omitted parameters keep the resolved
			// values that the recompose block saved.
			if (($changed & 1) != 0 && !$this$startRestartGroup.getDefaultsInvalid()) {
				$this$startRestartGroup.skipToGroupEnd();
				if (($default & 2) != 0) {
					// A defaulted parameter's slot is cleared because its value did not come from
					// the caller. For example, -113 clears bits 16 to 64.
					$dirty &= -113;
				}
				if (($default & 4) != 0) {
					$dirty &= -897;
				}
				if (($default & 8) != 0) {
					$dirty &= -7169;
				}
			} else {
				modifier2 = ($default & 1) != 0 ? (Modifier) Modifier.Companion : modifier2;
				if (($default & 2) != 0) {
					textStyle2 = MaterialTheme.INSTANCE.getTypography($this$startRestartGroup, MaterialTheme.$stable).getLabelMedium();
					$dirty &= -113;
				}
				if (($default & 4) != 0) {
					textColor2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($this$startRestartGroup, MaterialTheme.$stable), $this$startRestartGroup, 0);
					$dirty &= -897;
				}
				if (($default & 8) != 0) {
					linkTextColor2 = ThemedColorKt.getLinkTextColor(MaterialTheme.INSTANCE.getColorScheme($this$startRestartGroup, MaterialTheme.$stable), $this$startRestartGroup, 0);
					$dirty &= -7169;
				}
				if (($default & 32) != 0) {
					// The no-op long-press lambda is remembered, so each recomposition reuses one
					// instance.
					Object emptyOnLongClick = $this$startRestartGroup.rememberedValue();
					if (emptyOnLongClick == Composer.Companion.getEmpty()) {
						emptyOnLongClick = (Function0<Unit>) () -> Unit.INSTANCE;
						$this$startRestartGroup.updateRememberedValue(emptyOnLongClick);
					}
					onLongClick2 = (Function0) emptyOnLongClick;
				}
			}
			$this$startRestartGroup.endDefaults();
			FontStyle fontStyle = textStyle2.getFontStyle_4Lr2A7w();
			// The plain style and the link style differ only in color; both copy textStyle2's font
			// style.
			SpanStyle spanStyle = new SpanStyle(textColor2, 0L, null, fontStyle, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65526, null);
			FontStyle fontStyle2 = textStyle2.getFontStyle_4Lr2A7w();
			SpanStyle spanStyle2 = new SpanStyle(linkTextColor2, 0L, null, fontStyle2, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65526, null);
			// Line breaks are marked so they survive splitting the text into words.
			String processedText = StringsKt.replace(text, "\n", "\n[lb]\n", false);
			AnnotatedString.Builder annotatedString = new AnnotatedString.Builder(0, 1, null);
			List<String> words = StringsKt.split((CharSequence) processedText, new String[]{" ", "\n"}, false, 0);
			for (String word : words) {
				if (URLUtil.isValidUrl(word) || Patterns.WEB_URL.matcher((CharSequence) word).matches()) {
					String lowerCase = word.toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(lowerCase, "");
					if (StringsKt.startsWith(lowerCase, "http", false)) {
						annotatedString.pushStyle(spanStyle2);
						// The annotation stores the raw word and covers both the word and its
						// trailing space, so a tap on that space also opens the link.
						annotatedString.pushStringAnnotation("link_tag", word);
						annotatedString.append(StringsKt.replace(word, "[lb]", "\n", false));
						annotatedString.append(" ");
					} else {
						annotatedString.pushStyle(spanStyle);
						annotatedString.append(StringsKt.replace(word, "[lb]", "\n", false));
						annotatedString.append(" ");
					}
				} else {
					annotatedString.pushStyle(spanStyle);
					annotatedString.append(StringsKt.replace(word, "[lb]", "\n", false));
					annotatedString.append(" ");
				}
				annotatedString.pop();
			}
			AnnotatedString annotatedString2 = annotatedString.toAnnotatedString();
			// The click lambda is rebuilt whenever the AnnotatedString differs, so it always looks
			// up annotations in the text on screen.
			boolean textChanged = $this$startRestartGroup.changed(annotatedString2);
			Object rememberedClick = $this$startRestartGroup.rememberedValue();
			if (textChanged || rememberedClick == Composer.Companion.getEmpty()) {
				rememberedClick = (Function1<Integer, Unit>) offset -> openLinkAt(annotatedString2, offset);
				$this$startRestartGroup.updateRememberedValue(rememberedClick);
			}
			Function1 onClick = (Function1) rememberedClick;
			Object rememberedLayoutResult = $this$startRestartGroup.rememberedValue();
			if (rememberedLayoutResult == Composer.Companion.getEmpty()) {
				// This state stays null until BasicText reports its first layout.
				rememberedLayoutResult = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
				$this$startRestartGroup.updateRememberedValue(rememberedLayoutResult);
			}
			MutableState layoutResult = (MutableState) rememberedLayoutResult;
			Modifier modifier4 = (Modifier) Modifier.Companion;
			Unit pointerKey = Unit.INSTANCE;
			// invalid is true only when onLongClick's slot holds 131072, which means
			// changedInstance saw a new instance. That case, a new onClick or a first composition
			// each rebuild the handler so gestures call the current callbacks.
			boolean invalid = ($dirty & 458752) == 131072;
			boolean clickChanged = $this$startRestartGroup.changed(onClick);
			Object pointerHandler = $this$startRestartGroup.rememberedValue();
			if (invalid | clickChanged || pointerHandler == Composer.Companion.getEmpty()) {
				Function0 longClick = onLongClick2;
				pointerHandler = (PointerInputEventHandler) new PointerInputEventHandler() {
					@Override
					public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
						// No double-tap or press handler is given: a long press runs onLongClick,
						// and a tap is mapped to a link through the stored layout.
						Object result = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null,
								(Function1<Offset, Unit>) position -> callLongClick(longClick, position), null,
								(Function1<Offset, Unit>) position -> callLinkClick(layoutResult, onClick, position), continuation, 5);
						// The suspension marker is returned as it is so the gesture coroutine can
						// suspend.
						if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
							return result;
						}
						return Unit.INSTANCE;
					}
				};
				$this$startRestartGroup.updateRememberedValue(pointerHandler);
			}
			Modifier modifier5 = modifier2.then(SuspendingPointerInputFilterKt.pointerInput(modifier4, pointerKey, (PointerInputEventHandler) pointerHandler));
			int overflow = TextOverflow.Companion.getClip_gIe3tQ8();
			Object onTextLayout = $this$startRestartGroup.rememberedValue();
			if (onTextLayout == Composer.Companion.getEmpty()) {
				// This callback is remembered once and writes each new layout into layoutResult,
				// which is the same state object callLinkClick reads.
				onTextLayout = (Function1<TextLayoutResult, Unit>) result -> {
					Intrinsics.checkNotNullParameter(result, "");
					layoutResult.setValue(result);
					return Unit.INSTANCE;
				};
				$this$startRestartGroup.updateRememberedValue(onTextLayout);
			}
			// The text is clipped, soft-wrapped and has no line limit. $dirty << 3 & 896 moves
			// textStyle's slot from 16..64 to 128..512, the third slot, which matches textStyle's
			// place as BasicText's third argument.
			BasicTextKt.BasicText(annotatedString2, modifier5, textStyle2, (Function1) onTextLayout, overflow, true, Integer.MAX_VALUE, 0, null, null, null, $this$startRestartGroup, $dirty << 3 & 896 | 1797120, 0, 1920);
		}
		ScopeUpdateScope endRestartGroup = $this$startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			// The resolved values are saved, so a replay passes the theme defaults as if the
			// caller had given them, along with the original $changed and $default.
			endRestartGroup.updateScope(new HyperLinkRecomposeBlock(modifier2, textStyle2, textColor2, linkTextColor2, text, onLongClick2, $changed, $default));
		}
	}

	static final Unit callLongClick(Function0 onLongClick, Offset position) {
		onLongClick.invoke();
		return Unit.INSTANCE;
	}

	/**
	 * Taps that come before the first layout are dropped. Otherwise the pixel position becomes a
	 * character offset, which the remembered click lambda passes to openLinkAt.
	 */
	static final Unit callLinkClick(MutableState layoutResult, Function1 onClick, Offset position) {
		TextLayoutResult value = (TextLayoutResult) layoutResult.getValue();
		if (value != null) {
			onClick.invoke(value.getOffsetForPosition_k_4lQ0M(position.unbox_impl()));
		}
		return Unit.INSTANCE;
	}

	private static final Unit openLinkAt(AnnotatedString text, int offset) {
		// Only the first link_tag annotation at the offset is used; a tap outside every link posts
		// nothing.
		List<AnnotatedString.Range<String>> stringAnnotations = text.getStringAnnotations("link_tag", offset, offset);
		if (!((Collection) stringAnnotations).isEmpty()) {
			String link = String.valueOf(((AnnotatedString.Range) stringAnnotations.get(0)).getItem());
			if (link.regionMatches(true, 0, "https://", 0, 8)) {
				link = link.substring(8);
			} else if (link.regionMatches(true, 0, "http://", 0, 7)) {
				link = link.substring(7);
			}
			if (link.regionMatches(true, 0, "www.", 0, 4)) {
				link = link.substring(4);
			}
			String url = "https://".concat(link);
			// Nothing is opened here; the event goes to the default EventBus's subscribers.
			EventBus.getDefault().post(new AppEvent.OpenDeepLinkEvent(url, false, true));
		}
		return Unit.INSTANCE;
	}

	// Re-runs the composable on recomposition, forcing the changed flags.
	static final Unit recomposeHyperLinkText(Modifier modifier, TextStyle textStyle, long textColor, long linkTextColor, String text, Function0 onLongClick, int $changed, int $default, Composer $composer, int force) {
		// Bit 0 is set, and the two low bits of each slot are rewritten: 4 becomes 2, while 2, 6
		// and 0 stay as they are. Each slot's third bit is kept, so parameters that the first call
		// saw as changed now pass as unchanged.
		int changed = $changed | 1;
		int lowBits = 0x12492492 & changed;
		int highBits = 0x24924924 & changed;
		HyperLinkText_Y0xEhic(modifier, textStyle, textColor, linkTextColor, text, onLongClick, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
		return Unit.INSTANCE;
	}
}
