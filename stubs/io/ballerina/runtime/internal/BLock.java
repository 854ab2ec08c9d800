// Stand-in for the language runtime: the lock object of a field; nothing here runs in parallel.
package io.ballerina.runtime.internal;

public class BLock {
}
