// Stand-in for the language runtime: a function value. Its function takes one array whose element
// 0 is the strand and whose later elements are the arguments.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.function.Function;

public class FPValue<T, R> {
    private final Function<T, R> function;
    public Object annotations;

    /**
     * type, name and isolated are ignored here; the runtime's FPValue keeps them.
     */
    public FPValue(Function<T, R> function, Type type, String name, boolean isolated) {
        this.function = function;
    }

    public Function<T, R> getFunction() {
        return function;
    }
}
