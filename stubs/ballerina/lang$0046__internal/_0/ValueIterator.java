// Stand-in for the language's library modules: the iterator object of a list, map, table or
// stream; each next gives a record {value: member}, then nil.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Iterator;
import java.util.Map;

public class ValueIterator extends AbstractObjectValue {
    public static final BString VALUE = StringUtils.fromString("value");
    private static final Type ANY_OR_ERROR = new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR);
    /**
     * The value field is always any|error in this stub, whereas the language library gives the
     * next record's value field the member type of what is iterated.
     */
    private static final BRecordType NEXT_RECORD = new BRecordType("$anonType$next", null,
            Map.of("value", new BField(ANY_OR_ERROR, "value", 1L)), null, true);
    private static final BObjectType TYPE = new BObjectType("Iterator", null, 0L);

    private final Iterator<?> members;

    public ValueIterator(Iterator<?> members) {
        super(TYPE);
        this.members = members;
    }

    public static MapValueImpl<BString, Object> record(Object member) {
        MapValueImpl<BString, Object> record = new MapValueImpl<>(NEXT_RECORD);
        record.put(VALUE, member);
        return record;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (!funcName.equals("next")) {
            throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
        return members.hasNext() ? record(members.next()) : null;
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
