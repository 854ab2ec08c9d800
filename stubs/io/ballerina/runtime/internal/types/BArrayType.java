// Stand-in for the language runtime: a list type with one element type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

public class BArrayType implements IntersectableReferenceType {
    private final Type elementType;
    private final boolean readonly;

    public BArrayType(Type elementType) {
        this(elementType, false);
    }

    public BArrayType(Type elementType, boolean readonly) {
        this.elementType = elementType;
        this.readonly = readonly;
    }

    public Type getElementType() {
        return elementType;
    }

    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String getName() {
        return (readonly ? "readonly & " : "") + elementType.getName() + "[]";
    }
}
