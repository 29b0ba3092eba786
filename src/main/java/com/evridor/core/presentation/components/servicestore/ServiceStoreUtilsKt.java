/*
 * Parses a Service's metadata map, read by reflection, into typed metadata objects.
 * checkMetaDataIsServiceMessageType accepts only a single-entry map and reads a numeric type from
 * its "type" string. checkMetaDataIsServiceAutoLoginCheck copies seven optional keys, keeping each
 * only when it has the expected Boolean or String type. Both return null when the metadata is null
 * or reading it throws an Exception, while other throwables propagate.
 */
package com.evridor.core.presentation.components.servicestore;

import com.evridor.core.data.model.Service;
import com.evridor.core.data.model.ServiceMetaDataAutoLoginCheck;
import com.evridor.core.data.model.ServiceMetaDataMessageType;

import java.util.Map;

import kotlin.text.StringsKt;

public final class ServiceStoreUtilsKt {
    public static final ServiceMetaDataMessageType checkMetaDataIsServiceMessageType(Service service) {
        try {
            Map map;
            try {
                map = (Map) Class.forName("com.evridor.core.data.model.Service").getMethod("getMetadata", new Class[0])
                        .invoke(service, new Object[0]);
            } catch (Throwable error) {
                // An exception from the getter or the reflective lookup becomes null; an Error is
                // not an Exception, so it passes on to the outer rethrow.
                try {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Exception e) {
                    return null;
                }
            }
            if (map == null) {
                return null;
            }
            try {
                // Only a map of exactly one entry counts. Example: {"type": "5"} gives type 5,
                // while {"type": 5} or {"other": "5"} give a type holding null. {"type": "5", "x":
                // "y"} or an empty map give null.
                if (map.size() == 1) {
                    Object obj = map.get("type");
                    String str = obj instanceof String ? (String) obj : null;
                    // Parses in base 10; text that is not a number or does not fit in an Int
                    // yields null instead of throwing.
                    Integer intOrNull = str != null ? StringsKt.toIntOrNull(str, 10) : null;
                    return new ServiceMetaDataMessageType(intOrNull);
                }
            } catch (Exception e) {
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final ServiceMetaDataAutoLoginCheck checkMetaDataIsServiceAutoLoginCheck(Service service) {
        try {
            Map map;
            try {
                map = (Map) Class.forName("com.evridor.core.data.model.Service").getMethod("getMetadata", new Class[0])
                        .invoke(service, new Object[0]);
            } catch (Throwable error) {
                try {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Exception e) {
                    return null;
                }
            }
            if (map == null) {
                return null;
            }
            // There is no size check here: any map, even an empty one, produces an object, and
            // each missing or wrongly typed entry becomes null.
            try {
                Object element = map.get("showConfirmation");
                Boolean valueOf = element instanceof Boolean ? (Boolean) element : null;
                Object element2 = map.get("icon");
                String str = element2 instanceof String ? (String) element2 : null;
                Object element3 = map.get("text");
                String str2 = element3 instanceof String ? (String) element3 : null;
                Object element4 = map.get("title");
                String str3 = element4 instanceof String ? (String) element4 : null;
                Object element5 = map.get("confirmButtonText");
                String str4 = element5 instanceof String ? (String) element5 : null;
                Object element6 = map.get("cancelButtonText");
                String str5 = element6 instanceof String ? (String) element6 : null;
                Object element7 = map.get("showCancelButton");
                // Fields are passed in this order: showConfirmation, icon, text, title,
                // confirmButtonText, cancelButtonText, showCancelButton.
                return new ServiceMetaDataAutoLoginCheck(valueOf, str, str2, str3, str4, str5,
                        element7 instanceof Boolean ? (Boolean) element7 : null);
            } catch (Exception e) {
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
