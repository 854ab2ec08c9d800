/*
 * Keeps one suspended _StreamPipeline $init$ call in nine slots: three Object, four TypedescValue
 * and two boolean. Its first five slots match the _StreamPipeline init frame's by type.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_StreamPipeline_$init$ {
    public Object _1;
    public Object _2;
    public TypedescValue _3;
    public TypedescValue _4;
    /**
     * One of two booleans, with _12. Both read false until written.
     */
    public boolean _5;
    public Object _6;
    public TypedescValue _8;
    public TypedescValue _10;
    public boolean _12;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
