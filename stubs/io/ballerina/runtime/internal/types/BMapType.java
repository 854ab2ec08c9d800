// Stand-in for the language runtime: a map type with one constraint on its values.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType implements Type {
    private final Type constraint;

    /**
     * readonly is ignored here; the runtime's BMapType records it.
     */
    public BMapType(Type constraint, boolean readonly) {
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    @Override
    public String getName() {
        return "map<" + constraint.getName() + ">";
    }
}
