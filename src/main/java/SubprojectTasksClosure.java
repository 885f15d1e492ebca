/*
 * A Groovy closure, called with a Gradle Project, that wires that project's clean, test and
 * publish tasks into aggregate tasks. The aggregates are named cleanAllSubProjects,
 * testAllSubProjects and publishAllSubProjects, and each is read as a property through this
 * closure. For each task name it looks the task up by path in the project's task container. It
 * adds a dependsOn from the aggregate only when the task exists, so a project without that task is
 * skipped without error. The call(Project) overload dispatches doCall by name, so both entry
 * points run the same body.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.Project;
import org.gradle.api.Task;

public class SubprojectTasksClosure extends Closure implements GeneratedClosure {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public SubprojectTasksClosure(Object owner, Object thisObject) {
    super(owner, thisObject);
    $getCallSiteArray();
  }

  public Object doCall(Project subproject) throws Throwable {
    CallSite[] arrayOfCallSite = $getCallSiteArray();
    // findByPath returns null for a missing task, which the null check below relies on. The cast
    // to Task leaves null as null.
    Task subprojectCleanTask = (Task)ScriptBytecodeAdapter.castToType(arrayOfCallSite[0].call(arrayOfCallSite[1].callGetProperty(subproject), "clean"), Task.class);
    if (ScriptBytecodeAdapter.compareNotEqual(subprojectCleanTask, null)) {
      // dependsOn is called on the aggregate task, so the aggregate depends on this project's
      // clean, not the reverse.
      arrayOfCallSite[2].call(arrayOfCallSite[3].callGroovyObjectGetProperty(this), subprojectCleanTask);
    }
    // Test wiring does not depend on the clean branch. For a project defining only test, this is
    // the one dependency added.
    Task subprojectTestTask = (Task)ScriptBytecodeAdapter.castToType(arrayOfCallSite[4].call(arrayOfCallSite[5].callGetProperty(subproject), "test"), Task.class);
    if (ScriptBytecodeAdapter.compareNotEqual(subprojectTestTask, null)) {
      arrayOfCallSite[6].call(arrayOfCallSite[7].callGroovyObjectGetProperty(this), subprojectTestTask);
    }
    // Publish follows the same lookup, container and target pattern as clean and test. Call sites
    // 8, 9 and 11 supply findByPath, tasks and publishAllSubProjects.
    Task subprojectPublishTask = (Task)ScriptBytecodeAdapter.castToType(arrayOfCallSite[8].call(arrayOfCallSite[9].callGetProperty(subproject), "publish"), Task.class);
    if (ScriptBytecodeAdapter.compareNotEqual(subprojectPublishTask, null)) {
      // Only the publish branch's result is returned. Example: a project with clean and test but
      // no publish gets two dependencies added and the closure returns null.
      return arrayOfCallSite[10].call(arrayOfCallSite[11].callGroovyObjectGetProperty(this), subprojectPublishTask);
    }
    return null;
  }

  public Object call(Project subproject) throws Throwable {
    CallSite[] arrayOfCallSite = $getCallSiteArray();
    // Call site 12 dispatches doCall dynamically with the subproject, so the metaclass selects the
    // Project overload at runtime.
    return arrayOfCallSite[12].callCurrent(this, subproject);
  }

  protected MetaClass $getStaticMetaClass() {
    if (getClass() != SubprojectTasksClosure.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    // Names come in groups of four per task: lookup, container, dependsOn and aggregate. Index 12
    // serves call(Project), so the size in $createCallSiteArray is 13.
    names[0] = "findByPath";
    names[1] = "tasks";
    names[2] = "dependsOn";
    names[3] = "cleanAllSubProjects";
    names[4] = "findByPath";
    names[5] = "tasks";
    names[6] = "dependsOn";
    names[7] = "testAllSubProjects";
    names[8] = "findByPath";
    names[9] = "tasks";
    names[10] = "dependsOn";
    names[11] = "publishAllSubProjects";
    names[12] = "doCall";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[13];
    $createCallSiteArray_1(names);
    return new CallSiteArray(SubprojectTasksClosure.class, names);
  }

  // Rebuilds the call site cache when the soft reference has been cleared.
  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
      array = $createCallSiteArray();
      // A cleared referent is replaced by a fresh array, so the indices above stay valid after
      // collection.
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }

}
