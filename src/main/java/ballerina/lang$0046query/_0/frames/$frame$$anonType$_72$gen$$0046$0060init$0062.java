/*
 * Holds one suspended call's values: an Object slot, a MapValue in $__self, and the four
 * bookkeeping fields. With no constructor, each field reads null or 0 until assigned.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$$anonType$_72$gen$$0046$0060init$0062 {
    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
