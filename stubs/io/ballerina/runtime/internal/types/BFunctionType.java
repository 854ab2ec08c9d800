// Stand-in for the language runtime: a function type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;

public class BFunctionType implements Type {
    private final Type returnType;
    private final String name;

    /**
     * Parameters, rest type, module and flags are dropped here; the runtime's BFunctionType keeps
     * them.
     */
    public BFunctionType(Module pkg, Parameter[] parameters, Type restType, Type returnType, long flags,
                         String name) {
        this.returnType = returnType;
        this.name = name;
    }

    public Type getReturnType() {
        return returnType;
    }

    @Override
    public String getName() {
        return "function " + name;
    }
}
