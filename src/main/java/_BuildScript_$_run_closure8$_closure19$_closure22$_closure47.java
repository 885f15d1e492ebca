/*
 * Runs a rule that calls match with the group org.jboss.logging and module
 * jboss-logging-processor, then sets include to false and returns false. The match call and the
 * include write are resolved at run time through the closure's owner and delegate. The one call
 * site is read from a per-class array held softly and rebuilt whenever it is missing.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure22$_closure47 extends Closure implements GeneratedClosure {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Soft reference, so memory pressure can clear it and getCallSites rebuilds the array
     * afterwards.
     */
    private static SoftReference callSiteCache;

    public _BuildScript_$_run_closure8$_closure19$_closure22$_closure47(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Only ensures the cache exists; the array returned is dropped.
        getCallSites();
    }

    public Object doCall(Object it) throws Throwable {
        getCallSites()[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "org.jboss.logging",
                "module", "jboss-logging-processor"}));
        boolean include = false;
        // Writes false to the include that resolution finds on the owner or delegate; the same
        // false is the result.
        ScriptBytecodeAdapter.setGroovyObjectProperty(include,
                _BuildScript_$_run_closure8$_closure19$_closure22$_closure47.class, this, "include");
        return include;
    }

    /**
     * it is ignored by the one-argument form, so null changes nothing.
     */
    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses receive a new metaclass instead of the one cached here.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure22$_closure47.class) {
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
        // One slot, for match at index 0.
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure22$_closure47.class, names);
    }

    private static CallSite[] getCallSites() {
        CallSiteArray array;
        // Rebuilds on a null reference or a cleared referent; concurrent callers may each build
        // one and the last write stays.
        if (callSiteCache == null || (array = (CallSiteArray) callSiteCache.get()) == null) {
            array = createCallSites();
            callSiteCache = new SoftReference(array);
        }
        return array.array;
    }
}
