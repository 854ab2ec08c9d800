/*
 * Holds function bodies that the query module's objects refer to: a delegate that forwards process
 * to a stream function kept in a receiver map, and five key functions that each return their
 * argument. None of them keeps state, and the strand is only passed on.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046query._0.constants.$_string_constants_0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

public class types_2 {

    /**
     * The delegate of _StreamFunction.process: calls process on the stream function that
     * _StreamPipeline.next put in the receiver map.
     */
    public static Object $gen$$anon$method$delegate$_StreamFunction$0046process$0(Strand $strand, MapValue receiver) {
        // The map must hold a BObject under $bString1, or the call fails with an exception.
        // Whatever process returns, whether a frame, nil or an error, is passed back unchanged.
        return ((BObject) receiver.get($_string_constants_0.$bString1)).call($strand, "process");
    }

    // The sort keys of _OrderTreeNode.getSortedArray, for boolean, int, float, decimal and string
    // keys: each is the key itself.
    public static Object $lambda$_0(Strand $strand, Object val) {
        return val;
    }

    public static Object $lambda$_1(Strand $strand, Object val) {
        return val;
    }

    public static Object $lambda$_2(Strand $strand, Object val) {
        return val;
    }

    public static Object $lambda$_3(Strand $strand, Object val) {
        return val;
    }

    public static Object $lambda$_4(Strand $strand, Object val) {
        return val;
    }
}
