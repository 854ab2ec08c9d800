// Stand-in for the language runtime: an intersection of types, checked as its effective type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

public class BIntersectionType implements Type {
    private final Type[] constituentTypes;
    private final IntersectableReferenceType effectiveType;

    /**
     * The name, module, type flags and readonly flag are dropped here; the runtime's
     * BIntersectionType keeps them.
     */
    public BIntersectionType(String name, Module pkg, Type[] constituentTypes,
                             IntersectableReferenceType effectiveType, int typeFlags, boolean readonly) {
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }

    public Type[] getConstituentTypes() {
        return constituentTypes;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }

    @Override
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (Type type : constituentTypes) {
            name.append(name.length() == 0 ? "" : " & ").append(type.getName());
        }
        return name.toString();
    }
}
