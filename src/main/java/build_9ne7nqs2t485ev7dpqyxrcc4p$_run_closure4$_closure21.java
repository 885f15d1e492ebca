/*
 * A Groovy closure that reads the manifest property of jar and assigns it back as the manifest
 * property seen from this closure, returning that value. Both jar and the final write go through
 * the closure's owner and delegate resolution. The two names come from a call-site table that is
 * created lazily and kept behind a soft reference.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure21 extends Closure implements GeneratedClosure {
private static ClassInfo $staticClassInfo;
public static transient boolean __$stMC;
private static SoftReference $callSiteArray;

public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure21(Object _outerInstance, Object _thisObject) {
   super(_outerInstance, _thisObject);
   $getCallSiteArray();
}

public Object doCall(Object it) throws Throwable {
   CallSite[] sites = $getCallSiteArray();
   // sites[1] resolves jar on the closure, and sites[0] then reads manifest from that result.
   Object manifest = sites[0].callGetProperty(sites[1].callGroovyObjectGetProperty(this));
   // Setting with this class as sender sends the write through the same lookup as the read, so it
   // lands on whichever object answers to manifest.
   ScriptBytecodeAdapter.setGroovyObjectProperty(manifest, build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure21.class, this, "manifest");
   return manifest;
}

public Object doCall() throws Throwable {
   $getCallSiteArray();
   // Runs doCall(Object) with null as the implicit parameter.
   return this.doCall(null);
}

protected MetaClass $getStaticMetaClass() {
   // A subclass gets a freshly set-up meta class, and only this exact class uses the cached
   // ClassInfo.
   if(this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure21.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
   } else {
      ClassInfo info = $staticClassInfo;
      if(info == null) {
         $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
      }

      return info.getMetaClass();
   }
}

/**
 * Order must match sites[0] and sites[1] in doCall.
 */
private static void $createCallSiteArray_1(String[] names) {
   names[0] = "manifest";
   names[1] = "jar";
}

private static CallSiteArray $createCallSiteArray() {
   String[] names = new String[2];
   $createCallSiteArray_1(names);
   return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure21.class, names);
}

// Call sites are cached behind a soft reference and rebuilt once it has been cleared.
private static CallSite[] $getCallSiteArray() {
   CallSiteArray array;
   if($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      $callSiteArray = new SoftReference(array);
   }

   return array.array;
}

}
