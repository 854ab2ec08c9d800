/*
 * Fills the method lists of the Span object type and its read-only form with their one method,
 * substring, which takes no parameters and returns a string.
 */
package ballerina.lang$0046regexp._0.types;

import ballerina.lang$0046regexp._0.$_init;
import ballerina.lang$0046regexp._0.constants.$_module_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;

public class $_types {
    /**
     * Writes only slot 0 of the caller's array, so the array must have at least one slot. Each
     * call builds a new function type, and the method's receiver is the mutable Span type from
     * $_init.
     */
    public static void $populate$type$$anonType$Span$_0$attachedFunctions0(BMethodType[] attachedFunctions) {
        attachedFunctions[0] = new BMethodType("substring", $_init.$type$$anonType$Span$_0,
                new BFunctionType($_module_constants.$module0, new Parameter[] {}, null, PredefinedTypes.TYPE_STRING,
                        0L, "substring"), 0L);
    }

    /**
     * Gives the same substring signature as the method above, but ties it to the read-only Span
     * type.
     */
    public static void $populate$type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_$attachedFunctions0(
            BMethodType[] attachedFunctions) {
        attachedFunctions[0] = new BMethodType("substring",
                $_init.$type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_,
                new BFunctionType($_module_constants.$module0, new Parameter[] {}, null, PredefinedTypes.TYPE_STRING,
                        0L, "substring"), 0L);
    }
}
