/*
 * Groovy closure that configures a process launch through property assignments on itself: a
 * classpath, a main class name, an argument list and a standard output stream. Each path is read
 * from project.sourceSets.main when the closure runs, so it reflects the project state at that
 * moment. Because the assignments go through this closure, Groovy routes them to its owner or
 * delegate. The output stream comes from invoking the nested temporary-file closure immediately,
 * and that same stream is returned.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure4$_closure8 extends Closure implements GeneratedClosure {

  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public _BuildScript_$_run_closure4$_closure8(Object _outerInstance, Object _thisObject) {
    super(_outerInstance, _thisObject);

    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] sites = $getCallSiteArray();
    // Reads project.sourceSets.main.runtimeClasspath by chaining slots 3, 2, 1 and 0 from the
    // innermost call outward.
    ScriptBytecodeAdapter.setGroovyObjectProperty(sites[0].callGetProperty(sites[1].callGetProperty(sites[2].callGetProperty(sites[3].callGroovyObjectGetProperty(this)))), _BuildScript_$_run_closure4$_closure8.class, this, "classpath");
    // Only the fully qualified class name is assigned, as a string; no class is loaded here.
    ScriptBytecodeAdapter.setGroovyObjectProperty("org.infinispan.factories.components.ComponentMetadataPersister", _BuildScript_$_run_closure4$_closure8.class, this, "main");
    // Arguments: the main classes directory and the metadata file inside the main resources directory.
    ScriptBytecodeAdapter.setGroovyObjectProperty(sites[4].call(ScriptBytecodeAdapter.createList(new Object[]{sites[5].callGetProperty(sites[6].callGetProperty(sites[7].callGetProperty(sites[8].callGetProperty(sites[9].callGroovyObjectGetProperty(this))))), sites[10].call(sites[11].call(sites[12].call(sites[13].callGetProperty(sites[14].callGetProperty(sites[15].callGetProperty(sites[16].callGetProperty(sites[17].callGroovyObjectGetProperty(this)))))), "hibernate-infinispan-component-metadata.dat"))})), _BuildScript_$_run_closure4$_closure8.class, this, "args");
    // Slot 18 invokes "call" on the new closure right away, so a fresh temporary file and stream
    // are created on every run of this closure.
    Object standardOutput = sites[18].call(new _BuildScript_$_run_closure4$_closure8$_closure9(this, this.getThisObject()));
    ScriptBytecodeAdapter.setGroovyObjectProperty(standardOutput, _BuildScript_$_run_closure4$_closure8.class, this, "standardOutput");
    // Returning the stream makes it the closure's result, matching a Groovy closure whose last
    // statement is an assignment.
    return standardOutput;
  }

  public Object doCall() throws Throwable {
    $getCallSiteArray();
    return this.doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (this.getClass() != _BuildScript_$_run_closure4$_closure8.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    names[0] = "runtimeClasspath";
    names[1] = "main";
    names[2] = "sourceSets";
    names[3] = "project";
    names[4] = "toList";
    names[5] = "classesDir";
    names[6] = "output";
    names[7] = "main";
    names[8] = "sourceSets";
    names[9] = "project";
    names[10] = "toString";
    names[11] = "resolve";
    names[12] = "toPath";
    names[13] = "resourcesDir";
    names[14] = "output";
    names[15] = "main";
    names[16] = "sourceSets";
    names[17] = "project";
    // Indices 5 to 9 and 13 to 17 repeat the project, sourceSets, main and output lookups because
    // each chain in doCall has its own call sites.
    names[18] = "call";
  }

  private static CallSiteArray $createCallSiteArray() {
    // The size 19 must be one more than the highest slot used in doCall, which is 18.
    String[] names = new String[19];
    $createCallSiteArray_1(names);
    return new CallSiteArray(_BuildScript_$_run_closure4$_closure8.class, names);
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
