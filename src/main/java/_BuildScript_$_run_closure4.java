/*
 * Groovy closure whose only effect is to assign null to "manifest" through its own property
 * lookup, which Groovy resolves against the owner or delegate. It always returns null and makes no
 * dynamic calls, yet its empty call-site array is still built and cached the same way as in the
 * other closures.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure4 extends Closure implements GeneratedClosure {

  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public _BuildScript_$_run_closure4(Object _outerInstance, Object _thisObject) {
    super(_outerInstance, _thisObject);

    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    $getCallSiteArray();
    // The argument is ignored; calling with or without one clears "manifest" the same way.
    ScriptBytecodeAdapter.setGroovyObjectProperty(null, _BuildScript_$_run_closure4.class, this, "manifest");
    return null;
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    // The no-argument form passes null as the implicit parameter.
    return this.doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    // A subclass gets its metaclass from initMetaClass; only the exact class uses the cached
    // ClassInfo below.
    if (this.getClass() != _BuildScript_$_run_closure4.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
    }
    return info.getMetaClass();
  }

  private static CallSiteArray $createCallSiteArray() {
    // With no dynamic calls, a zero-length names array yields an empty CallSite[] from
    // $getCallSiteArray.
    String[] names = new String[0];
    return new CallSiteArray(_BuildScript_$_run_closure4.class, names);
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
