// Stand-in for the language runtime: an error value with its type, message and cause; thrown, it
// is a panic.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends RuntimeException implements BError {
    private final Type type;

    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null);
    }

    public ErrorValue(Type type, BString message, ErrorValue cause) {
        super(message.getValue(), cause);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
