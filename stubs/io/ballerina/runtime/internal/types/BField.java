// Stand-in for the language runtime: a field of an object or record type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BField {
    private final Type type;
    private final String name;
    private final long flags;

    public BField(Type type, String name, long flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public Type getFieldType() {
        return type;
    }

    public String getFieldName() {
        return name;
    }

    public long getFlags() {
        return flags;
    }
}
