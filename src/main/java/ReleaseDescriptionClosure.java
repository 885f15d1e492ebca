/*
 * A Groovy closure that sets a description property to a fixed text saying all release tasks are
 * coordinated without a clean first, then returns the text. The text points to cleanAndRelease for
 * the variant that cleans. As in the other description closures, the write goes through Closure's
 * property handling to its owner or delegate. The call site cache stays empty because no dynamic
 * calls occur. The metaclass helper exists for the Groovy runtime.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class ReleaseDescriptionClosure extends Closure implements GeneratedClosure {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public ReleaseDescriptionClosure(Object owner, Object thisObject) {
    super(owner, thisObject);
    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    $getCallSiteArray();
    String description = "Coordinates all release tasks; does not perform a clean first (see cleanAndRelease task)";
    // Closure forwards this property write to its owner or delegate, since the class defines no
    // description field.
    ScriptBytecodeAdapter.setGroovyObjectProperty(description, ReleaseDescriptionClosure.class, this, "description");
    return description;
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    // Null is passed as the implicit it argument, so the result matches the one-argument call.
    return doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    // Only instances of exactly this class share the cached ClassInfo; any subclass initialises
    // its own.
    if (getClass() != ReleaseDescriptionClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  private static CallSiteArray $createCallSiteArray() {
    // No names are needed because doCall makes no dynamic calls.
    String[] names = new String[0];
    return new CallSiteArray(ReleaseDescriptionClosure.class, names);
  }

  // Rebuilds the call site cache when the soft reference has been cleared.
  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    // The cache is recreated if the soft reference is missing or its referent has been reclaimed.
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }

}
