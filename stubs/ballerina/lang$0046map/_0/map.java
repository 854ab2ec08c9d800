// Stand-in for the language's map library module: entries, get, hasKey and an iterator over the
// members of a mapping.
package ballerina.lang$0046map._0;

import ballerina.lang$0046__internal._0.ValueIterator;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.Map;

public class map {
    /**
     * Entry lists here are typed (any|error)[], while the library's entries gives a map of
     * [string, Type] tuples.
     */
    private static final BArrayType ENTRY = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR));

    /** A new mapping of each key to the list [key, member]. */
    public static MapValue entries(Strand strand, MapValue m) {
        MapValueImpl<Object, Object> entries = new MapValueImpl<>(new BMapType(ENTRY, false));
        for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) m).entrySet()) {
            entries.put(entry.getKey(), new ArrayValueImpl(ENTRY, new ListInitialValueEntry[] {
                    new ListInitialValueEntry.ExpressionEntry(entry.getKey()),
                    new ListInitialValueEntry.ExpressionEntry(entry.getValue()) }));
        }
        return entries;
    }

    public static Object get(Strand strand, MapValue m, BString k) {
        if (!m.containsKey(k)) {
            throw new ErrorValue(StringUtils.fromString("key '" + k + "' not found"));
        }
        return m.get(k);
    }

    public static boolean hasKey(Strand strand, MapValue m, BString k) {
        return m.containsKey(k);
    }

    public static BObject iterator(Strand strand, MapValue m) {
        return new ValueIterator(new ArrayList<>(((MapValue<?, ?>) m).values()).iterator());
    }
}
