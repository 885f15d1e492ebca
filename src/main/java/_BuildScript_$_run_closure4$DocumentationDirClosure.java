/*
 * Groovy closure that sets "baseName" to "hibernate-release" and then calls a "contents" method
 * with a nested closure. The nested closure receives the shared documentationDir Reference stored
 * at construction, not its value. The enclosing code and getDocumentationDir therefore work
 * against the same holder. Every dynamic call goes through a lazily built, softly cached call-site
 * array whose slot indices match the names table below.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure4$DocumentationDirClosure extends Closure implements GeneratedClosure {

  private Reference documentationDir;
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public _BuildScript_$_run_closure4$DocumentationDirClosure(Object _outerInstance, Object _thisObject, Reference documentationDir) {
    super(_outerInstance, _thisObject);

    // Builds the call-site cache before first use; the returned array is not needed here.
    $getCallSiteArray();
    this.documentationDir = documentationDir;
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] sites = $getCallSiteArray();
    // The property is set through this closure, so Groovy resolves "baseName" against its owner or
    // delegate rather than a field of this class.
    ScriptBytecodeAdapter.setGroovyObjectProperty("hibernate-release", _BuildScript_$_run_closure4$DocumentationDirClosure.class, this, "baseName");
    // callCurrent dispatches "contents" (slot 0) as an unqualified call on this closure, with the
    // nested closure as its only argument; that call's result becomes the result of doCall.
    return sites[0].callCurrent(this, new _BuildScript_$_run_closure4$_closure28$_closure29(this, this.getThisObject(), this.documentationDir));
  }

  public File getDocumentationDir() throws Throwable {
    $getCallSiteArray();
    // Reads the shared Reference at call time and coerces its value to File, so the cast fails if
    // the held object cannot be converted.
    return (File)ScriptBytecodeAdapter.castToType(this.documentationDir.get(), File.class);
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    // Lets the closure be invoked with no arguments; the implicit parameter becomes null, which
    // doCall(Object) never reads.
    return this.doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    // A subclass gets its metaclass from initMetaClass; only the exact class uses the lazily
    // cached ClassInfo.
    if (this.getClass() != _BuildScript_$_run_closure4$DocumentationDirClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    names[0] = "contents";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[1];
    $createCallSiteArray_1(names);
    return new CallSiteArray(_BuildScript_$_run_closure4$DocumentationDirClosure.class, names);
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
