/*
 * Keeps one suspended _GroupByFunction init call: an Object slot and two ArrayValue slots, with
 * bookkeeping fields that start null or 0.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_GroupByFunction_init {
    public Object _1;
    public ArrayValue _2;
    public ArrayValue _3;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
