// Stand-in for the language runtime: a type.
package io.ballerina.runtime.api.types;

/**
 * The runtime's Type also offers getTag and more; this stub has only getName.
 */
public interface Type {
    String getName();
}
