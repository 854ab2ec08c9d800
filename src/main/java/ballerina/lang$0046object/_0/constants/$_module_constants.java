/*
 * The lang.object module's identity, shared by every type it declares.
 */
package ballerina.lang$0046object._0.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {
    public static final Module $module1 = new Module("ballerina", "lang.object", "0.0.0");
}
