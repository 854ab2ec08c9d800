// Stand-in for the language's value library module: the string form of a value and deep
// read-only clones.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;
import java.util.StringJoiner;

public class value {
    /** 1, 1.5, true and a string as themselves, nil as empty, lists and mappings as [1,2] and {"a":1}. */
    public static BString toString(Strand strand, Object v) {
        return StringUtils.fromString(v == null ? "" : form(v, false));
    }

    /** A deep copy that can no longer be changed; a value already read-only is itself. */
    public static Object cloneReadOnly(Strand strand, Object v) {
        if (v instanceof MapValue && !((MapValue<?, ?>) v).isFrozen()) {
            MapValueImpl<Object, Object> copy = new MapValueImpl<>(((MapValue<?, ?>) v).getType());
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) v).entrySet()) {
                copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue()));
            }
            copy.freezeDirect();
            return copy;
        }
        if (v instanceof ArrayValue && !((ArrayValue) v).isFrozen()) {
            ArrayValue list = (ArrayValue) v;
            ListInitialValueEntry[] members = new ListInitialValueEntry[(int) list.size()];
            for (int i = 0; i < members.length; i++) {
                members[i] = new ListInitialValueEntry.ExpressionEntry(cloneReadOnly(strand, list.getRefValue(i)));
            }
            ArrayValueImpl copy = new ArrayValueImpl((BArrayType) list.getType(), members);
            copy.freezeDirect();
            return copy;
        }
        // Tables and XML come back uncopied and still mutable in this stub, whereas the language
        // library clones them read-only as well.
        return v;
    }

    private static String form(Object v, boolean nested) {
        if (v == null) {
            return "null";
        }
        if (v instanceof BString) {
            String s = ((BString) v).getValue();
            return nested ? "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : s;
        }
        if (v instanceof MapValue) {
            StringJoiner fields = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) v).entrySet()) {
                fields.add(form(entry.getKey(), true) + ":" + form(entry.getValue(), true));
            }
            return fields.toString();
        }
        if (v instanceof ArrayValue) {
            StringJoiner members = new StringJoiner(",", "[", "]");
            for (long i = 0; i < ((ArrayValue) v).size(); i++) {
                members.add(form(((ArrayValue) v).getRefValue(i), true));
            }
            return members.toString();
        }
        if (v instanceof ErrorValue) {
            // Only the message is shown in this stub; the runtime's string form of an error also
            // lists its detail fields.
            return "error(\"" + ((ErrorValue) v).getMessage() + "\")";
        }
        return String.valueOf(v);
    }
}
