/*
 * Holds one suspended _InnerJoinFunction reset call in five slots: two Object, one BString, one
 * boolean and one BObject.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_InnerJoinFunction_reset {
    public Object _1;
    public BString _5;
    public Object _6;
    /**
     * Reads false until written.
     */
    public boolean _10;
    public BObject _12;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
