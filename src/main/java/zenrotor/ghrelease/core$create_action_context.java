/*
 * Builds the map that -main reads: the release action, the release options followed by version and
 * help specs, the version-info function and the fixed usage line.
 */
package zenrotor.ghrelease;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * create-action-context: the program's one action (the release), its options for parse-opts
 * followed by the version and help options, the version function and the usage line.
 */
public final class core$create_action_context extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "action");
    public static final Var const__1 = RT.var("zenrotor.ghrelease.release", "create-release");
    public static final Keyword const__2 = RT.keyword(null, "options");
    public static final Var const__3 = RT.var("clojure.core", "into");
    public static final Var const__4 = RT.var("zenrotor.ghrelease.release", "options");
    /**
     * Joined after the release options by into, so the version and help specs come last in the
     * parse-opts summary.
     */
    public static final Object const__5 = RT.vector(RT.vector("-v", "--version", "print the version and exit"),
                                                    RT.vector("-h", "--help", "print this help and exit"));
    public static final Keyword const__6 = RT.keyword(null, "version");
    public static final Var const__7 = RT.var("zenrotor.ghrelease.core", "version-info");
    public static final Keyword const__8 = RT.keyword(null, "usage");

    public static Object invokeStatic() {
        // The roots are read at each call, so the map holds the function values current then. Its
        // keys :action, :options, :version and :usage are exactly the ones -main looks up.
        return RT.mapUniqueKeys(const__0, const__1.getRawRoot(),
                                const__2, ((IFn) const__3.getRawRoot()).invoke(const__4.getRawRoot(), const__5),
                                const__6, const__7.getRawRoot(),
                                const__8, "usage: ghrelease [options] <file> [file]...");
    }

    public Object invoke() {
        return invokeStatic();
    }
}
