/*
 * Holds one suspended _OuterJoinFunction reset call in five slots, the same types in the same
 * order as the inner join reset frame.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_OuterJoinFunction_reset {
    public Object _1;
    public BString _5;
    public Object _10;
    /**
     * Defaults to false.
     */
    public boolean _14;
    public BObject _16;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
