/*
 * Stores one suspended IterHelper init call in three typed slots and the shared bookkeeping
 * fields. All start null or 0.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$IterHelper_init {
    public Object _1;
    public BObject _2;
    public TypedescValue _3;
    /**
     * Plain int, so a frame that nobody has written yet reads state 0.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
