// Stand-in for the language runtime: a stream type with its value and completion types.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BStreamType implements Type {
    private final Type constraint;
    private final Type completionType;

    public BStreamType(Type constraint, Type completionType) {
        this.constraint = constraint;
        this.completionType = completionType;
    }

    @Override
    public String getName() {
        return "stream<" + constraint.getName() + ", " + completionType.getName() + ">";
    }
}
