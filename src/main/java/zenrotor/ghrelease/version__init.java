/*
 * Loads the namespace zenrotor.ghrelease.version, which holds four plain values rather than
 * functions: a long in timestamp and strings in version, gitref and gitmsg. As in the core loader,
 * the static block builds the vars and metadata maps in __init0 before load runs. The thread
 * bindings pushed for the load are popped in a finally block. Each var's metadata holds only line,
 * column and file, so none is marked private and none records an arglist.
 */
package zenrotor.ghrelease;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class version__init {

   /**
    * The namespace is switched to zenrotor.ghrelease.version before any var is defined, so the four
    * vars land there.
    */
   public static void load(){{((IFn)const__0.getRawRoot()).invoke(const__1);

new version$loading__5569__auto____592().invoke();

// The namespace symbol and clojure.core are interned from different names, so the setup function
// always runs here, inside a transaction, with exceptions rethrown unwrapped.
if(!((const__1).equals(const__2)))
 try{LockingTransaction.runInTransaction(new version$fn__594());}catch(Exception e){throw Util.sneakyThrow(e);}

{
 Var v = const__3;
 v.setMeta((IPersistentMap)const__9);
 // const__10 is declared as Object, so the long literal assigned in __init0 is stored and bound as
 // a boxed Long.
 v.bindRoot(const__10);
}

{
 Var v = const__11;
 v.setMeta((IPersistentMap)const__13);
 v.bindRoot("0.0.1");
}

{
 Var v = const__14;
 v.setMeta((IPersistentMap)const__16);
 v.bindRoot("c376a77dcc618d6f43e63bbf3ef6079c1cae4de4");
}

{
 Var v = const__17;
 v.setMeta((IPersistentMap)const__19);
 // The value contains embedded newlines and is bound as one String; nothing in this loader splits
 // or parses it.
 v.bindRoot("commit c376a77dcc618d6f43e63bbf3ef6079c1cae4de4\nAuthor: Alex Sample <alex.sample@mail.example>\nDate:   Thu Feb 2 22:11:54 2017 -0600\n\n    doc; build");
}

}}

public static void __init0(){{const__0 = RT.var("clojure.core","in-ns");
const__1 = Symbol.intern(null,"zenrotor.ghrelease.version");
const__2 = Symbol.intern(null,"clojure.core");
const__3 = RT.var("zenrotor.ghrelease.version","timestamp");
const__9 = ((AFn)(RT.map(RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zenrotor/ghrelease/version.clj")));
const__10 = 1486095114L;
const__11 = RT.var("zenrotor.ghrelease.version","version");
const__13 = ((AFn)(RT.map(RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zenrotor/ghrelease/version.clj")));
const__14 = RT.var("zenrotor.ghrelease.version","gitref");
const__16 = ((AFn)(RT.map(RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zenrotor/ghrelease/version.clj")));
const__17 = RT.var("zenrotor.ghrelease.version","gitmsg");
const__19 = ((AFn)(RT.map(RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zenrotor/ghrelease/version.clj")));
}}

public static Var const__0;

public static AFn const__1;

public static AFn const__2;

public static Var const__3;

public static AFn const__9;

public static Object const__10;

public static Var const__11;

public static AFn const__13;

public static Var const__14;

public static AFn const__16;

public static Var const__17;

public static AFn const__19;

static{__init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("zenrotor.ghrelease.version__init").getClassLoader()); try{load();}finally{Var.popThreadBindings();}}
}
