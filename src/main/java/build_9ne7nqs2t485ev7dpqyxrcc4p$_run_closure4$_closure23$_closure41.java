/*
 * A Groovy closure that copies the captured subproject's sourceCompatibility and
 * targetCompatibility onto whatever object answers to those names in this closure's lookup, and
 * returns the target value. The subproject comes from a shared Reference supplied by the creator.
 * Both reads go straight to the subproject, while both writes go through the closure's property
 * path, so source and destination can be different objects.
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

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure41 extends Closure implements GeneratedClosure {
/**
 * Holds the creator's Reference itself, so a value set on it later is seen by the next doCall.
 */
private Reference subProject;
private static ClassInfo $staticClassInfo;
public static transient boolean __$stMC;
private static SoftReference $callSiteArray;

public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure41(Object _outerInstance, Object _thisObject, Reference subProject) {
   super(_outerInstance, _thisObject);
   $getCallSiteArray();
   this.subProject = subProject;
}

public Object getSubProject() throws Throwable {
   $getCallSiteArray();
   return this.subProject.get();
}

public Object doCall(Object it) throws Throwable {
   CallSite[] sites = $getCallSiteArray();
   // sites[0] reads from the subproject, and the write uses this class as sender.
   ScriptBytecodeAdapter.setGroovyObjectProperty(sites[0].callGetProperty(this.subProject.get()), build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure41.class, this, "sourceCompatibility");
   // Unwraps the Reference a second time instead of keeping the first result.
   Object targetCompatibility = sites[1].callGetProperty(this.subProject.get());
   ScriptBytecodeAdapter.setGroovyObjectProperty(targetCompatibility, build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure41.class, this, "targetCompatibility");
   return targetCompatibility;
}

public Object doCall() throws Throwable {
   $getCallSiteArray();
   // Runs doCall(Object) with null as the implicit parameter.
   return this.doCall(null);
}

protected MetaClass $getStaticMetaClass() {
   if(this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure41.class) {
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
 * Indices 0 and 1 match the two reads in doCall, and the same names are the properties written
 * back.
 */
private static void $createCallSiteArray_1(String[] names) {
   names[0] = "sourceCompatibility";
   names[1] = "targetCompatibility";
}

private static CallSiteArray $createCallSiteArray() {
   String[] names = new String[2];
   $createCallSiteArray_1(names);
   return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure23$_closure41.class, names);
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
