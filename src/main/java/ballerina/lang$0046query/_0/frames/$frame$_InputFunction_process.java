/*
 * Stores one suspended _InputFunction process call in nine slots: three Object and one each of
 * BObject, BString, FPValue, boolean, MapValue and ErrorValue.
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
public class $frame$_InputFunction_process {
    public Object _1;
    public BObject _2;
    public BString _6;
    public FPValue _7;
    public Object _11;
    public boolean _14;
    public Object _16;
    public MapValue _17;
    /**
     * Holds only an ErrorValue, narrower than the Object slots.
     */
    public ErrorValue _25;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
