/*
 * Declares one Karaf feature when run. It sets name, description and projects through the
 * closure's setProperty, which Groovy resolves against the owner or delegate, and then makes five
 * bundle calls in order, each with a fresh nested closure. The projects list holds two children of
 * the root project, looked up by name. Every dynamic name comes from an eleven-slot call-site
 * table whose indexes must match the sites used in doCall.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure20 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure8$_closure19$_closure20(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // The plain string values are assigned directly, with no call sites involved; the feature
        // name set here is the string another feature lists as its dependency.
        ScriptBytecodeAdapter.setGroovyObjectProperty("hibernate-orm", _BuildScript_$_run_closure8$_closure19$_closure20.class, this, "name");
        ScriptBytecodeAdapter.setGroovyObjectProperty("Feature for easily adding hibernate-orm with its OSGi support", _BuildScript_$_run_closure8$_closure19$_closure20.class, this, "description");
        // rootProject.childProjects."hibernate-core" and rootProject.childProjects."hibernate-osgi"
        ScriptBytecodeAdapter.setGroovyObjectProperty(ScriptBytecodeAdapter.createList(new Object[]{sites[0].callGetProperty(sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this))), sites[3].callGetProperty(sites[4].callGetProperty(sites[5].callGroovyObjectGetProperty(this)))}), _BuildScript_$_run_closure8$_closure19$_closure20.class, this, "projects");
        // The bundle calls run top to bottom. Each nested closure gets this closure as owner and
        // the same thisObject, and only the last call's result is returned.
        sites[6].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure25(this, this.getThisObject()));
        sites[7].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure26(this, this.getThisObject()));
        sites[8].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure27(this, this.getThisObject()));
        sites[9].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure28(this, this.getThisObject()));
        return sites[10].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20$_closure29(this, this.getThisObject()));
    }

    /**
     * With no argument, doCall runs with it set to null, which the body never reads.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass takes the ScriptBytecodeAdapter path; only an exact instance reuses the
        // cached ClassInfo, which is filled on first use.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure20.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        // These are read innermost first in doCall: site 2 reads rootProject from the closure,
        // site 1 reads its childProjects, and site 0 reads the "hibernate-core" entry. Sites 5, 4
        // and 3 repeat that walk for "hibernate-osgi", and sites 6 to 10 are the five bundle
        // calls.
        names[0] = "hibernate-core";
        names[1] = "childProjects";
        names[2] = "rootProject";
        names[3] = "hibernate-osgi";
        names[4] = "childProjects";
        names[5] = "rootProject";
        names[6] = "bundle";
        names[7] = "bundle";
        names[8] = "bundle";
        names[9] = "bundle";
        names[10] = "bundle";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[11];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure20.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // A missing or collector-cleared table is rebuilt; the soft reference lets memory pressure
        // drop it between runs.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
