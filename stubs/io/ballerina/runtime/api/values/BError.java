// Stand-in for the language runtime: an error value.
package io.ballerina.runtime.api.values;

/**
 * In the runtime, BError is an abstract RuntimeException class, not an interface.
 */
public interface BError {
}
