/*
 * Logs the lifecycle message "Done uploading documentation" through the logger resolved at run
 * time and returns that call's result.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Unlike its sibling closures, it captures no Reference, so the constructor takes only the owner
 * and this object.
 */
public class release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure27 extends Closure implements GeneratedClosure {

    public release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure27(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // sites[1] reads logger and sites[0] calls lifecycle on it, matching indexes 1 and 0 in
        // $createCallSiteArray_1.
        return sites[0].call(sites[1].callGroovyObjectGetProperty(this), "Done uploading documentation");
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        // Passes null as it, which the one-argument doCall does not use.
        return doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Only an exact instance of this class reuses the cached ClassInfo. A subclass goes
        // through initMetaClass instead.
        if (this.getClass() == release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure27.class) {
            ClassInfo cached = $staticClassInfo;
            if (cached == null) {
                cached = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = cached;
            }
            return cached.getMetaClass();
        } else {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "lifecycle";
        names[1] = "logger";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45$_run_closure3$_closure27.class, names);
    }

    static private ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    static private SoftReference $callSiteArray;

    static private CallSite[] $getCallSiteArray(){
        CallSiteArray array;

        // The two-entry table is rebuilt whenever the soft reference is unset or its value has
        // been collected.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
