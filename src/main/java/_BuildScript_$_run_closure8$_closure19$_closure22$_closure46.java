/*
 * Runs a rule that calls match with the group org.jboss.logging and module
 * jboss-logging-annotations, then sets include to false and returns false. Both match and include
 * resolve at run time through the owner and delegate chain, so the enclosing bundle call decides
 * their effect. The single call site comes from a per-class cache behind a soft reference that is
 * rebuilt when cleared.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure22$_closure46 extends Closure implements GeneratedClosure {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * The collector may drop this softly held array; the next getCallSites call recreates it.
     */
    private static SoftReference callSiteCache;

    public _BuildScript_$_run_closure8$_closure19$_closure22$_closure46(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Fills the cache ahead of use; the array is not stored here.
        getCallSites();
    }

    public Object doCall(Object it) throws Throwable {
        getCallSites()[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "org.jboss.logging",
                "module", "jboss-logging-annotations"}));
        boolean include = false;
        // false is written to the resolved include property and then returned as a Boolean.
        ScriptBytecodeAdapter.setGroovyObjectProperty(include,
                _BuildScript_$_run_closure8$_closure19$_closure22$_closure46.class, this, "include");
        return include;
    }

    /**
     * The argument is not read, so passing null matches the one-argument behaviour exactly.
     */
    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its own metaclass rather than the one cached for this exact class.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure22$_closure46.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info;
        if ((info = staticClassInfo) == null) {
            staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void fillCallSiteNames(String[] callSiteNames) {
        callSiteNames[0] = "match";
    }

    private static CallSiteArray createCallSites() {
        // Size 1 for the single match site at index 0.
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure22$_closure46.class, names);
    }

    private static CallSite[] getCallSites() {
        CallSiteArray array;
        // A null or cleared reference triggers a rebuild; under a race, the last stored array
        // stays.
        if (callSiteCache == null || (array = (CallSiteArray) callSiteCache.get()) == null) {
            array = createCallSites();
            callSiteCache = new SoftReference(array);
        }
        return array.array;
    }
}
