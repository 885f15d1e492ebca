/*
 * A Groovy closure that prints the fixed line "Hear ye, hear ye..." through a dynamically
 * dispatched println and returns println's result. DoFirstClosure creates an instance and passes
 * it to doFirst, so the text is printed whenever the receiver of that closure runs it, not when
 * the closure is built. Its single call site is cached behind a soft reference and recreated on
 * demand.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class HearYeClosure extends Closure implements GeneratedClosure {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public HearYeClosure(Object owner, Object thisObject) {
    super(owner, thisObject);
    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] arrayOfCallSite = $getCallSiteArray();
    // callCurrent resolves println on this closure first and then along its owner and delegate
    // chain. An object in that chain that defines println therefore takes precedence over Groovy's
    // default println.
    return arrayOfCallSite[0].callCurrent(this, "Hear ye, hear ye...");
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    // Null fills the implicit it parameter, which the printing body does not use.
    return doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    // Subclasses fall back to per-instance metaclass setup instead of the class-level cache.
    if (getClass() != HearYeClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    // Index 0 is the println used in doCall.
    names[0] = "println";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[1];
    $createCallSiteArray_1(names);
    return new CallSiteArray(HearYeClosure.class, names);
  }

  // Rebuilds the call site cache when the soft reference has been cleared.
  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }

}
