// Stand-in for the language's internal library module: the typedesc of the {| value |} record.
package ballerina.lang$0046__internal._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$$anonType$val$setNarrowType$_0 extends TypedescValueImpl {
    public $typedesc$$anonType$val$setNarrowType$_0(Type type, MapValue[] closures) {
        super(type, closures);
    }
}
