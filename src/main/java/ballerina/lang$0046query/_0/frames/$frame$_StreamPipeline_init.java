/*
 * Keeps one suspended _StreamPipeline init call in nine slots: four Object, two TypedescValue, one
 * boolean, one BObject and one BString.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_StreamPipeline_init {
    public Object _1;
    public Object _2;
    public TypedescValue _3;
    public TypedescValue _4;
    /**
     * Defaults to false.
     */
    public boolean _5;
    public BObject _7;
    public Object _9;
    public Object _10;
    public BString _17;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
