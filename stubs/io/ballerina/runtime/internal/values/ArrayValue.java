// Stand-in for the language runtime: a list value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public interface ArrayValue {
    Object getRefValue(long index);

    long size();

    void append(Object value);

    Object shift();

    Type getType();

    boolean isFrozen();

    void freezeDirect();
}
