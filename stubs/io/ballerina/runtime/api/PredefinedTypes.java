// Stand-in for the language runtime: the built-in types, told apart by name in TypeChecker.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BErrorType;

/**
 * Unlike the runtime's tagged type classes, each built-in type here is a BasicType known only by
 * its name.
 */
public class PredefinedTypes {
    public static final Type TYPE_INT = new BasicType("int");
    public static final Type TYPE_FLOAT = new BasicType("float");
    public static final Type TYPE_DECIMAL = new BasicType("decimal");
    public static final Type TYPE_STRING = new BasicType("string");
    public static final Type TYPE_BOOLEAN = new BasicType("boolean");
    public static final Type TYPE_NULL = new BasicType("()");
    public static final Type TYPE_ANY = new BasicType("any");
    public static final Type TYPE_ANYDATA = new BasicType("anydata");
    public static final Type TYPE_READONLY = new BasicType("readonly");
    public static final Type TYPE_ERROR = new BErrorType("error", null);

    /** A built-in type; TypeChecker decides membership from its name. */
    public static final class BasicType implements Type {
        private final String name;

        BasicType(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }
}
