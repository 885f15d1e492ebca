/*
 * A Groovy closure that calls doFirst, resolved dynamically against this closure, passing a new
 * HearYeClosure. That HearYeClosure has this closure as its owner and shares the same this-object.
 * Whatever doFirst returns becomes the closure's result. The one call site is built lazily by
 * $getCallSiteArray and held by a soft reference, so it is rebuilt if collected.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class DoFirstClosure extends Closure implements GeneratedClosure {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public DoFirstClosure(Object owner, Object thisObject) {
    super(owner, thisObject);
    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] arrayOfCallSite = $getCallSiteArray();
    // callCurrent looks up doFirst on this closure, then on its owner or delegate. Index 0 must
    // match names[0] in $createCallSiteArray_1.
    return arrayOfCallSite[0].callCurrent(this, new HearYeClosure(this, getThisObject()));
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    // Null stands in for the implicit it argument, which the one-argument form never reads.
    return doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (getClass() != DoFirstClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    // Each index here pairs with an array index used in doCall. Adding a call means extending this
    // method, the array size in $createCallSiteArray and doCall together.
    names[0] = "doFirst";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[1];
    $createCallSiteArray_1(names);
    return new CallSiteArray(DoFirstClosure.class, names);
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
