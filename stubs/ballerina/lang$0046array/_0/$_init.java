// Stand-in for the language's array library module: its ordered type (the types a sort key may
// have).
package ballerina.lang$0046array._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_init {
    /**
     * This union lacks the library's OrderedType[] member, so lists are not ordered types here.
     */
    public static final Type $type$OrderedType = new BUnionType(PredefinedTypes.TYPE_NULL,
            PredefinedTypes.TYPE_BOOLEAN, PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_FLOAT,
            PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_STRING);
}
