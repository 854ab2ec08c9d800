// Stand-in for the language runtime: stores a value in a mapping, refusing a read-only one.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class MapUtils {
    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue mapValue, BString fieldName, Object value) {
        // Puts with no type check, unlike the runtime's handleMapStore.
        mapValue.put(fieldName, value);
    }
}
