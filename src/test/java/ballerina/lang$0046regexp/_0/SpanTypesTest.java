/*
 * Checks two object types from the module's $_init, SPAN and READONLY_SPAN: both must have int
 * fields startIndex then endIndex and one string-returning method, and SPAN's immutable
 * intersection with readonly must resolve to READONLY_SPAN itself.
 */
package ballerina.lang$0046regexp._0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.List;

import org.junit.jupiter.api.Test;

class SpanTypesTest {
    private static final BObjectType SPAN = $_init.$type$$anonType$Span$_0;
    private static final BObjectType READONLY_SPAN =
            $_init.$type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_;

    /**
     * assertSame requires each field to hold the single static PredefinedTypes instance, and
     * copying the key set into a list makes field order part of the check.
     */
    private static void assertIntIndexFieldsAndOneMethod(BObjectType span) {
        assertEquals(List.of("startIndex", "endIndex"), List.copyOf(span.getFields().keySet()));
        for (BField field : span.getFields().values()) {
            assertSame(PredefinedTypes.TYPE_INT, field.getFieldType());
        }
        assertEquals(1, span.getMethods().length);
        assertSame(PredefinedTypes.TYPE_STRING, span.getMethods()[0].getType().getReturnType());
    }

    @Test
    void spanAndItsReadOnlyFormHaveTheIntIndexFieldsWithTheirOwnFlagsAndOneMethod() {
        assertIntIndexFieldsAndOneMethod(SPAN);
        assertIntIndexFieldsAndOneMethod(READONLY_SPAN);
        // Names and types were just shown equal, so these flags are what tell the two forms apart
        // here; only startIndex is compared.
        assertNotEquals(SPAN.getFields().get("startIndex").getFlags(),
                READONLY_SPAN.getFields().get("startIndex").getFlags());
    }

    @Test
    void spanImmutableTypeIsTheReadOnlyIntersectionWhoseEffectiveTypeIsTheReadOnlySpan() {
        BIntersectionType immutable = SPAN.getImmutableType();
        // Constituent order matters: the object type at index 0 and readonly at index 1.
        assertSame(SPAN, immutable.getConstituentTypes()[0]);
        assertSame(PredefinedTypes.TYPE_READONLY, immutable.getConstituentTypes()[1]);
        assertSame(READONLY_SPAN, immutable.getEffectiveType());
    }
}
