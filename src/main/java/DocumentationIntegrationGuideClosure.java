/*
 * A Groovy closure that calls from with the path <buildDir>/asciidoc/integrationguide of the
 * documentation project under the root project. It then calls into with
 * <documentationDir>/integrationguide. Both calls dispatch dynamically on this closure, so they
 * reach whichever owner or delegate defines from and into. documentationDir is a Reference
 * captured from the enclosing scope and is read each time the closure runs. getDocumentationDir
 * exposes it as a File.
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

public class DocumentationIntegrationGuideClosure extends Closure implements GeneratedClosure {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public DocumentationIntegrationGuideClosure(Object owner, Object thisObject, Reference documentationDir) {
    super(owner, thisObject);
    $getCallSiteArray();
    // Storing the Reference rather than its value means a later reassignment in the enclosing
    // scope shows up on the next call.
    this.documentationDir = documentationDir;
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] arrayOfCallSite = $getCallSiteArray();
    // The path is built in three steps. rootProject is read through this closure, then
    // project("documentation") selects the subproject, and its buildDir fills the one value slot
    // between the empty prefix and the suffix. Example: a buildDir of /r/documentation/build gives
    // /r/documentation/build/asciidoc/integrationguide.
    arrayOfCallSite[0].callCurrent(this, new GStringImpl(new Object[] { arrayOfCallSite[1].callGetProperty(arrayOfCallSite[2].call(arrayOfCallSite[3].callGroovyObjectGetProperty(this), "documentation")) }, new String[] { "", "/asciidoc/integrationguide" }));
    // With documentationDir holding /out/docs, the target is /out/docs/integrationguide. The
    // result of into is the closure's result.
    return arrayOfCallSite[4].callCurrent(this, new GStringImpl(new Object[] { this.documentationDir.get() }, new String[] { "", "/integrationguide" }));
  }

  public File getDocumentationDir() throws Throwable {
    $getCallSiteArray();
    // Groovy coercion turns the captured value into a File, and a null value stays null.
    return (File)ScriptBytecodeAdapter.castToType(this.documentationDir.get(), File.class);
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    return doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (getClass() != DocumentationIntegrationGuideClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    // The order matters: doCall uses indices 3, 2 and 1 to build the source path, and indices 0
    // and 4 to apply it.
    names[0] = "from";
    names[1] = "buildDir";
    names[2] = "project";
    names[3] = "rootProject";
    names[4] = "into";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[5];
    $createCallSiteArray_1(names);
    return new CallSiteArray(DocumentationIntegrationGuideClosure.class, names);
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
