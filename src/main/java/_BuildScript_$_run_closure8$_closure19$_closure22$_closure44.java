/*
 * Runs a rule that calls match with the group org.hibernate and module hibernate-osgi, then sets
 * include to false and returns false. The match call and the include write are resolved at run
 * time through the closure's owner and delegate, so their targets come from the enclosing code. A
 * soft-referenced, per-class cache supplies the single call site and is rebuilt whenever it has
 * been cleared.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19$_closure22$_closure44 extends Closure implements GeneratedClosure {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Softly held, so it may vanish under memory pressure and be rebuilt on the next getCallSites
     * call.
     */
    private static SoftReference callSiteCache;

    public _BuildScript_$_run_closure8$_closure19$_closure22$_closure44(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Fills the cache ahead of the first doCall; the array itself is discarded here.
        getCallSites();
    }

    public Object doCall(Object it) throws Throwable {
        getCallSites()[0].callCurrent(this, ScriptBytecodeAdapter
                .createMap(new Object[]{"group", "org.hibernate", "module", "hibernate-osgi"}));
        boolean include = false;
        // Writes false through the closure's resolution rules to the owner's or delegate's
        // include, then the same value is returned.
        ScriptBytecodeAdapter.setGroovyObjectProperty(include, _BuildScript_$_run_closure8$_closure19$_closure22$_closure44.class, this,
                "include");
        return include;
    }

    /**
     * The one-argument form never reads it, so null here yields the same result.
     */
    public Object doCall() throws Throwable {
        getCallSites();
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses are given their own metaclass instead of this class's cached one.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19$_closure22$_closure44.class) {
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
        // Single slot for match, read as index 0 in doCall.
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19$_closure22$_closure44.class, names);
    }

    private static CallSite[] getCallSites() {
        CallSiteArray array;
        // A null cache and a cleared referent are treated alike: a new array is built and stored.
        if (callSiteCache == null || (array = (CallSiteArray) callSiteCache.get()) == null) {
            array = createCallSites();
            callSiteCache = new SoftReference(array);
        }
        return array.array;
    }
}
