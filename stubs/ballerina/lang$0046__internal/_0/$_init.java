// Stand-in for the language's internal library module: its anonymous types, looked up by hash.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_init {
    public static final Module $module0 = new Module("ballerina", "lang.__internal", "0.0.0");
    public static final BRecordType $type$$anonType$val$setNarrowType$_0 = new BRecordType(
            "$anonType$val$setNarrowType$_0", $module0, Map.of("value", new BField(
            new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR), "value", 1L)), null, true);

    public Type getAnonType(int hash, String shape) {
        if (hash == -2048549121) {
            return $type$$anonType$val$setNarrowType$_0;
        }
        throw new ErrorValue(StringUtils.fromString("unknown anonymous type: " + shape));
    }
}
