/*
 * Runs the namespace setup of zenrotor.ghrelease.version, which only refers clojure.core while
 * this class's loader is bound.
 */
package zenrotor.ghrelease;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form of zenrotor.ghrelease.version: with this class's loader bound, it refers
 * clojure.core.
 */
public final class version$loading__5569__auto____592 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Object const__1 = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        // The loader binding is pushed for the refer and popped in finally, even when refer
        // throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, version$loading__5569__auto____592.class.getClassLoader()));
        try {
            return ((IFn) const__0.getRawRoot()).invoke(const__1);
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
