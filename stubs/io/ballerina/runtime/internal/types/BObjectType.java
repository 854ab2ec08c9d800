// Stand-in for the language runtime: an object type with its fields, methods and type ids.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;

import java.util.Map;

public class BObjectType implements IntersectableReferenceType {
    private final String name;
    private Map<String, BField> fields;
    private BMethodType[] methods = new BMethodType[0];
    private BTypeIdSet typeIdSet;
    private BIntersectionType immutableType;

    /**
     * The module and flags are dropped here, while the runtime's BObjectType keeps both for the
     * type.
     */
    public BObjectType(String name, Module pkg, long flags) {
        this.name = name;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setMethods(BMethodType[] methods) {
        this.methods = methods;
    }

    public BMethodType[] getMethods() {
        return methods;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }

    public BTypeIdSet getTypeIdSet() {
        return typeIdSet;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    public BIntersectionType getImmutableType() {
        return immutableType;
    }

    @Override
    public String getName() {
        return name;
    }
}
