/*
 * Runs the program from its command line. It builds the action context, parses the arguments with
 * clojure.tools.cli parse-opts against the context's option specs, and then takes the first
 * outcome that applies: help prints the usage line and the option summary, version calls the
 * context's version function, and otherwise it prints each parse error to stderr with a
 * "ghrelease: " prefix. With no errors it calls the context's action with the options and the
 * remaining arguments. Parse errors, or an Exception from the action, fall through to
 * System.exit(1).
 */
package zenrotor.ghrelease;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * -main: parses the command line against the action context, then prints the help or the version,
 * or runs the action on the files. Option errors and the action's failures end with status 1.
 */
public final class core$_main extends RestFn {
    public static final Var const__0 = RT.var("zenrotor.ghrelease.core", "create-action-context");
    public static final Var const__1 = RT.var("clojure.tools.cli", "parse-opts");
    public static final Keyword const__2 = RT.keyword(null, "options");
    public static final Keyword const__3 = RT.keyword(null, "help");
    public static final Var const__4 = RT.var("clojure.core", "println");
    public static final Keyword const__5 = RT.keyword(null, "usage");
    public static final Keyword const__6 = RT.keyword(null, "summary");
    public static final Keyword const__7 = RT.keyword(null, "version");
    public static final Keyword const__8 = RT.keyword(null, "errors");
    public static final Keyword const__9 = RT.keyword(null, "action");
    public static final Keyword const__10 = RT.keyword(null, "arguments");

    public static Object invokeStatic(ISeq args) {
        Object context = ((IFn) const__0.getRawRoot()).invoke();
        Object parsed = ((IFn) const__1.getRawRoot()).invoke(args, RT.get(context, const__2));
        Object options = RT.get(parsed, const__2);
        // Help is checked before version and before errors, so "-h -v" prints only the help, and
        // help returns normally even when another option failed to parse.
        if (RT.booleanCast(RT.get(options, const__3))) {
            ((IFn) const__4.getRawRoot()).invoke(RT.get(context, const__5));
            return ((IFn) const__4.getRawRoot()).invoke(RT.get(parsed, const__6));
        }
        if (RT.booleanCast(RT.get(options, const__7))) {
            return ((IFn) RT.get(context, const__7)).invoke();
        }
        // RT.seq gives null for an empty or absent error list, so a null here means the parse
        // succeeded.
        ISeq errors = RT.seq(RT.get(parsed, const__8));
        for (ISeq s = errors; s != null; s = s.next()) {
            System.err.println("ghrelease: " + s.first());
        }
        if (errors == null) {
            try {
                return ((IFn) RT.get(context, const__9)).invoke(options, RT.get(parsed, const__10));
            } catch (Exception e) {
                System.err.println("ghrelease: " + e.getMessage());
            }
        }
        System.exit(1);
        return null;
    }

    public Object doInvoke(Object args) {
        return invokeStatic((ISeq) args);
    }

    /**
     * Arity 0 with RestFn means every command-line argument arrives in the rest seq.
     */
    public int getRequiredArity() {
        return 0;
    }
}
