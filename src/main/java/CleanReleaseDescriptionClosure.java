/*
 * A Groovy closure that sets a property named description to a fixed text about coordinating all
 * release tasks including clean, and returns that same text. The body makes no dynamic calls, so
 * its call site cache is always empty. The metaclass and cache helpers exist only for the Groovy
 * runtime.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class CleanReleaseDescriptionClosure extends Closure implements GeneratedClosure {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public CleanReleaseDescriptionClosure(Object owner, Object thisObject) {
    super(owner, thisObject);
    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    $getCallSiteArray();
    String description = "Coordinates all release tasks *including clean*";
    // The property is set on this closure as a Groovy object. Closure forwards properties it does
    // not define to its owner or delegate according to its resolve strategy, so the value lands
    // there rather than in a field of this class.
    ScriptBytecodeAdapter.setGroovyObjectProperty(description, CleanReleaseDescriptionClosure.class, this, "description");
    return description;
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    // Null fills the implicit it parameter, which the one-argument body ignores, so both call
    // shapes give the same string.
    return doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    // A subclass gets its metaclass initialised per instance; only this exact class uses the
    // cached ClassInfo.
    if (getClass() != CleanReleaseDescriptionClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  private static CallSiteArray $createCallSiteArray() {
    // Zero names, since the body has no dynamic call sites.
    String[] names = new String[0];
    return new CallSiteArray(CleanReleaseDescriptionClosure.class, names);
  }

  // Rebuilds the call site cache when the soft reference has been cleared.
  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    // Both checks are needed: the field is null before first use, and its referent can be cleared
    // under memory pressure.
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }

}
