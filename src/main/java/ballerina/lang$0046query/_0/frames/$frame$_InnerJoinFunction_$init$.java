/*
 * Stores one suspended _InnerJoinFunction $init$ call in nine slots: four FPValue, three BObject,
 * one BString and one Object. It is the _OuterJoinFunction $init$ frame without that frame's two
 * MapValue slots.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_InnerJoinFunction_$init$ {
    public Object _1;
    public BObject _2;
    /**
     * FPValue slots hold function pointer values and are null in a new frame.
     */
    public FPValue _3;
    public FPValue _4;
    public BObject _6;
    public BString _13;
    public BObject _18;
    public FPValue _20;
    public FPValue _22;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
