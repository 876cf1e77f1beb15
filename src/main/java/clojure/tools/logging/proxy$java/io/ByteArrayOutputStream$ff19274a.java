/*
 * Wraps a growable in-memory byte buffer so that each public method can be replaced at runtime by
 * a function stored under the method's name in a map. Every override looks that name up in the
 * volatile map. If a function is found, it is called with this object followed by the method's own
 * arguments; otherwise the inherited behaviour runs. The map must be set through
 * __initClojureFnMappings before __updateClojureFnMappings is used. Methods whose inherited form
 * declares checked exceptions hand any throwable on, unchanged, through rethrow$.
 */
package clojure.tools.logging.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class ByteArrayOutputStream$ff19274a extends ByteArrayOutputStream implements IProxy {
   /**
    * Volatile, so a map swapped in by one thread is seen by the next lookup on another thread
    * without locking; mappings change only by replacing this whole reference.
    */
   private volatile IPersistentMap __clojureFnMap;

   public ByteArrayOutputStream$ff19274a() {
   }

   public ByteArrayOutputStream$ff19274a(int size) {
      super(size);
   }

   public void __initClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // Calls cons on the current map, so it throws NullPointerException if no map was set first;
      // names in the given map are added, or replace existing entries, as when one persistent map
      // is merged into another.
      this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      return this.__clojureFnMap;
   }

   public void write(int b) {
      // All three write overloads share the key "write", so a single replacing function receives
      // two, three or four arguments (this included), depending on which overload was called.
      Object fn = RT.get(this.__clojureFnMap, "write");
      if(fn != null) {
         ((IFn)fn).invoke(this, Integer.valueOf(b));
      } else {
         super.write(b);
      }
   }

   public void writeTo(OutputStream out) {
      try {
         Object fn = RT.get(this.__clojureFnMap, "writeTo");
         if(fn != null) {
            ((IFn)fn).invoke(this, out);
         } else {
            super.writeTo(out);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public String toString() {
      Object fn = RT.get(this.__clojureFnMap, "toString");
      // The three toString overloads share one key, so a replacement must accept one or two
      // arguments; it must return a String or null, or the cast throws ClassCastException.
      return fn != null?(String)((IFn)fn).invoke(this):super.toString();
   }

   public String toString(int hibyte) {
      Object fn = RT.get(this.__clojureFnMap, "toString");
      return fn != null?(String)((IFn)fn).invoke(this, Integer.valueOf(hibyte)):super.toString(hibyte);
   }

   public boolean equals(Object other) {
      Object fn = RT.get(this.__clojureFnMap, "equals");
      // The result is cast to Boolean and unboxed, so a replacement that returns nil throws
      // NullPointerException rather than counting as false.
      return fn != null?((Boolean)((IFn)fn).invoke(this, other)).booleanValue():super.equals(other);
   }

   public void close() {
      try {
         Object fn = RT.get(this.__clojureFnMap, "close");
         if(fn != null) {
            ((IFn)fn).invoke(this);
         } else {
            super.close();
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public int size() {
      Object fn = RT.get(this.__clojureFnMap, "size");
      // Any Number is accepted and narrowed by intValue, so a function returning the Long 5 yields
      // 5, while a Long above Integer.MAX_VALUE wraps around.
      return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.size();
   }

   public byte[] toByteArray() {
      Object fn = RT.get(this.__clojureFnMap, "toByteArray");
      return fn != null?(byte[])((IFn)fn).invoke(this):super.toByteArray();
   }

   public Object clone() {
      try {
         Object fn = RT.get(this.__clojureFnMap, "clone");
         // The replacement's result is returned without a cast; CloneNotSupportedException from
         // super.clone leaves through rethrow$ unchanged.
         return fn != null?((IFn)fn).invoke(this):super.clone();
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public void reset() {
      Object fn = RT.get(this.__clojureFnMap, "reset");
      if(fn != null) {
         ((IFn)fn).invoke(this);
      } else {
         super.reset();
      }
   }

   public void write(byte[] bytes) {
      try {
         Object fn = RT.get(this.__clojureFnMap, "write");
         if(fn != null) {
            ((IFn)fn).invoke(this, bytes);
         } else {
            super.write(bytes);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public void flush() {
      try {
         Object fn = RT.get(this.__clojureFnMap, "flush");
         if(fn != null) {
            ((IFn)fn).invoke(this);
         } else {
            super.flush();
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public String toString(String charsetName) {
      try {
         Object fn = RT.get(this.__clojureFnMap, "toString");
         return fn != null?(String)((IFn)fn).invoke(this, charsetName):super.toString(charsetName);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public int hashCode() {
      Object fn = RT.get(this.__clojureFnMap, "hashCode");
      return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.hashCode();
   }

   public void write(byte[] bytes, int offset, int length) {
      Object fn = RT.get(this.__clojureFnMap, "write");
      if(fn != null) {
         ((IFn)fn).invoke(this, bytes, Integer.valueOf(offset), Integer.valueOf(length));
      } else {
         super.write(bytes, offset, length);
      }
   }

   // Rethrows any throwable unchanged, letting checked exceptions pass undeclared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site and the cast is erased, so the
      // original object is thrown as it is; callers put throw before the call only so the compiler
      // sees that path end.
      throw (T) thrown;
   }
}
