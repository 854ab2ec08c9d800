// Stand-in for the language runtime: a table type with its row type and key fields.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTableType implements Type {
    private final Type constraint;
    private final String[] fieldNames;

    /**
     * readonly is ignored here; the runtime's BTableType records it.
     */
    public BTableType(Type constraint, String[] fieldNames, boolean readonly) {
        this.constraint = constraint;
        this.fieldNames = fieldNames;
    }

    @Override
    public String getName() {
        return "table<" + constraint.getName() + "> key(" + String.join(", ", fieldNames) + ")";
    }
}
