/*
 * The lang.query module's identity, shared by its types and records.
 */
package ballerina.lang$0046query._0.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {
    public static final Module $module0 = new Module("ballerina", "lang.query", "0.0.0");
}
