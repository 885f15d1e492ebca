/*
 * A Groovy closure that sets a description property to the fixed text about performing publish on
 * every subproject, then returns that text. The property write goes through Closure's own property
 * handling, so it reaches the owner or delegate chosen by the resolve strategy. The body makes no
 * dynamic calls, so the call site cache holds nothing. The metaclass helper caches ClassInfo only
 * for this exact class.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class PublishDescriptionClosure extends Closure implements GeneratedClosure {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public PublishDescriptionClosure(Object owner, Object thisObject) {
    super(owner, thisObject);
    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    $getCallSiteArray();
    String description = "Performs publish on all sub-projects";
    // There is no description field in this class, so the value is routed by Closure to its owner
    // or delegate.
    ScriptBytecodeAdapter.setGroovyObjectProperty(description, PublishDescriptionClosure.class, this, "description");
    return description;
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    // Passing null for it makes the no-argument call return the same description string.
    return doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    // An instance of a subclass initialises its own metaclass instead of using the cached one.
    if (getClass() != PublishDescriptionClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  private static CallSiteArray $createCallSiteArray() {
    // The array is empty because doCall makes no dynamic calls.
    String[] names = new String[0];
    return new CallSiteArray(PublishDescriptionClosure.class, names);
  }

  // Rebuilds the call site cache when the soft reference has been cleared.
  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    // The cache is rebuilt both before first use and after the garbage collector clears the soft
    // referent.
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }

}
