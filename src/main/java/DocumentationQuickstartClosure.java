/*
 * A Groovy closure that calls from with the documentation project's <buildDir>/asciidoc/quickstart
 * and then into with <documentationDir>/quickstart. The documentation project is reached through
 * the root project. Both calls are resolved dynamically on this closure and so reach its owner or
 * delegate. The destination root is a captured Reference that is read on every call, not when the
 * closure is constructed. The remaining members cache call sites and the metaclass for the Groovy
 * runtime.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class DocumentationQuickstartClosure extends Closure implements GeneratedClosure {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public DocumentationQuickstartClosure(Object owner, Object thisObject, Reference documentationDir) {
    super(owner, thisObject);
    $getCallSiteArray();
    // Keeping the Reference lets later changes to the enclosing variable be seen when the closure
    // runs.
    this.documentationDir = documentationDir;
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] arrayOfCallSite = $getCallSiteArray();
    // Index 3 reads rootProject, index 2 calls project("documentation") on it, and index 1 takes
    // that project's buildDir. The GString then appends /asciidoc/quickstart, so a buildDir of
    // /r/documentation/build gives /r/documentation/build/asciidoc/quickstart.
    arrayOfCallSite[0].callCurrent(this, new GStringImpl(new Object[] { arrayOfCallSite[1].callGetProperty(arrayOfCallSite[2].call(arrayOfCallSite[3].callGroovyObjectGetProperty(this), "documentation")) }, new String[] { "", "/asciidoc/quickstart" }));
    // For a documentationDir of /out/docs, into receives /out/docs/quickstart. Its return value is
    // passed back to the caller.
    return arrayOfCallSite[4].callCurrent(this, new GStringImpl(new Object[] { this.documentationDir.get() }, new String[] { "", "/quickstart" }));
  }

  public File getDocumentationDir() throws Throwable {
    $getCallSiteArray();
    // The stored value is coerced to File on each call, and null passes through as null.
    return (File)ScriptBytecodeAdapter.castToType(this.documentationDir.get(), File.class);
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    return doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (getClass() != DocumentationQuickstartClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    // The positions must stay aligned with the array indices in doCall.
    names[0] = "from";
    names[1] = "buildDir";
    names[2] = "project";
    names[3] = "rootProject";
    names[4] = "into";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[5];
    $createCallSiteArray_1(names);
    return new CallSiteArray(DocumentationQuickstartClosure.class, names);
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

  private Reference documentationDir;

}
