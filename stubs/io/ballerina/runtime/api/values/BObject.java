// Stand-in for the language runtime: an object value whose methods and fields are reached by name.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;

public interface BObject {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    Type getType();
}
