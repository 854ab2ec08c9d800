// Stand-in for the language's internal library module: streams over iterator objects, calls of
// function values, and narrowing a {value} record to a stream's value type.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.Map;

public class stream_utils {
    public static StreamValue construct(Strand strand, TypedescValue constraintTd, TypedescValue completionTd,
                                        BObject iteratorObj) {
        return new StreamValue(new BStreamType(constraintTd.getDescribingType(), completionTd.getDescribingType()),
                iteratorObj);
    }

    @SuppressWarnings("unchecked")
    public static Object invokeAsExternal(Strand strand, FPValue func, ArrayValue args) {
        Object[] arguments = new Object[(int) args.size() + 1];
        arguments[0] = strand;
        for (int i = 1; i < arguments.length; i++) {
            arguments[i] = args.getRefValue(i - 1);
        }
        return func.getFunction().apply(arguments);
    }

    public static MapValue setNarrowType(Strand strand, TypedescValue td, MapValue val) {
        BRecordType type = new BRecordType("$anonType$narrowed", $_init.$module0,
                Map.of("value", new BField(td.getDescribingType(), "value", 1L)), null, true);
        MapValueImpl<BString, Object> narrowed = new MapValueImpl<>(type);
        narrowed.put(ValueIterator.VALUE, val.get(ValueIterator.VALUE));
        return narrowed;
    }
}
