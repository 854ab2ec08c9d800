/*
 * Holds the Module identity (organisation, name and version) that the module's types are created
 * with.
 */
package ballerina.lang$0046regexp._0.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {
    public static final Module $module0 = new Module("ballerina", "lang.regexp", "0.0.0");
}
