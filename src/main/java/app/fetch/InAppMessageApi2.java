/*
 * Declares a suspend call, seen from Java, that yields a list of in-app message models.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.data.model.InAppMessageModel;

import java.util.ArrayList;

public interface InAppMessageApi2 {
    Object getInAppMessages(
            Continuation<? super ArrayList<InAppMessageModel>> continuation
    );
}
