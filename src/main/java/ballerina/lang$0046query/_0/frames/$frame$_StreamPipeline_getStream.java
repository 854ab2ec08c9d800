/*
 * Stores one suspended _StreamPipeline getStream call in eleven slots: four BObject, three
 * TypedescValue, two StreamValue, one Object and one BString. Every reference slot starts null.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_StreamPipeline_getStream {
    /**
     * The first slot is a StreamValue, like the last slot _32.
     */
    public StreamValue _1;
    public BObject _2;
    public BObject _3;
    public Object _5;
    public BObject _6;
    public TypedescValue _8;
    public BString _11;
    public TypedescValue _19;
    public TypedescValue _23;
    public BObject _27;
    public StreamValue _32;
    /**
     * Plain int that reads 0 in a new frame.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
