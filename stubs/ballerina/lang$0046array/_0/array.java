// Stand-in for the language's array library module: list length, push, shift, a stable sort by
// key and direction, and iterators and streams over a list's members.
package ballerina.lang$0046array._0;

import ballerina.lang$0046__internal._0.ValueIterator;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class array {
    public static long length(Strand strand, ArrayValue arr) {
        return arr.size();
    }

    public static void push(Strand strand, ArrayValue arr, ArrayValue vals) {
        for (long i = 0; i < vals.size(); i++) {
            arr.append(vals.getRefValue(i));
        }
    }

    public static Object shift(Strand strand, ArrayValue arr) {
        return arr.shift();
    }

    public static BObject iterator(Strand strand, ArrayValue arr) {
        return new ValueIterator(members(arr).iterator());
    }

    public static StreamValue toStream(Strand strand, ArrayValue arr) {
        return new StreamValue(new BStreamType(((BArrayType) arr.getType()).getElementType(),
                PredefinedTypes.TYPE_NULL), iterator(strand, arr));
    }

    /** A new list of the members in key order; equal keys keep their order, nil keys come last. */
    @SuppressWarnings("unchecked")
    public static ArrayValue sort(Strand strand, ArrayValue arr, Object direction, Object key) {
        boolean descending = ((BString) direction).getValue().equals("descending");
        List<Object[]> keyed = new ArrayList<>();
        for (Object member : members(arr)) {
            Object sortKey = key == null ? member
                    : ((FPValue) key).getFunction().apply(new Object[] { strand, member });
            keyed.add(new Object[] { member, sortKey });
        }
        Comparator<Object[]> order = (a, b) -> {
            if (a[1] == null || b[1] == null) {
                return a[1] == null ? (b[1] == null ? 0 : 1) : -1;
            }
            int compared = compare(a[1], b[1]);
            return descending ? -compared : compared;
        };
        keyed.sort(order);
        ListInitialValueEntry[] sorted = new ListInitialValueEntry[keyed.size()];
        for (int i = 0; i < sorted.length; i++) {
            sorted[i] = new ListInitialValueEntry.ExpressionEntry(keyed.get(i)[0]);
        }
        return new ArrayValueImpl((BArrayType) arr.getType(), sorted);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Double) {
            return Double.compare((Double) a, (Double) b);
        }
        if (a instanceof BigDecimal) {
            return ((BigDecimal) a).compareTo((BigDecimal) b);
        }
        // Anything not matched above is taken as a string, so list keys are not supported by this
        // stub, unlike the library, which compares lists member by member.
        return Arrays.compare(((BString) a).getValue().codePoints().toArray(),
                ((BString) b).getValue().codePoints().toArray());
    }

    private static List<Object> members(ArrayValue arr) {
        List<Object> members = new ArrayList<>();
        for (long i = 0; i < arr.size(); i++) {
            members.add(arr.getRefValue(i));
        }
        return members;
    }
}
