// Stand-in for the language runtime: a stream value, read through its iterator object's next.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;

public class StreamValue {
    private final Type type;
    private final BObject iteratorObj;

    public StreamValue(Type type, BObject iteratorObj) {
        this.type = type;
        this.iteratorObj = iteratorObj;
    }

    public BObject getIteratorObj() {
        return iteratorObj;
    }
}
