/*
 * Loads the namespace zenrotor.ghrelease.core. The static block first fills the constants in
 * __init0, then runs load with the namespace and class loader pushed as thread bindings, and pops
 * them afterwards even if loading fails. load defines three vars: two marked private that take no
 * arguments, and a variadic -main. Each var is given its metadata before its function object is
 * bound as its root.
 */
package zenrotor.ghrelease;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {

   /**
    * The namespace is switched to zenrotor.ghrelease.core first, so the vars below are interned and
    * resolved there.
    */
   public static void load(){{((IFn)const__0.getRawRoot()).invoke(const__1);

new core$loading__5569__auto____36().invoke();

// The two symbols are interned from different names, so this test is true here and the extra setup
// function runs inside a transaction; any exception it throws is rethrown unwrapped via
// sneakyThrow.
if(!((const__1).equals(const__2)))
 try{LockingTransaction.runInTransaction(new core$fn__596());}catch(Exception e){throw Util.sneakyThrow(e);}

{
 Var v = const__3;
 // Metadata is set before the root is bound, so the var already carries its private flag and
 // source position when its function becomes callable.
 v.setMeta((IPersistentMap)const__12);
 v.bindRoot(new core$version_info());
}

{
 Var v = const__13;
 v.setMeta((IPersistentMap)const__16);
 v.bindRoot(new core$create_action_context());
}

{
 Var v = const__17;
 v.setMeta((IPersistentMap)const__20);
 v.bindRoot(new core$_main());
}

}}

public static void __init0(){{const__0 = RT.var("clojure.core","in-ns");
const__1 = Symbol.intern(null,"zenrotor.ghrelease.core");
const__2 = Symbol.intern(null,"clojure.core");
const__3 = RT.var("zenrotor.ghrelease.core","version-info");
const__12 = ((AFn)(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})))
, RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zenrotor/ghrelease/core.clj")));
const__13 = RT.var("zenrotor.ghrelease.core","create-action-context");
const__16 = ((AFn)(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})))
, RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zenrotor/ghrelease/core.clj")));
const__17 = RT.var("zenrotor.ghrelease.core","-main");
// The arglist holds the symbols & and args, recording that -main takes any number of arguments,
// whereas each of the two private vars records a single empty arglist.
const__20 = ((AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"), Symbol.intern(null,"args"))})))
, RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "zenrotor/ghrelease/core.clj")));
}}

public static Var const__0;

public static AFn const__1;

public static AFn const__2;

public static Var const__3;

public static AFn const__12;

public static Var const__13;

public static AFn const__16;

public static Var const__17;

public static AFn const__20;

static{__init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("zenrotor.ghrelease.core__init").getClassLoader()); try{load();}finally{Var.popThreadBindings();}}
}
