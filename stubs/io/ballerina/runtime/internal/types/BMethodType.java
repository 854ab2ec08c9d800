// Stand-in for the language runtime: a method of an object type.
package io.ballerina.runtime.internal.types;

public class BMethodType {
    private final String name;
    private final BFunctionType type;

    /**
     * parent and flags are ignored here; the runtime keeps both.
     */
    public BMethodType(String name, BObjectType parent, BFunctionType type, long flags) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public BFunctionType getType() {
        return type;
    }
}
