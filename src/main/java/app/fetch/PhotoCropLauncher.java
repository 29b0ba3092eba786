package app.fetch;

import android.net.Uri;
import com.evridor.feature.photocropper.common.GraphPhotoCropper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the photo cropper from the add-note screen, passing the image URI as a string.
 */
public final class PhotoCropLauncher implements Function1 {

    private Navigator navigator;

    @Override
    public final Object invoke(Object obj) {
        Navigator navigator = this.navigator;
        Uri uri = (Uri) obj;
        // The URI is checked for null before the navigator is cast. A NavHostNavigator is still
        // required, or the cast throws.
        Intrinsics.checkNotNullParameter(uri, "");
        NavHostNavigator navHostNavigator = (NavHostNavigator) navigator;
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "");
        NavHostNavigator.navigate$default(navHostNavigator, new GraphPhotoCropper(string), null, 6);
        return Unit.INSTANCE;
    }

    public PhotoCropLauncher(Navigator navigator) {
        this.navigator = navigator;
    }
}
