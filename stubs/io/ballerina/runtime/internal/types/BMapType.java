// Stand-in for the language runtime: a map type with one constraint on its values.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType implements Type {
    private final Type constraint;
    private final boolean readonly;

    public BMapType(Type constraint, boolean readonly) {
        this.constraint = constraint;
        this.readonly = readonly;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    @Override
    public String getName() {
        return "map<" + constraint.getName() + ">";
    }
}
