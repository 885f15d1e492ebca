/*
 * A Groovy closure that calls module with a new inner closure and forwards to it the shared
 * subproject Reference it received. The inner closure gets this closure as owner and the same
 * thisObject, so names it cannot resolve itself fall back through this closure. It returns
 * whatever module returns.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22 extends Closure implements GeneratedClosure {
/**
 * The same Reference instance is passed to each inner closure, so all of them read one shared
 * subproject holder.
 */
private Reference subProject;
private static ClassInfo $staticClassInfo;
public static transient boolean __$stMC;
private static SoftReference $callSiteArray;

public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22(Object _outerInstance, Object _thisObject, Reference subProject) {
   super(_outerInstance, _thisObject);
   $getCallSiteArray();
   this.subProject = subProject;
}

/**
 * Returns the value the Reference holds at call time.
 */
public Object getSubProject() throws Throwable {
   $getCallSiteArray();
   return this.subProject.get();
}

public Object doCall(Object it) throws Throwable {
   CallSite[] sites = $getCallSiteArray();
   // Builds a fresh inner closure on every call and resolves module on this closure through
   // callCurrent.
   return sites[0].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22$_closure40(this, this.getThisObject(), this.subProject));
}

public Object doCall() throws Throwable {
   $getCallSiteArray();
   // Runs doCall(Object) with null as the implicit parameter.
   return this.doCall(null);
}

protected MetaClass $getStaticMetaClass() {
   if(this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22.class) {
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
 * A single name, used only by sites[0] in doCall.
 */
private static void $createCallSiteArray_1(String[] names) {
   names[0] = "module";
}

private static CallSiteArray $createCallSiteArray() {
   String[] names = new String[1];
   $createCallSiteArray_1(names);
   return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure22.class, names);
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
