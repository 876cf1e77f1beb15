/*
 * Runs the namespace setup of zenrotor.ghrelease.core. It refers clojure.core and then requires
 * tools.cli and the version and release namespaces, with the class loader bound for the duration.
 */
package zenrotor.ghrelease;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form of zenrotor.ghrelease.core: with this class's loader bound, it refers
 * clojure.core and requires the namespaces that core's functions use.
 */
public final class core$loading__5569__auto____36 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Object const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final Object const__3 = Symbol.intern(null, "clojure.tools.cli");
    public static final Object const__4 = Symbol.intern(null, "zenrotor.ghrelease.version");
    public static final Object const__5 = Symbol.intern(null, "zenrotor.ghrelease.release");

    public static Object invokeStatic() {
        // Binding Compiler.LOADER makes the requires below resolve namespaces through this class's
        // loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, core$loading__5569__auto____36.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            return ((IFn) const__2.getRawRoot()).invoke(const__3, const__4, const__5);
        } finally {
            // The finally pops the binding even when require throws, so the thread is not left
            // with the loader bound.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
