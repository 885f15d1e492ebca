/*
 * Groovy closure that declares a publication named mavenJava. Calling it dispatches mavenJava on
 * the current resolution target, passing the MavenPublication class and a new _closure45 instance
 * as that publication's configuration block. It shares the same soft-cached CallSite scheme as the
 * other closures here, with a single slot for the mavenJava name.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.publish.maven.MavenPublication;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Soft-held cache of the one-slot CallSiteArray, shared across instances and rebuilt on demand
     * once cleared.
     */
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    // mavenJava(MavenPublication) { ... }
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // callCurrent resolves mavenJava through this closure's own owner and delegate chain
        // rather than on a fixed receiver, so an undefined name fails at call time, not at
        // construction.
        return sites[0].callCurrent(this, MavenPublication.class, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44$_closure45(this, this.getThisObject()));
    }

    /**
     * Delegates with a null argument, which the body never reads.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Only the exact class uses the cached ClassInfo; subclasses go through the runtime's
        // metaclass initialisation.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44.class) {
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
        // Index 0 is the only slot; doCall reads sites[0], so the array length of 1 in
        // $createCallSiteArray must grow with any added name.
        names[0] = "mavenJava";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure27$_closure44.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        CallSiteArray current;
        // Rebuilds when the reference is unset or its referent has been collected, otherwise
        // reuses the array read in the condition.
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
