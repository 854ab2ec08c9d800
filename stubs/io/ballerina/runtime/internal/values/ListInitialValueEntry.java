// Stand-in for the language runtime: one member of a list constructor.
package io.ballerina.runtime.internal.values;

public interface ListInitialValueEntry {

    /** A member given by the value of an expression. */
    class ExpressionEntry implements ListInitialValueEntry {
        public final Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
