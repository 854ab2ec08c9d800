/*
 * Holds both Span object types as static fields that $_types reads while filling in their methods.
 * Loading this class therefore gives both types their content on first use.
 */
package ballerina.lang$0046regexp._0;

import ballerina.lang$0046regexp._0.constants.$_module_constants;
import ballerina.lang$0046regexp._0.types.$_object_types;

import io.ballerina.runtime.internal.types.BObjectType;

/**
 * The module's start: the Span type and its read-only form are created first, then filled in place
 * by $_object_types.
 */
public class $_init {
    public static final BObjectType $type$$anonType$Span$_0 = new BObjectType("$anonType$Span$_0",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_ =
            new BObjectType("$anonType$Span$_0 & readonly", $_module_constants.$module0, 0L);

    static {
        // Static initializers run in source order, so both fields are assigned before these calls.
        // The populate code reaches the types through these fields and would find null if this
        // block came first.
        $_object_types.$populate$type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_();
        $_object_types.$populate$type$$anonType$Span$_0();
    }
}
