/*
 * Runs a rule that calls match with the group org.jboss.spec.javax.transaction and module
 * jboss-transaction-api_1.1_spec, then sets include to false and returns false. match and include
 * are both looked up at run time through the closure's owner and delegate, so the bundle call that
 * receives this closure determines their targets. Its single call site sits in a per-class cache
 * behind a soft reference and is rebuilt when cleared.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure22$_closure48 extends Closure implements GeneratedClosure {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Softly held, so the collector may clear it and getCallSites will recreate it.
     */
    private static SoftReference callSiteCache;

    public _BuildScript_$_run_closure8$_closure19$_closure22$_closure48(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Warms the cache; the returned array is ignored.
        getCallSites();
    }

    public Object doCall(Object it) throws Throwable {
        getCallSites()[0].callCurrent(this, ScriptBytecodeAdapter
                .createMap(new Object[]{"group", "org.jboss.spec.javax.transaction", "module", "jboss-transaction-api_1.1_spec"}));
        boolean include = false;
        // false goes to whichever include property the owner or delegate provides, and is returned
        // as a boxed Boolean.
        ScriptBytecodeAdapter.setGroovyObjectProperty(include, _BuildScript_$_run_closure8$_closure19$_closure22$_closure48.class, this,
                "include");
        return include;
    }

    /**
     * Since it is never read, calling with no argument equals calling with null.
     */
    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets a fresh metaclass instead of this class's cached one.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure22$_closure48.class) {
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
        // Single slot for the match site read at index 0; a larger index would throw
        // ArrayIndexOutOfBoundsException.
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure22$_closure48.class, names);
    }

    private static CallSite[] getCallSites() {
        CallSiteArray array;
        // A never-set or cleared reference leads to a new array, which replaces the stored
        // reference.
        if (callSiteCache == null || (array = (CallSiteArray) callSiteCache.get()) == null) {
            array = createCallSites();
            callSiteCache = new SoftReference(array);
        }
        return array.array;
    }
}
