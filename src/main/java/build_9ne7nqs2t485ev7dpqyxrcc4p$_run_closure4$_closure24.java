/*
 * Yields the description of whatever subProject holds, reading it through a single call site each
 * time the closure runs. Because every call goes through the shared Reference, a later change to
 * subProject, or to its description, shows up in the next result. The closure has no state beyond
 * that holder and the two caches.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * ext.osgiDescription = { subProject.description }
 */
public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure24 extends Closure implements GeneratedClosure {
    /**
     * Shared with the enclosing scope, so this closure sees whatever project the scope last
     * stored.
     */
    private Reference subProject;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure24(Object _outerInstance, Object _thisObject, Reference subProject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.subProject = subProject;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Plain property access with no null-safe step: if the holder contains null, Groovy throws
        // when reading description instead of returning null.
        return sites[0].callGetProperty(this.subProject.get());
    }

    public Object getSubProject() throws Throwable {
        $getCallSiteArray();
        // Reads the holder at call time, the same value doCall would use.
        return this.subProject.get();
    }

    /**
     * A bare invocation passes null as it, which is unused.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Only an exact instance uses the cached ClassInfo; subclasses are routed to
        // ScriptBytecodeAdapter.initMetaClass.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure24.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        // The only dynamic name, used by sites[0] in doCall.
        names[0] = "description";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure24.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            // A cleared or never-set soft reference means the table is rebuilt.
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
