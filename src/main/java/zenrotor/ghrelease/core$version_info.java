/*
 * Prints one line of the form "version (gitref)", built from the two vars of the version
 * namespace.
 */
package zenrotor.ghrelease;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** version-info: prints the program's version and the commit it was built from. */
public final class core$version_info extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "println");
    public static final Var const__1 = RT.var("zenrotor.ghrelease.version", "version");
    public static final Var const__2 = RT.var("zenrotor.ghrelease.version", "gitref");

    public static Object invokeStatic() {
        // Both roots are joined by plain string concatenation, so a var whose root is nil prints
        // as "null".
        return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot() + " (" + const__2.getRawRoot() + ")");
    }

    public Object invoke() {
        return invokeStatic();
    }
}
