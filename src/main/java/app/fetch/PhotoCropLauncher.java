/*
 * A callback that takes an image Uri and navigates to the photo cropper graph, passing the Uri's
 * string form as the route argument. TicketAddNoteScreen remembers one instance for each
 * navigator.
 */
package app.fetch;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import android.net.Uri;
import com.evridor.feature.photocropper.common.GraphPhotoCropper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoCropLauncher implements Function1 {

    private NavController navigator;

    @Override
    public final Object invoke(Object obj) {
        NavController navigator = this.navigator;
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "");
        // The Uri is null-checked before this cast, so a null argument fails first. After that, a
        // controller that is not a NavHostController throws ClassCastException.
        NavHostController navHostNavigator = (NavHostController) navigator;
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "");
        navHostNavigator.navigate(new GraphPhotoCropper(string), null, null);
        return Unit.INSTANCE;
    }

    public PhotoCropLauncher(NavController navigator) {
        this.navigator = navigator;
    }
}
