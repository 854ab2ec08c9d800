// Stand-in for the language's table library module: add, get and hasKey by key value, and an
// iterator over the rows in insertion order.
package ballerina.lang$0046table._0;

import ballerina.lang$0046__internal._0.ValueIterator;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TableValue;

import java.util.ArrayList;

public class table {
    public static void add(Strand strand, TableValue t, MapValue val) {
        t.add(val);
    }

    public static MapValue get(Strand strand, TableValue t, Object k) {
        if (!t.hasKey(k)) {
            throw new ErrorValue(StringUtils.fromString("cannot find key '" + k + "'"));
        }
        return t.getRow(k);
    }

    public static boolean hasKey(Strand strand, TableValue t, Object k) {
        return t.hasKey(k);
    }

    public static BObject iterator(Strand strand, TableValue t) {
        return new ValueIterator(new ArrayList<>(t.rows()).iterator());
    }
}
