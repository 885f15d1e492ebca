/*
 * Runs a rule that calls match with the group org.hibernate and module hibernate-core, then sets
 * include to false and returns false. Both match and include are resolved at run time through the
 * closure's owner and delegate, which the enclosing bundle call supplies. The one call site is
 * kept in a per-class cache behind a soft reference and rebuilt when it is missing.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure22$_closure43 extends Closure implements GeneratedClosure {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * The collector may clear this under memory pressure; getCallSites recreates the array when
     * that happens.
     */
    private static SoftReference callSiteCache;

    public _BuildScript_$_run_closure8$_closure19$_closure22$_closure43(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Called for its side effect of filling the cache; the returned array is ignored.
        getCallSites();
    }

    public Object doCall(Object it) throws Throwable {
        getCallSites()[0].callCurrent(this, ScriptBytecodeAdapter
                .createMap(new Object[]{"group", "org.hibernate", "module", "hibernate-core"}));
        boolean include = false;
        // The property write goes to whichever include the owner or delegate exposes, and the same
        // false is returned as a Boolean.
        ScriptBytecodeAdapter.setGroovyObjectProperty(include, _BuildScript_$_run_closure8$_closure19$_closure22$_closure43.class, this,
                "include");
        return include;
    }

    /**
     * The argument is never read, so calling with no argument and passing null give the same
     * outcome.
     */
    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets a fresh metaclass, not the one cached for this exact class.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure22$_closure43.class) {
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
        // One slot for the single match site at index 0.
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure22$_closure43.class, names);
    }

    private static CallSite[] getCallSites() {
        CallSiteArray array;
        // Rebuilds when the reference is null or was cleared; concurrent rebuilds each store an
        // array and the last write stays.
        if (callSiteCache == null || (array = (CallSiteArray) callSiteCache.get()) == null) {
            array = createCallSites();
            callSiteCache = new SoftReference(array);
        }
        return array.array;
    }
}
