// Stand-in for the language runtime: an error type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BErrorType implements Type {
    private final String name;

    /**
     * The module is dropped here; the runtime's BErrorType keeps it.
     */
    public BErrorType(String name, Module pkg) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
