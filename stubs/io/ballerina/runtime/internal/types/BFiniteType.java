// Stand-in for the language runtime: a type whose members are the values it lists.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Set;

public class BFiniteType implements Type {
    public final Set<Object> valueSpace;
    private final String name;

    /**
     * originalName and typeFlags are ignored here; the runtime's BFiniteType keeps both.
     */
    public BFiniteType(String name, String originalName, Set<Object> values, int typeFlags) {
        this.name = name;
        this.valueSpace = values;
    }

    @Override
    public String getName() {
        return name.isEmpty() ? valueSpace.toString() : name;
    }
}
