/*
 * Runs a rule that calls match with one group and module pair, then writes false into the include
 * property and returns false. The call and the property write are not bound here; both are
 * resolved at run time through the closure's owner and delegate, so their effect depends on the
 * enclosing objects. The single call site comes from a per-class cache held by a soft reference
 * and rebuilt whenever it is missing.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure21$_closure42 extends Closure implements GeneratedClosure {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Held softly so the collector may clear it under memory pressure; getCallSites then builds a
     * fresh array.
     */
    private static SoftReference callSiteCache;

    public _BuildScript_$_run_closure8$_closure19$_closure21$_closure42(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Only warms the call-site cache; the returned array is not kept.
        getCallSites();
    }

    public Object doCall(Object it) throws Throwable {
        getCallSites()[0]
                .callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"group", "org.jboss.logging", "module",
                "jboss-logging-processor"}));
        boolean include = false;
        // The false value goes to whichever include property the owner or delegate exposes, and
        // the same value is returned below as a boxed Boolean.
        ScriptBytecodeAdapter.setGroovyObjectProperty(include,
                _BuildScript_$_run_closure8$_closure19$_closure21$_closure42.class, this, "include");
        return include;
    }

    /**
     * Passing null as it gives the same result as the one-argument form, since that form never
     * reads it.
     */
    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its own metaclass instead of the one cached for this exact class.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure21$_closure42.class) {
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
        // Size 1 matches the single name set in fillCallSiteNames; index 0 is the only site read
        // in doCall.
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure21$_closure42.class, names);
    }

    private static CallSite[] getCallSites() {
        CallSiteArray array;
        // A null cache or a cleared referent both lead to a rebuild; if two threads do this at
        // once, each builds an array and the last write stays.
        if (callSiteCache == null || (array = (CallSiteArray) callSiteCache.get()) == null) {
            array = createCallSites();
            callSiteCache = new SoftReference(array);
        }
        return array.array;
    }
}
