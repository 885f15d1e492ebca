/*
 * Declares a Karaf feature that depends on another by name. When run, it sets name, description, a
 * one-entry dependencyFeatureNames list and a one-entry projects list through the closure's
 * setProperty, then makes six bundle calls in order with fresh nested closures. The dependency
 * string "hibernate-orm" equals the name set by _BuildScript_$_run_closure8$_closure19$_closure20,
 * so the two strings must change together. The single project is the root project's child named
 * "hibernate-infinispan".
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure22 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure8$_closure19$_closure22(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectProperty("hibernate-infinispan", _BuildScript_$_run_closure8$_closure19$_closure22.class, this, "name");
        ScriptBytecodeAdapter.setGroovyObjectProperty("Feature for easily adding Infinispan-based caching support to hibernate-orm", _BuildScript_$_run_closure8$_closure19$_closure22.class, this, "description");
        // createList builds a list from the array, so a second dependency is another array element
        // here and needs no call site.
        ScriptBytecodeAdapter.setGroovyObjectProperty(ScriptBytecodeAdapter.createList(new Object[]{"hibernate-orm"}), _BuildScript_$_run_closure8$_closure19$_closure22.class, this, "dependencyFeatureNames");
        // Read innermost first: site 2 reads rootProject, site 1 reads its childProjects, and site
        // 0 reads the entry keyed "hibernate-infinispan".
        ScriptBytecodeAdapter.setGroovyObjectProperty(ScriptBytecodeAdapter.createList(new Object[]{sites[0].callGetProperty(sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)))}), _BuildScript_$_run_closure8$_closure19$_closure22.class, this, "projects");
        // Six bundle calls run top to bottom, each with this closure as owner and the same
        // thisObject; the method returns only the result of the last one.
        sites[3].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure22$_closure43(this, this.getThisObject()));
        sites[4].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure22$_closure44(this, this.getThisObject()));
        sites[5].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure22$_closure45(this, this.getThisObject()));
        sites[6].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure22$_closure46(this, this.getThisObject()));
        sites[7].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure22$_closure47(this, this.getThisObject()));
        return sites[8].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure22$_closure48(this, this.getThisObject()));
    }

    /**
     * Running the closure bare passes null as it, and the body does not use it.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Only an exact instance uses the lazily cached ClassInfo; subclasses go through
        // ScriptBytecodeAdapter.initMetaClass.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure22.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        // Indexes 3 to 8 are the six bundle sites; shifting any entry changes which name a site in
        // doCall dispatches to.
        names[0] = "hibernate-infinispan";
        names[1] = "childProjects";
        names[2] = "rootProject";
        names[3] = "bundle";
        names[4] = "bundle";
        names[5] = "bundle";
        names[6] = "bundle";
        names[7] = "bundle";
        names[8] = "bundle";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[9];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure22.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Rebuilds the table when the soft reference is unset or the collector has cleared it.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
