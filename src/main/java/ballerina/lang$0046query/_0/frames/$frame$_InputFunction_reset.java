/*
 * Keeps one suspended _InputFunction reset call in two Object slots, a boolean and a BObject.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_InputFunction_reset {
    public Object _1;
    public Object _2;
    /**
     * Defaults to false.
     */
    public boolean _6;
    public BObject _8;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
