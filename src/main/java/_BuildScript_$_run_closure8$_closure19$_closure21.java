/*
 * Describes one feature: it sets the name, description, dependency list and projects on whatever
 * object resolves those properties, then registers six nested closures with bundle calls. Each
 * nested closure gets this closure as owner and the same thisObject, so their match calls and
 * include writes resolve against the same targets as here. The projects value comes from a chain
 * of three property reads starting at this closure. The result is whatever the last bundle call
 * returns.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure21 extends Closure implements GeneratedClosure {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Soft reference to the nine-entry call-site array, shared by all instances of this class and
     * rebuilt after the collector clears it.
     */
    private static SoftReference callSiteCache;

    public _BuildScript_$_run_closure8$_closure19$_closure21(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSites();
    }

    public Object doCall(Object it) throws Throwable {
        // Read once so that all nine sites come from the same array for the whole call, even if
        // the cache is cleared midway.
        CallSite[] sites = getCallSites();
        ScriptBytecodeAdapter.setGroovyObjectProperty("hibernate-envers", _BuildScript_$_run_closure8$_closure19$_closure21.class, this,
                "name");
        ScriptBytecodeAdapter.setGroovyObjectProperty(
                "Feature for easily adding Envers support to hibernate-orm",
                _BuildScript_$_run_closure8$_closure19$_closure21.class, this, "description");
        // A one-element list naming the only feature this one depends on.
        ScriptBytecodeAdapter.setGroovyObjectProperty(
                ScriptBytecodeAdapter.createList(new Object[]{"hibernate-orm"}), _BuildScript_$_run_closure8$_closure19$_closure21.class,
                this, "dependencyFeatureNames");
        // The innermost read runs first: sites[2] reads rootProject from this closure, sites[1]
        // reads childProjects from that, and sites[0] reads the property named hibernate-envers
        // from the result; that single value is wrapped in a list.
        ScriptBytecodeAdapter
                .setGroovyObjectProperty(
                        ScriptBytecodeAdapter
                                .createList(new Object[]{sites[0]
                                        .callGetProperty(
                                                sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)))}),
                        _BuildScript_$_run_closure8$_closure19$_closure21.class, this, "projects");
        // Sites 3 to 8 all name bundle but are separate entries, so each call keeps its own cached
        // dispatch; the order here is the order the closures are registered.
        sites[3].callCurrent(this,
                new _BuildScript_$_run_closure8$_closure19$_closure22$_closure43(this, this.getThisObject()));
        sites[4].callCurrent(this,
                new _BuildScript_$_run_closure8$_closure19$_closure22$_closure44(this, this.getThisObject()));
        sites[5].callCurrent(this,
                new _BuildScript_$_run_closure8$_closure19$_closure22$_closure45(this, this.getThisObject()));
        sites[6].callCurrent(this,
                new _BuildScript_$_run_closure8$_closure19$_closure22$_closure46(this, this.getThisObject()));
        sites[7].callCurrent(this,
                new _BuildScript_$_run_closure8$_closure19$_closure22$_closure48(this, this.getThisObject()));
        // Only this last bundle result is returned; the results of the five calls before it are
        // dropped.
        return sites[8].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure21$_closure42(this,
                this.getThisObject()));
    }

    public Object doCall() throws Throwable {
        // Warms the cache only; the no-argument form then behaves exactly like doCall(null).
        getCallSites();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass is given its own metaclass instead of the one cached for this exact class.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure21.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info;
        // Filled lazily on first use; later calls reuse the stored ClassInfo.
        if ((info = staticClassInfo) == null) {
            staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void fillCallSiteNames(String[] callSiteNames) {
        callSiteNames[0] = "hibernate-envers";
        callSiteNames[1] = "childProjects";
        callSiteNames[2] = "rootProject";
        callSiteNames[3] = "bundle";
        callSiteNames[4] = "bundle";
        callSiteNames[5] = "bundle";
        callSiteNames[6] = "bundle";
        callSiteNames[7] = "bundle";
        callSiteNames[8] = "bundle";
    }

    private static CallSiteArray createCallSites() {
        // Nine slots match indexes 0 to 8 used in doCall; adding a site means changing this size
        // and fillCallSiteNames together, or reading the new index throws
        // ArrayIndexOutOfBoundsException.
        String[] names = new String[9];
        fillCallSiteNames(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure21.class, names);
    }

    private static CallSite[] getCallSites() {
        CallSiteArray array;
        // Rebuilds when the cache was never set or its referent has been cleared.
        if (callSiteCache == null || (array = (CallSiteArray) callSiteCache.get()) == null) {
            array = createCallSites();
            callSiteCache = new SoftReference(array);
        }
        return array.array;
    }
}
