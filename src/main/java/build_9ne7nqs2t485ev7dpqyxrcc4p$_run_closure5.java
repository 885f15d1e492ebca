/*
 * Runs after a no-code subproject has been evaluated and reconfigures that subproject's jar and
 * sourcesJar tasks, one closure each. Its settings therefore land after the ones every subproject
 * got from the per-subproject setup. The root script builds one instance per no-code subproject,
 * passing that subproject as owner and the root project as thisObject. As a result, the jar and
 * sourcesJar calls name the subproject's own tasks.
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
 * afterEvaluate { jar { ... }; sourcesJar { ... } } of a subproject with no code
 */
public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure5 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Soft cache of the two call sites, rebuilt from the names if cleared.
     */
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure5(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // The jar task comes from the java plugin, and sourcesJar from the per-subproject setup;
        // both ran during the root script, before this post-evaluation step.
        sites[0].callCurrent(this, new _BuildScript_$_run_closure4(this, this.getThisObject()));
        return sites[1].callCurrent(this, new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure21(this, this.getThisObject()));
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        // The argument is never read, so the no-argument form does the same reconfiguration.
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass through initMetaClass; this exact class reuses the cached
        // ClassInfo.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure5.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "jar";
        names[1] = "sourcesJar";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure5.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
