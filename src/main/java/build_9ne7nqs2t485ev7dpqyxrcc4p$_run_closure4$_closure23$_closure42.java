/*
 * A Groovy closure that adds the provided configuration to plusConfigurations and returns what add
 * returns. Both names are looked up through the closure's owner and delegate resolution. It
 * captures no state and uses a four-name call-site table kept behind a soft reference.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure42 extends Closure implements GeneratedClosure {
private static ClassInfo $staticClassInfo;
public static transient boolean __$stMC;
private static SoftReference $callSiteArray;

public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure42(Object _outerInstance, Object _thisObject) {
   super(_outerInstance, _thisObject);
   $getCallSiteArray();
}

public Object doCall(Object it) throws Throwable {
   CallSite[] sites = $getCallSiteArray();
   // sites[1] fetches plusConfigurations, then sites[3] and sites[2] fetch
   // configurations.provided, and sites[0] calls add on the first with the second. Nothing is
   // assigned back here.
   return sites[0].call(sites[1].callGroovyObjectGetProperty(this), sites[2].callGetProperty(sites[3].callGroovyObjectGetProperty(this)));
}

public Object doCall() throws Throwable {
   $getCallSiteArray();
   // Runs doCall(Object) with null as the implicit parameter.
   return this.doCall(null);
}

protected MetaClass $getStaticMetaClass() {
   // A subclass gets a fresh meta class, and only this exact class uses the cached ClassInfo.
   if(this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure42.class) {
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
 * Each index must match its sites[] use in doCall; add must stay at 0 to be the outermost call.
 */
private static void $createCallSiteArray_1(String[] names) {
   names[0] = "add";
   names[1] = "plusConfigurations";
   names[2] = "provided";
   names[3] = "configurations";
}

private static CallSiteArray $createCallSiteArray() {
   String[] names = new String[4];
   $createCallSiteArray_1(names);
   return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure42.class, names);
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
