/*
 * Keeps one suspended _OrderTreeNode copyArray call in eight slots: three ArrayValue, three
 * Object, one BObject and one boolean.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_OrderTreeNode_copyArray {
    public Object _1;
    public ArrayValue _2;
    public ArrayValue _3;
    public BObject _6;
    /**
     * Defaults to false.
     */
    public boolean _12;
    public Object _13;
    public Object _18;
    public ArrayValue _27;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
