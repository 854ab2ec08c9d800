/*
 * Keeps one suspended _OuterJoinFunction $init$ call in eleven slots: four FPValue, three BObject,
 * two MapValue, one BString and one Object. Apart from the MapValue slots _5 and _25, its types
 * match the _InnerJoinFunction $init$ frame.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_OuterJoinFunction_$init$ {
    public Object _1;
    public BObject _2;
    public FPValue _3;
    public FPValue _4;
    /**
     * One of two MapValue slots, with _25, that the inner join $init$ frame lacks.
     */
    public MapValue _5;
    public BObject _7;
    public BString _14;
    public BObject _19;
    public FPValue _21;
    public FPValue _23;
    public MapValue _25;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
