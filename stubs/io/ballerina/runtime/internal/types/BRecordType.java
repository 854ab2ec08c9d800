// Stand-in for the language runtime: a record type, closed (sealed) or open to a rest type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Map;

public class BRecordType implements Type {
    private final String name;
    private final Map<String, BField> fields;
    private final Type restFieldType;
    private final boolean sealed;

    /**
     * The pkg argument is dropped in this stub, whereas the runtime's record type keeps its
     * module.
     */
    public BRecordType(String name, Module pkg, Map<String, BField> fields, Type restFieldType, boolean sealed) {
        this.name = name;
        this.fields = fields;
        this.restFieldType = restFieldType;
        this.sealed = sealed;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public Type getRestFieldType() {
        return restFieldType;
    }

    public boolean isSealed() {
        return sealed;
    }

    @Override
    public String getName() {
        return name;
    }
}
