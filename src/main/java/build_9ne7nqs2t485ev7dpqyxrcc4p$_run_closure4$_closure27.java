/*
 * Groovy closure for a publications block: each call invokes publications on the current
 * resolution target with a new _closure44, which in turn declares mavenJava. Together with
 * _closure44 and _closure45 it forms a three-level chain in which each closure is the owner of the
 * next. Call sites are looked up by slot in a soft-cached array built from the names listed in
 * $createCallSiteArray_1.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Builds or fetches the shared call-site array before any call needs it.
        $getCallSiteArray();
    }

    // publications { ... }
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // this becomes the owner of _closure44, so names it cannot resolve, such as mavenJava, are
        // looked up through this closure and on to the script object.
        return sites[0].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44(this, this.getThisObject()));
    }

    /**
     * No-argument entry point; forwards null because the body uses no parameter.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses bypass the per-class ClassInfo cache, which is valid only for this class.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27.class) {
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

    private static void $createCallSiteArray_1(String[] names) {
        // The only call site; its index 0 is what doCall reads.
        names[0] = "publications";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        CallSiteArray current;
        // A cleared soft reference yields null from get, which sends control to the rebuild branch
        // just as an unset field does.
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
