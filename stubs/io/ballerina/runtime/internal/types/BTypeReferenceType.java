// Stand-in for the language runtime: a named reference to another type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BTypeReferenceType implements Type {
    private final String name;
    private final Type referredType;

    /**
     * The pkg argument is dropped here; the runtime keeps it.
     */
    public BTypeReferenceType(String name, Module pkg, Type referredType) {
        this.name = name;
        this.referredType = referredType;
    }

    public Type getReferredType() {
        return referredType;
    }

    @Override
    public String getName() {
        return name;
    }
}
