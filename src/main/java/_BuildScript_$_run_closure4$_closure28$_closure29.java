/*
 * Configures an archive's contents when run: from receives the current value of the shared
 * documentationDir reference, then into receives the fixed target path, and both calls resolve
 * against the closure's owner or delegate. The Reference is handed in by the enclosing code, so
 * the directory used is whatever the Reference holds at run time, not at construction.
 * getDocumentationDir exposes that same value as a File.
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

/**
 * The release archive's contents: the documentation directory, under "documentation".
 */
public class _BuildScript_$_run_closure4$_closure28$_closure29 extends Closure implements GeneratedClosure {
  /**
   * A shared holder rather than a copy of the value: the enclosing scope and this closure see the
   * same directory.
   */
  private Reference documentationDir;
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public _BuildScript_$_run_closure4$_closure28$_closure29(Object _outerInstance, Object _thisObject, Reference documentationDir) {
    super(_outerInstance, _thisObject);
    $getCallSiteArray();
    // Stored after the call-site warm-up; doCall reads it only when the closure runs, never here.
    this.documentationDir = documentationDir;
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] sites = $getCallSiteArray();
    sites[0].callCurrent(this, this.documentationDir.get());
    // from runs before into, and the result of into becomes the closure's return value.
    return sites[1].callCurrent(this, "documentation");
  }

  public File getDocumentationDir() throws Throwable {
    $getCallSiteArray();
    // castToType converts by Groovy's rules: a null stays null, while a value that cannot become a
    // File fails the cast instead of returning null.
    return (File)ScriptBytecodeAdapter.castToType(this.documentationDir.get(), File.class);
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    return this.doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (this.getClass() != _BuildScript_$_run_closure4$_closure28$_closure29.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    // Indexes 0 and 1 must stay aligned with sites[0] (from) and sites[1] (into) in doCall.
    names[0] = "from";
    names[1] = "into";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[2];
    $createCallSiteArray_1(names);
    return new CallSiteArray(_BuildScript_$_run_closure4$_closure28$_closure29.class, names);
  }

  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    // Rebuilt when the soft reference was never set or has been cleared by the collector.
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }
}
