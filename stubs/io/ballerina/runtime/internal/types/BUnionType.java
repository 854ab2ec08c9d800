// Stand-in for the language runtime: a union of types.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BUnionType implements Type {
    private final Type[] memberTypes;

    public BUnionType(Type... memberTypes) {
        this.memberTypes = memberTypes;
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (Type type : memberTypes) {
            name.append(name.length() == 0 ? "" : "|").append(type.getName());
        }
        return name.toString();
    }
}
