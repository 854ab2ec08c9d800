/*
 * Holds one suspended _OuterJoinFunction init call in sixteen slots. It matches the
 * _InnerJoinFunction init frame plus the MapValue at _5.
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
public class $frame$_OuterJoinFunction_init {
    public Object _1;
    public BObject _2;
    public FPValue _3;
    public FPValue _4;
    /**
     * Extra MapValue slot. Later slot numbers run one higher than in the inner join init frame.
     */
    public MapValue _5;
    public BString _9;
    public Object _30;
    public boolean _33;
    public Object _35;
    public MapValue _36;
    public ErrorValue _45;
    /**
     * ErrorValue slot, null until an error value is stored.
     */
    public ErrorValue _49;
    public BString _53;
    public Object _54;
    public MapValue _59;
    public BObject _62;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
