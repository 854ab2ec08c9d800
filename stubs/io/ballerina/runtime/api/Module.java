// Stand-in for the language runtime: the identity of a module (organisation, name, version).
package io.ballerina.runtime.api;

/**
 * Unlike the runtime's Module, this stub has no getters and no equality by org, name and version.
 */
public class Module {
    private final String org;
    private final String name;
    private final String version;

    public Module(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }
}
