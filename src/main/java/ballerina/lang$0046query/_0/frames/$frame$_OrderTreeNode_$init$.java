/*
 * Holds a single Object slot plus bookkeeping for one suspended _OrderTreeNode $init$ call.
 */
package ballerina.lang$0046query._0.frames;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_OrderTreeNode_$init$ {
    public Object _1;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
