/*
 * Renders a service-store category as a Compose column: an optional title, an 8 dp gap, an inner
 * centered column with one message item per service, then a spacer of the caller's bottom height.
 * Category and Service properties are read through reflection, and a failure inside a getter is
 * rethrown as its underlying cause. ServiceStoreMessageCategory_1WOgKVk takes default title color
 * and style from MaterialTheme, then calls ServiceStoreMessageItem for each service. That item
 * parses the service metadata once into remembered state and draws a row only when a numeric
 * message type is present. Each composable registers a restart lambda that re-enters it through
 * the matching recompose helper with forced-execution bits.
 */
package com.evridor.core.presentation.components.servicestore;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.Service;
import com.evridor.core.data.model.ServiceMetaDataMessageType;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStoreMessageCategoryKt {
    /**
     * Bits in defaults mark parameters to replace with defaults: 1 for modifier, 8 for titleColor
     * and 0x10 for titleStyle. changed carries the caller's per-parameter bits, and bit 0 is set
     * by the recompose helper to force the body to run.
     */
    public static final void ServiceStoreMessageCategory_1WOgKVk(Modifier modifier, Category category, float bottomSpacing,
            long titleColor, TextStyle titleStyle, Function1<? super Service, Unit> onServiceClick, Composer composer, int changed,
            int defaults) {
        try {
            Composer restarted = composer.startRestartGroup(-1856482191);
            int noModifier = defaults & 1;
            int dirty;
            Modifier modifier2 = modifier;
            // These start as the passed values and are replaced by theme values below only when
            // their default bits are set and defaults are being computed.
            long secondaryText = titleColor;
            TextStyle bodyLarge = titleStyle;
            // Bit masks track which parameters changed since the last composition.
            if (noModifier != 0) {
                // A defaulted modifier gets both slot bits (6), so it is never compared with the
                // previous one.
                dirty = changed | 6;
            } else if ((changed & 6) == 0) {
                // The modifier slot is bits 1-2: 4 when it differs from the last composition, 2
                // when equal; if the caller already filled the slot, no comparison is made.
                dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= restarted.changedInstance(category) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= restarted.changed(bottomSpacing) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                // A defaulted titleColor is always recorded as 1024 (unchanged), because its real
                // value is resolved inside the defaults block.
                dirty |= (defaults & 8) == 0 && restarted.changed(titleColor) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                int styleFlag;
                if ((defaults & 0x10) == 0) {
                    styleFlag = restarted.changed(titleStyle) ? 16384 : 8192;
                } else {
                    styleFlag = 8192;
                }
                dirty |= styleFlag;
            }
            if ((0x30000 & changed) == 0) {
                dirty |= restarted.changedInstance(onServiceClick) ? 131072 : 65536;
            }
            // 0x12493 selects bit 0 and the low bit of each of the six slots, and 74898 is
            // 0x12492. Example: if all six compare equal, dirty = 2|16|128|1024|8192|65536 = 74898
            // and the body may be skipped; a single changed value (4, 32, 256, ...) or bit 0 makes
            // it run.
            if (restarted.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
                restarted.startDefaults();
                // On a forced recomposition with valid defaults, the defaults group is skipped and
                // the values passed back by the restart lambda, already resolved, are kept; only
                // the slots of defaulted parameters are cleared.
                if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                    restarted.skipToGroupEnd();
                    if ((defaults & 8) != 0) {
                        dirty &= ~0x1c00;
                    }
                    if ((defaults & 0x10) != 0) {
                        dirty &= ~0xe000;
                    }
                } else {
                    if (noModifier != 0) {
                        modifier2 = Modifier.Companion;
                    }
                    if ((defaults & 8) != 0) {
                        secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restarted,
                                MaterialTheme.$stable), restarted, 0);
                        // Clears the titleColor slot (bits 10-12), since the value now comes from
                        // the theme rather than from the caller.
                        dirty &= ~0x1c00;
                    }
                    if ((defaults & 0x10) != 0) {
                        bodyLarge = MaterialTheme.INSTANCE.getTypography(restarted, MaterialTheme.$stable).getBodyLarge();
                        // Clears the titleStyle slot (bits 13-15) for the same reason.
                        dirty &= ~0xe000;
                    }
                }
                restarted.endDefaults();
                List<Service> list;
                try {
                    // An exception thrown by getServices arrives wrapped, so its cause is
                    // rethrown; lookup failures such as a missing class or method have no cause
                    // and are rethrown unchanged.
                    list = (List<Service>) Class.forName("com.evridor.core.data.model.Category")
                            .getMethod("getServices", new Class[0]).invoke(category, new Object[0]);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                Arrangement arrangement = Arrangement.INSTANCE;
                // Outer column stacks children from the top and aligns them to the start edge.
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restarted, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
                CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
                // Resolves composed modifier elements against this composer before they are set on
                // the node.
                Modifier materialized = ComposedModifierKt.materializeModifier(restarted, modifier2);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(restarted.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restarted.startReusableNode();
                // The first composition creates the layout node and later passes reuse it, so
                // every setter below must run on each pass.
                if (restarted.getInserting()) {
                    restarted.createNode(constructor);
                } else {
                    restarted.useNode();
                }
                Composer updater = Updater.constructor_impl(restarted);
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is kept in a remembered slot and is reapplied to the node only on
                // insertion or when it differs from the stored one.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                Object title;
                try {
                    title = Class.forName("com.evridor.core.data.model.Category").getMethod("getTitle", new Class[0])
                            .invoke(category, new Object[0]);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                CharSequence titleText = (CharSequence) title;
                // The title is drawn only when it is non-null and non-empty; the empty replace
                // group on the other branch keeps group positions consistent between the two
                // cases.
                if (titleText != null && titleText.length() != 0) {
                    restarted.startReplaceGroup(-100214019);
                    String nonNullTitle;
                    try {
                        String rawTitle = (String) Class.forName("com.evridor.core.data.model.Category")
                                .getMethod("getTitle", new Class[0]).invoke(category, new Object[0]);
                        // The title is read a second time, and a null result becomes an empty
                        // string.
                        nonNullTitle = rawTitle == null ? "" : rawTitle;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    ServiceStoreUtilKt.ServiceStoreCategoryTitle_3IgeMak(nonNullTitle, secondaryText, bodyLarge, restarted,
                            dirty >> 6 & 0x3f0, 0);
                    restarted.endReplaceGroup();
                } else {
                    restarted.startReplaceGroup(-100062181);
                    restarted.endReplaceGroup();
                }
                // A fixed 8 dp gap between the title area and the services, present even when no
                // title is drawn.
                SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.constructor_impl(8.0F)), restarted, 0);
                // A null service list skips the inner column entirely; an empty list still creates
                // the column with no items.
                if (list != null) {
                    restarted.startReplaceGroup(-99964779);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Arrangement arrangement2 = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical verticalCenter = Arrangement.INSTANCE.getCenter();
                    Modifier modifier3 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2);
                    MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalCenter, centerHorizontally, restarted, 54);
                    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
                    CompositionLocalMap localMap2 = restarted.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(restarted, modifier3);
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    if (!(restarted.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    restarted.startReusableNode();
                    if (restarted.getInserting()) {
                        restarted.createNode(constructor2);
                    } else {
                        restarted.useNode();
                    }
                    Composer updater2 = Updater.constructor_impl(restarted);
                    Updater.set_impl(updater2, policy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                        updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                    }
                    Updater.set_impl(updater2, materialized2, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // Wraps the loop in one replace group, so a changing number of services stays
                    // inside it.
                    restarted.startReplaceGroup(-1655267513);
                    for (Service item : list) {
                        // Items are composed in list order. Shifting by 9 moves the onServiceClick
                        // slot (bits 16-18) to bits 7-9, the handler's slot in
                        // ServiceStoreMessageItem. The added 6 fills the modifier slot so the item
                        // skips its own modifier comparison, while the service slot stays 0 and is
                        // compared there.
                        ServiceStoreMessageItem(SizeKt.heightIn(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F,
                                Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(60.0F), 0.0F, 2),
                                item, onServiceClick, restarted, dirty >> 9 & 0x380 | 6, 0);
                    }
                    restarted.endReplaceGroup();
                    // Closes the inner column node before its enclosing replace group.
                    restarted.endNode();
                    restarted.endReplaceGroup();
                } else {
                    restarted.startReplaceGroup(-99461029);
                    restarted.endReplaceGroup();
                }
                // The caller's bottomSpacing becomes the last child of the outer column.
                SpacerKt.Spacer(SizeKt.height(Modifier.Companion, bottomSpacing), restarted, 0);
                restarted.endNode();
            } else {
                restarted.skipToGroupEnd();
            }
            // A non-null scope means this call can be restarted. The lambda re-enters with the
            // resolved modifier, color and style, so the forced pass can keep them without
            // recomputing defaults.
            ScopeUpdateScope scope = restarted.endRestartGroup();
            if (scope != null) {
                final Modifier scopeModifier = modifier2;
                final long scopeColor = secondaryText;
                final TextStyle scopeStyle = bodyLarge;
                scope.updateScope((recomposer, force) -> recomposeServiceStoreMessageCategory(scopeModifier, category,
                        bottomSpacing, scopeColor, scopeStyle, onServiceClick, changed, defaults, (Composer) recomposer,
                        ((Integer) force).intValue()));
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from reflection, leaves unwrapped and
            // undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * The parameter slots are modifier (bits 1-2), service (bits 4-5) and onServiceClick (bits
     * 7-8); defaults bit 1 selects the empty Modifier.
     */
    private static final void ServiceStoreMessageItem(Modifier modifier, Service service,
            Function1<? super Service, Unit> onServiceClick, Composer composer, int changed, int defaults) {
        try {
            Composer restarted = composer.startRestartGroup(1929630970);
            int noModifier = defaults & 1;
            int dirty;
            Modifier modifier2 = modifier;
            if (noModifier != 0) {
                dirty = changed | 6;
            } else if ((changed & 6) == 0) {
                dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= restarted.changedInstance(service) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= restarted.changedInstance(onServiceClick) ? 256 : 128;
            }
            // 0x93 covers bit 0 and the low bit of the three slots. 146 is 2|16|128, the value
            // when all three compare equal and no force bit is set.
            if (restarted.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                if (noModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                // Metadata is parsed only while the slot holds the Composer.O.I() marker. After
                // restarted.o stores the state, later passes reuse it.
                Object messageTypeState = restarted.rememberedValue();
                if (messageTypeState == Composer.Companion.getEmpty()) {
                    // Metadata that cannot be read or is not a single-entry map yields null, and
                    // that null is remembered like any other result.
                    messageTypeState = SnapshotStateKt.mutableStateOf(ServiceStoreUtilsKt.checkMetaDataIsServiceMessageType(service), SnapshotStateKt.structuralEqualityPolicy());
                    restarted.updateRememberedValue(messageTypeState);
                }
                // Reading through the state registers the read, and a null message type draws
                // nothing for this service.
                ServiceMetaDataMessageType messageType = readMessageType((MutableState) messageTypeState);
                if (messageType != null) {
                    restarted.startReplaceGroup(1794178664);
                    Object typeState = restarted.rememberedValue();
                    if (typeState == Composer.Companion.getEmpty()) {
                        Object type;
                        try {
                            type = Class.forName("com.evridor.core.data.model.ServiceMetaDataMessageType")
                                    .getMethod("getType", new Class[0]).invoke(messageType, new Object[0]);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // The numeric type gets its own remembered state inside this replace
                        // group, separate from the parsed message type.
                        typeState = SnapshotStateKt.mutableStateOf(type, SnapshotStateKt.structuralEqualityPolicy());
                        restarted.updateRememberedValue(typeState);
                    }
                    MutableState state1 = (MutableState) typeState;
                    Integer typeId = readTypeId(state1);
                    // Example: metadata {"type": "x"} parses to a message type holding null, so
                    // nothing is drawn; {"type": "2"} yields 2 and the row is drawn.
                    if (typeId == null) {
                        restarted.startReplaceGroup(1891425773);
                        restarted.endReplaceGroup();
                    } else {
                        restarted.startReplaceGroup(1891425774);
                        Integer typeId2 = readTypeId(state1);
                        String itemRoute;
                        String itemTitle;
                        String itemDescription;
                        try {
                            // Route, title and description are read reflectively with the same
                            // cause-unwrapping as the other getters.
                            itemRoute = (String) Class.forName("com.evridor.core.data.model.Service")
                                    .getMethod("getRoute", new Class[0]).invoke(service, new Object[0]);
                            itemTitle = (String) Class.forName("com.evridor.core.data.model.Service")
                                    .getMethod("getTitle", new Class[0]).invoke(service, new Object[0]);
                            itemDescription = (String) Class.forName("com.evridor.core.data.model.Service")
                                    .getMethod("getDescription", new Class[0]).invoke(service, new Object[0]);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // 256 in the onServiceClick slot means the caller reported the handler as
                        // changed.
                        boolean clickChanged = (dirty & 0x380) == 256;
                        boolean serviceChanged = restarted.changedInstance(service);
                        Object onClick = restarted.rememberedValue();
                        // The click lambda is rebuilt only on first composition or when the
                        // service or handler changed, so the child otherwise receives the same
                        // instance.
                        if (serviceChanged | clickChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = (Function0<Unit>) () -> {
                                onServiceClick.invoke(service);
                                return Unit.INSTANCE;
                            };
                            restarted.updateRememberedValue(onClick);
                        }
                        ServiceStoreMessageItemKt.ServiceStoreMessageItem(modifier2, itemTitle, itemDescription, typeId2,
                                itemRoute, (Function0) onClick, restarted, dirty & 0xe, 0);
                        restarted.endReplaceGroup();
                    }
                } else {
                    restarted.startReplaceGroup(1794178663);
                }
                // Closes whichever replace group the message-type branch opened, both when a type
                // is present and when it is absent.
                restarted.endReplaceGroup();
            } else {
                restarted.skipToGroupEnd();
            }
            ScopeUpdateScope scope = restarted.endRestartGroup();
            if (scope != null) {
                final Modifier scopeModifier = modifier2;
                scope.updateScope((recomposer, force) -> recomposeServiceStoreMessageItem(scopeModifier, service, onServiceClick,
                        changed, defaults, (Composer) recomposer, ((Integer) force).intValue()));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This assumes the state is an State; any other MutableState implementation throws ClassCastException.
     */
    private static final ServiceMetaDataMessageType readMessageType(MutableState<ServiceMetaDataMessageType> state) {
        // Reading through State registers the read with the snapshot system, so a change to this
        // state restarts the composable.
        return (ServiceMetaDataMessageType) ((State) state).getValue();
    }

    private static final Integer readTypeId(MutableState<Integer> state) {
        // Typed read of the remembered message-type number. It is called twice per pass, both
        // times through State.
        return (Integer) ((State) state).getValue();
    }

    // Forces recomposition while keeping each parameter's stability bits.
    static final Unit recomposeServiceStoreMessageCategory(Modifier modifier, Category category, float bottomSpacing,
            long titleColor, TextStyle titleStyle, Function1 onServiceClick, int changed, int defaults, Composer composer,
            int force) {
        // Bit 0 forces the body to run, 0xc9249249 keeps each slot's top bit plus bits 30-31, and
        // each slot's two change bits collapse. Example: changed = 4 gives flags = 5, lowBits = 0,
        // highBits = 4; flags & mask = 1, highBits >> 1 = 2, so the call receives 3. changed = 6
        // gives 7, so a slot holding 6 keeps it.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ServiceStoreMessageCategory_1WOgKVk(modifier, category, bottomSpacing, titleColor, titleStyle, onServiceClick,
                composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit recomposeServiceStoreMessageItem(Modifier modifier, Service service, Function1 onServiceClick,
            int changed, int defaults, Composer composer, int force) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The same bit rewrite as the category helper, applied to the item's three slots.
        ServiceStoreMessageItem(modifier, service, onServiceClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter lets a checked throwable escape without a throws
        // clause. The return type lets callers write throw rethrow(...) so the compiler sees the
        // path end.
        throw (T) thrown;
    }
}
