/*
 * Holds one suspended _StreamPipeline addStreamFunction call: an Object slot, two BObject and one
 * BString.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_StreamPipeline_addStreamFunction {
    public Object _1;
    public BObject _2;
    public BObject _3;
    /**
     * Null in a new frame.
     */
    public BString _6;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
