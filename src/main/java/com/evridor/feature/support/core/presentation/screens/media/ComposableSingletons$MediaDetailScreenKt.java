/*
 * Builds two Compose preview bodies for the media detail screen's ContentSection, and wraps each
 * once in a static composable lambda with a fixed integer key. Each body reads a services JSON
 * asset with Gson, creates an ExoVideoPlayerHandler to supply a player, and builds a ScreenState.
 * It then remembers thirteen callbacks that do nothing and passes them all to ContentSection. The
 * two bodies differ only in the service argument (the first parsed service, or null) and in the
 * fifth and sixth arguments. The no-op long and float callbacks are private, so Function1 adapter
 * classes reach them through public static forwarders.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.data.model.Service;
import com.evridor.core.presentation.components.videoplayer.ExoVideoPlayerHandler;
import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$MediaDetailScreenKt {
    /**
     * Composable lambda for the with-service preview, created once when the class loads;
     * -1593761477 is its key and false is the tracked flag passed to composableLambdaInstance.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1593761477 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1593761477, false, new ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda0());

    /**
     * Composable lambda for the without-service preview, keyed -1752827463 and likewise created
     * once and not tracked.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1752827463 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1752827463, false, new ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda11());
    /**
     * Single shared instance; every member it exposes is static, so it carries no state.
     */
    public static final ComposableSingletons$MediaDetailScreenKt INSTANCE = new ComposableSingletons$MediaDetailScreenKt();

    /**
     * No-op long callback for the with-service preview, reached via the koOI forwarder and
     * Lambda3; the argument is ignored.
     */
    private static final Unit lambda__1593761477$lambda$0$7$0(long j) {
        return Unit.INSTANCE;
    }

    /**
     * No-op float callback for the with-service preview, reached via the 7GUL forwarder and
     * Lambda4.
     */
    private static final Unit lambda__1593761477$lambda$0$8$0(float f) {
        return Unit.INSTANCE;
    }

    /**
     * No-op long callback belonging to the -1752827463 lambda's group; it is reached through the
     * PlLd forwarder.
     */
    private static final Unit lambda__1752827463$lambda$0$7$0(long j) {
        return Unit.INSTANCE;
    }

    /**
     * No-op float callback for the without-service preview, reached via the 8Yil forwarder and
     * Lambda18.
     */
    private static final Unit lambda__1752827463$lambda$0$8$0(float f) {
        return Unit.INSTANCE;
    }

    /**
     * Public forwarders like this one let the adapter classes in this package call the private
     * callbacks above; each passes its argument through unchanged.
     */
    public static Unit $r8$lambda$7GULqrbQJdzXmWA6B1tGgSiyhks(float f) {
        return lambda__1593761477$lambda$0$8$0(f);
    }

    public static Unit $r8$lambda$8YilVrae7WYAYEJbiT9XPj8kFLU(float f) {
        return lambda__1752827463$lambda$0$8$0(f);
    }

    public static Unit $r8$lambda$PlLd5AF3wtz8V7zBIQx2Dm9EDig(long j) {
        return lambda__1752827463$lambda$0$7$0(j);
    }

    public static Unit $r8$lambda$koOIFzMqPQ__iQcBjLAQNHd3C8A(long j) {
        return lambda__1593761477$lambda$0$7$0(j);
    }

    // Preview content built from the first service of the mock asset.
    static final Unit previewWithService(Composer $composer, int it) {
        // The low two bits of it are the change flags, and a value of 2 lets the body be skipped.
        // For example, it = 2 makes the first argument false, while it = 1 or 3 makes it true.
        // Whether the body runs is decided by shouldExecute, and otherwise skipToGroupEnd runs.
        if ($composer.shouldExecute((it & 3) != 2, it & 1)) {
            // Reads the Android Context from the composition local; it supplies both the asset
            // manager and the player handler.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The anonymous TypeToken subclass keeps the generic List<? extends Service> type at
            // runtime, so Gson builds Service elements rather than untyped maps.
            Type type = new TypeToken<List<? extends Service>>() {
            }.getType();
            Intrinsics.checkNotNullExpressionValue(type, "");
            Type serviceType = type;
            Gson gson = new Gson();
            AssetManager assets = context.getAssets();
            // If the asset manager is null, mockJson stays null and so does fromJson on the next
            // line.
            String mockJson = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/service_store_services_mock.json") : null;
            Object fromJson = mockJson != null ? gson.fromJson(new StringReader(mockJson), serviceType) : null;
            // A null parse result makes this check throw, so the preview fails here instead of
            // passing null into the cast below.
            Intrinsics.checkNotNullExpressionValue(fromJson, "");
            // Gson deserializes a List-typed target as an ArrayList, which is why this cast holds.
            List services = (ArrayList) fromJson;
            ExoVideoPlayerHandler exoVideoPlayerHandler = new ExoVideoPlayerHandler(context);
            // Takes the first service, so an empty JSON array throws IndexOutOfBoundsException
            // here.
            Service service = (Service) services.get(0);
            VideoPlayerViewModel.ScreenState screenState = new VideoPlayerViewModel.ScreenState(false, false, 0.0F, 0.0F, 0.0F, false, 63, null);
            ExoPlayer player = exoVideoPlayerHandler.getPlayer();
            // On first composition rememberedValue returns the Empty marker, so the lambda is
            // created and stored. On recomposition the same instance comes back, which keeps
            // ContentSection's inputs stable. The composer hands out slots by position, so these
            // thirteen reads must stay in this fixed order.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Text callback that only checks its argument is non-null and does nothing else.
                it$iv = (Function1) new Function1<String, Unit>() {
                    @Override
                    public final Unit invoke(String it2) {
                        Intrinsics.checkNotNullParameter(it2, "");
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv);
            }
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv2);
            }
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv3);
            }
            Object it$iv4 = $composer.rememberedValue();
            if (it$iv4 == Composer.Companion.getEmpty()) {
                it$iv4 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv4);
            }
            Object it$iv5 = $composer.rememberedValue();
            if (it$iv5 == Composer.Companion.getEmpty()) {
                it$iv5 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv5);
            }
            Object it$iv6 = $composer.rememberedValue();
            if (it$iv6 == Composer.Companion.getEmpty()) {
                it$iv6 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv6);
            }
            Object it$iv7 = $composer.rememberedValue();
            if (it$iv7 == Composer.Companion.getEmpty()) {
                it$iv7 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv7);
            }
            Object it$iv8 = $composer.rememberedValue();
            if (it$iv8 == Composer.Companion.getEmpty()) {
                // Remembered long callback; Lambda3 forwards to the no-op long method.
                it$iv8 = (Function1) new ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda3();
                $composer.updateRememberedValue(it$iv8);
            }
            Object it$iv9 = $composer.rememberedValue();
            if (it$iv9 == Composer.Companion.getEmpty()) {
                // Remembered float callback; Lambda4 forwards to the no-op float method.
                it$iv9 = (Function1) new ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda4();
                $composer.updateRememberedValue(it$iv9);
            }
            Object it$iv10 = $composer.rememberedValue();
            if (it$iv10 == Composer.Companion.getEmpty()) {
                it$iv10 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv10);
            }
            Object it$iv11 = $composer.rememberedValue();
            if (it$iv11 == Composer.Companion.getEmpty()) {
                it$iv11 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv11);
            }
            Object it$iv12 = $composer.rememberedValue();
            if (it$iv12 == Composer.Companion.getEmpty()) {
                it$iv12 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv12);
            }
            Object it$iv13 = $composer.rememberedValue();
            if (it$iv13 == Composer.Companion.getEmpty()) {
                it$iv13 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv13);
            }
            // Passes the parsed service in second position and the ExoPlayer in third, with false
            // for the fifth and sixth arguments. The trailing int words carry change and stability
            // flags, and the stability markers of Service and ScreenState are shifted into the
            // first of them.
            MediaDetailScreenKt.ContentSection(true, service, player, true, false, false, screenState, (Function1) it$iv, null, (Function0) it$iv2, (Function0) it$iv3, (Function0) it$iv4, (Function0) it$iv5, (Function0) it$iv6, (Function0) it$iv7, (Function1) it$iv8, (Function1) it$iv9, (Function0) it$iv10, (Function0) it$iv11, (Function0) it$iv12, (Function0) it$iv13, $composer, (Service.$stable << 3) | 0x36c36c06 | (VideoPlayerViewModel.ScreenState.$stable << 18), 920350134, 6);
        } else {
            // The flags said nothing changed, so the whole group is skipped and ContentSection is
            // not called again.
            $composer.skipToGroupEnd();
        }
        // Unit is returned on both the executed and the skipped path.
        return Unit.INSTANCE;
    }

    // Preview content without a service; the mock asset is still read.
    static final Unit previewWithoutService(Composer $composer, int it) {
        // Uses the same change-flag rule as the with-service body: flags equal to 2 let the group
        // be skipped.
        if ($composer.shouldExecute((it & 3) != 2, it & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Type type = new TypeToken<List<? extends Service>>() {
            }.getType();
            Intrinsics.checkNotNullExpressionValue(type, "");
            Type serviceType = type;
            Gson gson = new Gson();
            AssetManager assets = context.getAssets();
            // If the asset manager is null, no file is read and mockJson stays null.
            String mockJson = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/service_store_services_mock.json") : null;
            Object fromJson = mockJson != null ? gson.fromJson(new StringReader(mockJson), serviceType) : null;
            // A missing asset or null parse makes this check throw, so this preview also depends
            // on the asset being readable, even though it passes no service.
            Intrinsics.checkNotNullExpressionValue(fromJson, "");
            List services = (ArrayList) fromJson;
            // A fresh handler is created on each execution of this body; only its player is passed
            // on.
            ExoVideoPlayerHandler exoVideoPlayerHandler = new ExoVideoPlayerHandler(context);
            VideoPlayerViewModel.ScreenState screenState = new VideoPlayerViewModel.ScreenState(false, false, 0.0F, 0.0F, 0.0F, false, 63, null);
            ExoPlayer player = exoVideoPlayerHandler.getPlayer();
            // Follows the same positional remember order as the other body. Adding, removing or
            // reordering these reads shifts every later slot.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1) new Function1<String, Unit>() {
                    @Override
                    public final Unit invoke(String it2) {
                        Intrinsics.checkNotNullParameter(it2, "");
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv);
            }
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv2);
            }
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv3);
            }
            Object it$iv4 = $composer.rememberedValue();
            if (it$iv4 == Composer.Companion.getEmpty()) {
                it$iv4 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv4);
            }
            Object it$iv5 = $composer.rememberedValue();
            if (it$iv5 == Composer.Companion.getEmpty()) {
                it$iv5 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv5);
            }
            Object it$iv6 = $composer.rememberedValue();
            if (it$iv6 == Composer.Companion.getEmpty()) {
                it$iv6 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv6);
            }
            Object it$iv7 = $composer.rememberedValue();
            if (it$iv7 == Composer.Companion.getEmpty()) {
                it$iv7 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv7);
            }
            Object it$iv8 = $composer.rememberedValue();
            if (it$iv8 == Composer.Companion.getEmpty()) {
                it$iv8 = (Function1) new ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda17();
                $composer.updateRememberedValue(it$iv8);
            }
            Object it$iv9 = $composer.rememberedValue();
            if (it$iv9 == Composer.Companion.getEmpty()) {
                // Remembered float callback; Lambda18 forwards to this preview's no-op float
                // method.
                it$iv9 = (Function1) new ComposableSingletons$MediaDetailScreenKt$$ExternalSyntheticLambda18();
                $composer.updateRememberedValue(it$iv9);
            }
            Object it$iv10 = $composer.rememberedValue();
            if (it$iv10 == Composer.Companion.getEmpty()) {
                it$iv10 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv10);
            }
            Object it$iv11 = $composer.rememberedValue();
            if (it$iv11 == Composer.Companion.getEmpty()) {
                it$iv11 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv11);
            }
            Object it$iv12 = $composer.rememberedValue();
            if (it$iv12 == Composer.Companion.getEmpty()) {
                it$iv12 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv12);
            }
            Object it$iv13 = $composer.rememberedValue();
            if (it$iv13 == Composer.Companion.getEmpty()) {
                it$iv13 = (Function0) new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(it$iv13);
            }
            // Passes null as the service and true for the fifth and sixth arguments. The first
            // flag word has no Service stability term because the service argument is the literal
            // null.
            MediaDetailScreenKt.ContentSection(true, null, player, true, true, true, screenState, (Function1) it$iv, null, (Function0) it$iv2, (Function0) it$iv3, (Function0) it$iv4, (Function0) it$iv5, (Function0) it$iv6, (Function0) it$iv7, (Function1) it$iv8, (Function1) it$iv9, (Function0) it$iv10, (Function0) it$iv11, (Function0) it$iv12, (Function0) it$iv13, $composer, (VideoPlayerViewModel.ScreenState.$stable << 18) | 0x36c36c36, 920350134, 6);
        } else {
            // Skips ContentSection when the flags show no change.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
