/*
 * Holds one suspended _InnerJoinFunction init call in fifteen slots, including two ErrorValue
 * slots and one boolean. The _OuterJoinFunction init frame has the same shape plus one extra
 * MapValue.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_InnerJoinFunction_init {
    public Object _1;
    public BObject _2;
    public FPValue _3;
    public FPValue _4;
    public BString _8;
    public Object _21;
    /**
     * Primitive boolean, false until written.
     */
    public boolean _24;
    public Object _26;
    public MapValue _27;
    /**
     * ErrorValue slots are typed narrower than Object, so only error values fit.
     */
    public ErrorValue _36;
    public ErrorValue _40;
    public BString _44;
    public Object _45;
    public MapValue _50;
    public BObject _53;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
