/*
 * Groovy closure that finds the generatePomFileForMavenJavaPublication entry on tasks and
 * configures it with a _closure47 instance. It forwards its captured subProject Reference
 * unchanged, so the inner closure reads the same variable when it sets the pom destination. Calls
 * go through a soft-cached CallSite array indexed by the names listed in $createCallSiteArray_1.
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

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28 extends Closure implements GeneratedClosure {
    /**
     * Captured variable holder passed in by the enclosing scope and handed on, by identity, to
     * _closure47.
     */
    private Reference subProject;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28(Object _outerInstance, Object _thisObject, Reference subProject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        // Assigned after the cache is primed; the field is only read later, in doCall and
        // getSubProject.
        this.subProject = subProject;
    }

    // tasks.generatePomFileForMavenJavaPublication { ... }
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Slot 1 reads tasks on this closure; slot 0 then invokes
        // generatePomFileForMavenJavaPublication as a method on that tasks object, with the new
        // closure as its single argument.
        return sites[0].call(sites[1].callGroovyObjectGetProperty(this), new build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28$_closure47(this, this.getThisObject(), this.subProject));
    }

    /**
     * Returns the value held in the Reference at the time of the call.
     */
    public Object getSubProject() throws Throwable {
        $getCallSiteArray();
        return this.subProject.get();
    }

    /**
     * Forwards null; the body takes no use of the argument.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses skip this class's ClassInfo cache and get a runtime-initialised metaclass.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28.class) {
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
        // Slot order matters: doCall reads sites[1] first for tasks, then sites[0] for the task
        // name.
        names[0] = "generatePomFileForMavenJavaPublication";
        names[1] = "tasks";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        CallSiteArray current;
        // A cleared or never-set reference triggers a rebuild; otherwise the array read in the
        // condition is reused.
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
