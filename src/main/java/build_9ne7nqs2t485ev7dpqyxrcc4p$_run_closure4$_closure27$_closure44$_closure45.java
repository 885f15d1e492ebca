/*
 * Groovy closure body that configures a Maven publication by feeding it the java component and a
 * sourcesJar artifact. Each call reads components.java, passes it to from, then calls artifact
 * with sourcesJar and a new nested closure. Dynamic calls go through a per-class CallSite array
 * whose slot indices match the names filled in by $createCallSiteArray_1. That array is held
 * behind a soft reference and rebuilt whenever it has been cleared.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Soft-held cache of this class's CallSiteArray, shared by all instances; the garbage
     * collector may clear it, after which $getCallSiteArray builds a fresh one.
     */
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Primes the call-site cache at construction so the first doCall finds it already built.
        $getCallSiteArray();
    }

    // from components.java; artifact sourcesJar { ... }
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Evaluated innermost first: slot 2 reads components on this closure, slot 1 reads java
        // from that result, and slot 0 calls from with it.
        sites[0].callCurrent(this, sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)));
        // The nested closure gets this closure as owner and the same this-object, so its
        // unresolved names chain back through here to the script.
        return sites[3].callCurrent(this, sites[4].callGroovyObjectGetProperty(this), new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45$_closure46(this, this.getThisObject()));
    }

    /**
     * Fallback for calls without an argument; the body ignores it, so passing null changes
     * nothing.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass has its metaclass set up by the runtime, because $staticClassInfo caches only
        // this exact class.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }

            return info.getMetaClass();
        }
    }

    /**
     * Slot i here must stay aligned with sites[i] in doCall, so reordering or inserting a name
     * shifts which call each site makes.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "from";
        names[1] = "java";
        names[2] = "components";
        names[3] = "artifact";
        names[4] = "sourcesJar";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[5];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        CallSiteArray current;
        // The assignment inside the condition keeps the live array for the else branch, so a
        // cleared reference and a never-set one both lead to a rebuild.
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            current = array;
            $callSiteArray = new SoftReference(current);
        } else {
            current = array;
        }

        return current.array;
    }
}
