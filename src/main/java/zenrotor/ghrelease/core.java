/*
 * Exposes a Clojure namespace as a Java class: loading the class loads the namespace, and main and
 * the Object methods look up the matching vars on each call, falling back to Object's behavior
 * when one is unbound.
 */
package zenrotor.ghrelease;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
    private static final Var mainVar = Var.internPrivate("zenrotor.ghrelease.core", "-main");
    private static final Var equalsVar = Var.internPrivate("zenrotor.ghrelease.core", "-equals");
    private static final Var toStringVar = Var.internPrivate("zenrotor.ghrelease.core", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("zenrotor.ghrelease.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("zenrotor.ghrelease.core", "-clone");

    // static initializer
    static {
        // Runs after the vars above are interned, so the namespace's definitions are in place
        // before any method reads them.
        try { Util.loadWithClass("/zenrotor/ghrelease/core", core.class); } catch (Exception e) { throw rethrow(e); }
    }

    // Object methods, delegated to the namespace's functions when they are defined
    public boolean equals(Object other) {
        IFn f = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
        // A nil result from the function would fail on unboxing.
        return f != null ? (Boolean) f.invoke(this, other) : super.equals(other);
    }

    public String toString() {
        IFn f = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
        return f != null ? (String) f.invoke(this) : super.toString();
    }

    public int hashCode() {
        IFn f = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
        // intValue truncates, so a returned long 4294967297 becomes 1.
        return f != null ? ((Number) f.invoke(this)).intValue() : super.hashCode();
    }

    public Object clone() {
        try {
            IFn f = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
            return f != null ? f.invoke(this) : super.clone();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // exposed -main function
    public static void main(String[] args) {
        IFn f = mainVar.isBound() ? (IFn) mainVar.get() : null;
        if (f != null) {
            // With no arguments RT.seq gives null, so the function is called with none.
            f.applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("zenrotor.ghrelease.core/-main not defined");
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws the throwable unchanged; the return type only allows writing
        // throw rethrow(e).
        throw (T) thrown;
    }
}
