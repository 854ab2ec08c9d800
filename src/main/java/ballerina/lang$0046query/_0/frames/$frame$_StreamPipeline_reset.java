/*
 * Keeps one suspended _StreamPipeline reset call in an Object slot and a BObject slot, both null
 * at first.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_StreamPipeline_reset {
    public Object _1;
    public BObject _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
