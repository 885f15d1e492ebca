/*
 * A Groovy closure that adds the main source set's full source tree through a dynamic from call,
 * then sets the classifier property to "sources". Each name is resolved at run time through a
 * four-entry call-site table. Lookups on this follow the closure's owner and delegate resolution,
 * so the real receivers depend on how the closure is run.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure20 extends Closure implements GeneratedClosure {
/**
 * Holds the ClassInfo for this exact class; $getStaticMetaClass fills it on first use.
 */
private static ClassInfo $staticClassInfo;
public static transient boolean __$stMC;
private static SoftReference $callSiteArray;

public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure20(Object _outerInstance, Object _thisObject) {
   super(_outerInstance, _thisObject);
   // Fills the shared call-site cache when the closure is built, so the cache already exists
   // before the first doCall.
   $getCallSiteArray();
}

public Object doCall(Object it) throws Throwable {
   CallSite[] sites = $getCallSiteArray();
   // Reads sourceSets on the closure, then main, then allSource, and passes the result to from.
   // Sites run innermost first, in the order 3, 2, 1, 0.
   sites[0].callCurrent(this, sites[1].callGetProperty(sites[2].callGetProperty(sites[3].callGroovyObjectGetProperty(this))));
   String classifier = "sources";
   // The write takes the same closure property path as the reads, and the string written is also
   // the return value.
   ScriptBytecodeAdapter.setGroovyObjectProperty(classifier, build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure20.class, this, "classifier");
   return classifier;
}

public Object doCall() throws Throwable {
   $getCallSiteArray();
   return this.doCall(null);
}

protected MetaClass $getStaticMetaClass() {
   if(this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure20.class) {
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
 * Each index must match its sites[] use in doCall; swapping two names would call the wrong member.
 */
private static void $createCallSiteArray_1(String[] names) {
   names[0] = "from";
   names[1] = "allSource";
   names[2] = "main";
   names[3] = "sourceSets";
}

private static CallSiteArray $createCallSiteArray() {
   String[] names = new String[4];
   $createCallSiteArray_1(names);
   return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure20.class, names);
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
