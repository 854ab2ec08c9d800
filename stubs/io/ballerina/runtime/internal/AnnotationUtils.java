// Stand-in for the language runtime: attaches a module's annotations to a function value.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {
    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
        Object annotations = globalAnnotMap.get(StringUtils.fromString(name));
        if (annotations != null) {
            fpValue.annotations = annotations;
        }
    }
}
