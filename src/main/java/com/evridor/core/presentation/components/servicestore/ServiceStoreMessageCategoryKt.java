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

import app.fetch.cfp;
import app.fetch.cgo;
import app.fetch.cgs;
import app.fetch.cgu;
import app.fetch.cjk;
import app.fetch.ckh;
import app.fetch.ckm;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.eck;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.efm;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import app.fetch.eiq;
import app.fetch.eit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStoreMessageCategoryKt {
    /**
     * Renders a category as an optional title, one entry per service, then the bottomSpacing call.
     * titleColor and titleStyle fall back to theme values when defaults bits 8 and 0x10 are set. A
     * null service list still renders the title and the trailing spacing.
     */
    public static final void ServiceStoreMessageCategory_1WOgKVk(Modifier modifier, Category category, float bottomSpacing,
            long titleColor, TextStyle titleStyle, Function1<? super Service, Unit> onServiceClick, eck composer, int changed,
            int defaults) {
        try {
            eck restarted = composer.I(-1856482191);
            int noModifier = defaults & 1;
            int dirty;
            Modifier modifier2 = modifier;
            long secondaryText = titleColor;
            TextStyle bodyLarge = titleStyle;
            // Bit masks track which parameters changed since the last composition.
            if (noModifier != 0) {
                // A defaulted modifier forces its group to 6, so the passed-in value is never
                // compared.
                dirty = changed | 6;
            } else if ((changed & 6) == 0) {
                // Each parameter owns three bits from bit 1 upward: modifier 1-3, category 4-6,
                // bottomSpacing 7-9, titleColor 10-12, titleStyle 13-15, onServiceClick 16-18. A
                // group gets its higher code (4, 32, 256…) when the check returns true, otherwise
                // its lower code (2, 16, 128…). It is left alone when the caller already filled
                // it.
                dirty = (restarted.L(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= restarted.I(category) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= restarted.L(bottomSpacing) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                // A defaulted titleColor is never compared. Its group gets 1024 and is cleared
                // below once the color is resolved.
                dirty |= (defaults & 8) == 0 && restarted.l(titleColor) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                int styleFlag;
                if ((defaults & 0x10) == 0) {
                    styleFlag = restarted.L(titleStyle) ? 16384 : 8192;
                } else {
                    styleFlag = 8192;
                }
                dirty |= styleFlag;
            }
            if ((0x30000 & changed) == 0) {
                dirty |= restarted.I(onServiceClick) ? 131072 : 65536;
            }
            // 74898 is 2+16+128+1024+8192+65536, the lower code of every group. The condition is
            // false only when all six groups hold that code and bit 0 is clear.
            if (restarted.O((0x12493 & dirty) != 74898, dirty & 1)) {
                restarted.f();
                // Bit 0 comes from the recompose path, which passes back the color and style
                // already resolved on the earlier pass. So defaults are not recomputed here; only
                // their dirty groups are cleared.
                if ((changed & 1) != 0 && !restarted.OO()) {
                    restarted.g();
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
                        dirty &= ~0x1c00;
                    }
                    if ((defaults & 0x10) != 0) {
                        bodyLarge = MaterialTheme.INSTANCE.getTypography(restarted, MaterialTheme.$stable).getBodyLarge();
                        dirty &= ~0xe000;
                    }
                }
                restarted.O();
                List<Service> list;
                try {
                    // Getter exceptions arrive wrapped, so the cause is rethrown and callers see
                    // the getter's own exception. A reflection failure without a cause propagates
                    // unchanged.
                    list = (List<Service>) Class.forName("com.evridor.core.data.model.Category")
                            .getMethod("getServices", new Class[0]).invoke(category, new Object[0]);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                cfp arrangement = cfp.L;
                MeasurePolicy policy = cgo.L(cfp.lI(), Alignment.Companion.getStart(), restarted, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
                CompositionLocalMap localMap = restarted.c();
                Modifier materialized = ComposedModifierKt.materializeModifier(restarted, modifier2);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(restarted.lL() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restarted.m();
                if (restarted.LL()) {
                    restarted.L(constructor);
                } else {
                    restarted.j();
                }
                eck updater = eit.l(restarted);
                eit.I(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                eit.I(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater.LL() || !Intrinsics.areEqual(updater.h(), Integer.valueOf(compositeKeyHash))) {
                    updater.o(Integer.valueOf(compositeKeyHash));
                    updater.L(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                eit.I(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                cgu columnScope = (cgu) cgs.o;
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
                // A null or empty title skips the title call entirely. The getter is invoked a
                // second time below to fetch the text.
                if (titleText != null && titleText.length() != 0) {
                    restarted.L(-100214019);
                    String nonNullTitle;
                    try {
                        String rawTitle = (String) Class.forName("com.evridor.core.data.model.Category")
                                .getMethod("getTitle", new Class[0]).invoke(category, new Object[0]);
                        // The empty-string fallback keeps the argument non-null, though this
                        // branch is reached only after a non-empty first read.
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
                    restarted.li();
                } else {
                    restarted.L(-100062181);
                    restarted.li();
                }
                ckm.O(ckh.L(Modifier.Companion, Dp.constructor_impl(8.0F)), restarted);
                // A null list emits nothing here, while an empty list still emits the inner
                // container with no items.
                if (list != null) {
                    restarted.L(-99964779);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    cfp arrangement2 = cfp.L;
                    cfp.li verticalCenter = cfp.I();
                    Modifier modifier3 = cjk.I(ckh.l(Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2);
                    MeasurePolicy policy2 = cgo.L((cfp.a) verticalCenter, centerHorizontally, restarted, 54);
                    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
                    CompositionLocalMap localMap2 = restarted.c();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(restarted, modifier3);
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    if (!(restarted.lL() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    restarted.m();
                    if (restarted.LL()) {
                        restarted.L(constructor2);
                    } else {
                        restarted.j();
                    }
                    eck updater2 = eit.l(restarted);
                    eit.I(updater2, policy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    eit.I(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater2.LL() || !Intrinsics.areEqual(updater2.h(), Integer.valueOf(compositeKeyHash2))) {
                        updater2.o(Integer.valueOf(compositeKeyHash2));
                        updater2.L(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                    }
                    eit.I(updater2, materialized2, ComposeUiNode.Companion.getSetModifier());
                    cgu columnScope2 = (cgu) cgs.o;
                    restarted.L(-1655267513);
                    for (Service item : list) {
                        // dirty >> 9 moves onServiceClick's group (bits 16-18, e.g. 65536) to the
                        // item's bits 7-9 (128). The value 6 fills the modifier group, and the
                        // service group stays 0 so each item compares its service.
                        ServiceStoreMessageItem(ckh.I(cjk.o(ckh.l(Modifier.Companion), 0.0F,
                                Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(60.0F), 0.0F, 2),
                                item, onServiceClick, restarted, dirty >> 9 & 0x380 | 6, 0);
                    }
                    restarted.li();
                    restarted.l();
                    restarted.li();
                } else {
                    restarted.L(-99461029);
                    restarted.li();
                }
                // This runs whether or not the list is null, so bottomSpacing is always applied
                // last.
                ckm.O(ckh.L(Modifier.Companion, bottomSpacing), restarted);
                restarted.l();
            } else {
                restarted.g();
            }
            ScopeUpdateScope scope = restarted.lI();
            if (scope != null) {
                // These locals capture the resolved values rather than the raw arguments, which is
                // what lets the bit-0 path skip default resolution.
                final Modifier scopeModifier = modifier2;
                final long scopeColor = secondaryText;
                final TextStyle scopeStyle = bodyLarge;
                scope.updateScope((recomposer, force) -> recomposeServiceStoreMessageCategory(scopeModifier, category,
                        bottomSpacing, scopeColor, scopeStyle, onServiceClick, changed, defaults, (eck) recomposer,
                        ((Integer) force).intValue()));
            }
        } catch (Throwable thrown) {
            // Throwables from the reflective getters leave through here without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Emits one service entry only when its metadata parses as a message type with a non-null type
     * id. Otherwise it emits nothing.
     */
    private static final void ServiceStoreMessageItem(Modifier modifier, Service service,
            Function1<? super Service, Unit> onServiceClick, eck composer, int changed, int defaults) {
        try {
            eck restarted = composer.I(1929630970);
            int noModifier = defaults & 1;
            int dirty;
            Modifier modifier2 = modifier;
            if (noModifier != 0) {
                dirty = changed | 6;
            } else if ((changed & 6) == 0) {
                dirty = (restarted.L(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= restarted.I(service) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= restarted.I(onServiceClick) ? 256 : 128;
            }
            // 0x93 is bit 0 plus the lower bit of each of the three groups. 146 (2+16+128) means
            // every group holds its lower code and bit 0 is clear.
            if (restarted.O((dirty & 0x93) != 146, dirty & 1)) {
                if (noModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                // Metadata is parsed only while the slot holds the eck.O.I() marker. After
                // restarted.o stores the state, later passes reuse it.
                Object messageTypeState = restarted.h();
                if (messageTypeState == eck.O.I()) {
                    messageTypeState = SnapshotStateKt.mutableStateOf$default(ServiceStoreUtilsKt.checkMetaDataIsServiceMessageType(service), null, 2, null);
                    restarted.o(messageTypeState);
                }
                ServiceMetaDataMessageType messageType = readMessageType((efm) messageTypeState);
                if (messageType != null) {
                    restarted.L(1794178664);
                    Object typeState = restarted.h();
                    if (typeState == eck.O.I()) {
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
                        typeState = SnapshotStateKt.mutableStateOf$default(type, null, 2, null);
                        restarted.o(typeState);
                    }
                    efm state1 = (efm) typeState;
                    Integer typeId = readTypeId(state1);
                    // A null type id, for example from a "type" value that is not a String, emits
                    // nothing.
                    if (typeId == null) {
                        restarted.L(1891425773);
                        restarted.li();
                    } else {
                        restarted.L(1891425774);
                        Integer typeId2 = readTypeId(state1);
                        String itemRoute;
                        String itemTitle;
                        String itemDescription;
                        try {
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
                        // This is true only when the caller's flags or the comparison above gave
                        // onServiceClick its higher code, 256.
                        boolean clickChanged = (dirty & 0x380) == 256;
                        boolean serviceChanged = restarted.I(service);
                        Object onClick = restarted.h();
                        // The single | keeps restarted.I(service) evaluated on every pass, even
                        // when clickChanged is already true.
                        if (serviceChanged | clickChanged || onClick == eck.O.I()) {
                            // The lambda is rebuilt and stored only when service or onServiceClick
                            // changed or the slot is empty; otherwise the stored instance is
                            // passed on.
                            onClick = (Function0<Unit>) () -> {
                                onServiceClick.invoke(service);
                                return Unit.INSTANCE;
                            };
                            restarted.o(onClick);
                        }
                        ServiceStoreMessageItemKt.ServiceStoreMessageItem(modifier2, itemTitle, itemDescription, typeId2,
                                itemRoute, (Function0) onClick, restarted, dirty & 0xe, 0);
                        restarted.li();
                    }
                } else {
                    restarted.L(1794178663);
                }
                restarted.li();
            } else {
                restarted.g();
            }
            ScopeUpdateScope scope = restarted.lI();
            if (scope != null) {
                final Modifier scopeModifier = modifier2;
                scope.updateScope((recomposer, force) -> recomposeServiceStoreMessageItem(scopeModifier, service, onServiceClick,
                        changed, defaults, (eck) recomposer, ((Integer) force).intValue()));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This assumes the state is an eiq; any other efm implementation throws ClassCastException.
     */
    private static final ServiceMetaDataMessageType readMessageType(efm<ServiceMetaDataMessageType> state) {
        return (ServiceMetaDataMessageType) ((eiq) state).getValue();
    }

    private static final Integer readTypeId(efm<Integer> state) {
        return (Integer) ((eiq) state).getValue();
    }

    // Forces recomposition while keeping each parameter's stability bits.
    static final Unit recomposeServiceStoreMessageCategory(Modifier modifier, Category category, float bottomSpacing,
            long titleColor, TextStyle titleStyle, Function1 onServiceClick, int changed, int defaults, eck composer,
            int force) {
        // Sets bit 0 and rewrites each group's two lower bits: 10 becomes 01, while 11, 01 and 00
        // are kept, and bit 3 of each group passes through. For example, changed 4 (modifier's
        // higher code) yields 3.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ServiceStoreMessageCategory_1WOgKVk(modifier, category, bottomSpacing, titleColor, titleStyle, onServiceClick,
                composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit recomposeServiceStoreMessageItem(Modifier modifier, Service service, Function1 onServiceClick,
            int changed, int defaults, eck composer, int force) {
        // Applies the same rewrite as recomposeServiceStoreMessageCategory to the item's three
        // groups.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ServiceStoreMessageItem(modifier, service, onServiceClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
