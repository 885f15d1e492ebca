/*
 * Groovy closure that creates a temporary file prefixed "metadata-log", marks it for deletion and
 * returns a stream for writing to it. It captures no state and ignores its argument, so each call
 * yields a new file and a new stream owned by the caller.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure4$_closure8$_closure9 extends Closure implements GeneratedClosure {

  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public _BuildScript_$_run_closure4$_closure8$_closure9(Object _outerInstance, Object _thisObject) {
    super(_outerInstance, _thisObject);

    $getCallSiteArray();
  }

  // Opens an output stream to a temporary file that is removed when the JVM exits.
  public Object doCall(Object it) throws Throwable {
    CallSite[] sites = $getCallSiteArray();
    // A call on File.class reaches the static File.createTempFile; the null suffix makes Java use
    // ".tmp", giving a name such as metadata-log123.tmp in the default temporary directory.
    Object metadataLog = sites[0].call(File.class, "metadata-log", null);
    // Deletion is registered before the stream is opened, so the file is scheduled for removal
    // even if opening it fails.
    sites[1].call(metadataLog);
    // newOutputStream is Groovy's extension method on File; the stream it opens is the closure's
    // result.
    return sites[2].call(metadataLog);
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    return this.doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (this.getClass() != _BuildScript_$_run_closure4$_closure8$_closure9.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    // Slots 0 to 2 follow the order of the three calls in doCall.
    names[0] = "createTempFile";
    names[1] = "deleteOnExit";
    names[2] = "newOutputStream";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[3];
    $createCallSiteArray_1(names);
    return new CallSiteArray(_BuildScript_$_run_closure4$_closure8$_closure9.class, names);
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
