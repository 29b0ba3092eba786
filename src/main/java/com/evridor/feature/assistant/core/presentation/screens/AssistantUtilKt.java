/*
 * Builds an AssistantOnboardingSliderModel from a Service by reading its title, hash icon and
 * metadata through reflection and passing them on. Suggestions come from the metadata's
 * "conversation" entry, keeping only its String elements; a null service, null metadata, or a
 * missing or non-List entry leaves the suggestions null.
 */
package com.evridor.feature.assistant.core.presentation.screens;

import com.evridor.core.data.model.Service;
import com.evridor.feature.assistant.common.data.model.AssistantOnboardingSliderModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class AssistantUtilKt {
    public static final AssistantOnboardingSliderModel convertToOnboardingModel(Service service) {
        try {
            ArrayList suggestions = null;
            String title;
            String hashIcon;
            Object conversation;
            // Leaving this block early sets conversation to null and skips the metadata lookup;
            // title and hashIcon have already been read by then.
            readService: {
                Map metadata;
                try {
                    // Service getters are called reflectively.
                    title = service != null
                            ? (String) Class.forName("com.evridor.core.data.model.Service").getMethod("getTitle", null)
                            .invoke(service, null) : null;
                    hashIcon = service != null
                            ? (String) Class.forName("com.evridor.core.data.model.Service").getMethod("getHashIcon", null)
                            .invoke(service, null) : null;
                    // A null service yields a model whose title, hashIcon and suggestions are all
                    // null.
                    if (service == null) {
                        conversation = null;
                        break readService;
                    }
                    metadata = (Map) Class.forName("com.evridor.core.data.model.Service").getMethod("getMetadata", null)
                            .invoke(service, null);
                    if (metadata == null) {
                        conversation = null;
                        break readService;
                    }
                } catch (Throwable cause) {
                    // Reflective invoke wraps a getter's exception in InvocationTargetException,
                    // so its cause is thrown to surface the getter's own failure.
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw cause;
                }
                conversation = metadata.get("conversation");
            }
            List conversationList;
            if (conversation instanceof List) {
                conversationList = (List) conversation;
            } else {
                conversationList = null;
            }
            if (conversationList != null) {
                Collection destination = new ArrayList<>();
                for (Object element : conversationList) {
                    // Non-String elements, including nulls, are dropped: ["hi", 3, null, "bye"]
                    // becomes ["hi", "bye"], and an empty list gives an empty, non-null result.
                    if (element instanceof String) {
                        destination.add(element);
                    }
                }
                // The filtered items are copied into a fresh ArrayList, which becomes the model's
                // suggestions.
                suggestions = (ArrayList) CollectionsKt.toCollection((Iterable) destination, (Collection) new ArrayList());
            }
            return new AssistantOnboardingSliderModel(title, hashIcon, suggestions);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
