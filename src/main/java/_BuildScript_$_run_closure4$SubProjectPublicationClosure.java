/*
 * Groovy closure that reads the "tasks" property and invokes
 * "generatePomFileForMavenJavaPublication" on it, passing a nested closure that receives the
 * shared subProject Reference. Because the Reference is kept rather than its value, the nested
 * closure and getSubProject both see whatever the holder contains when they run. Call sites are
 * looked up by index in a softly cached array built from the names table below.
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

public class _BuildScript_$_run_closure4$SubProjectPublicationClosure extends Closure implements GeneratedClosure {

  private Reference subProject;
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public _BuildScript_$_run_closure4$SubProjectPublicationClosure(Object _outerInstance, Object _thisObject, Reference subProject) {
    super(_outerInstance, _thisObject);

    $getCallSiteArray();
    this.subProject = subProject;
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] sites = $getCallSiteArray();
    // Slot 1 reads "tasks" through this closure's property lookup, then slot 0 calls the named
    // method on that object with the new closure as argument; that result is returned.
    return sites[0].call(sites[1].callGroovyObjectGetProperty(this), new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28$_closure47(this, this.getThisObject(), this.subProject));
  }

  public Object getSubProject() throws Throwable {
    $getCallSiteArray();
    // Returns the held value uncast, so callers get whatever object was stored in the Reference.
    return this.subProject.get();
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    // The no-argument form passes null as the implicit parameter, which doCall(Object) ignores.
    return this.doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (this.getClass() != _BuildScript_$_run_closure4$SubProjectPublicationClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    names[0] = "generatePomFileForMavenJavaPublication";
    // Each index pairs with the sites[n] used in doCall; reordering these entries changes which
    // name each call uses.
    names[1] = "tasks";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[2];
    $createCallSiteArray_1(names);
    return new CallSiteArray(_BuildScript_$_run_closure4$SubProjectPublicationClosure.class, names);
  }

  // Call sites are held softly and rebuilt once collected.
  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }
}
