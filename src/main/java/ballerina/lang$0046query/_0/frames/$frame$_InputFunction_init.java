/*
 * Holds one suspended _InputFunction init call in an Object slot and an FPValue slot.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_InputFunction_init {
    public Object _1;
    /**
     * Null in a new frame.
     */
    public FPValue _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
