/*
 * Groovy closure that sets a destination property to a file under the subproject's build directory
 * and returns that file. It reads buildDir from the shared subProject reference, interpolates it
 * into a path ending in generated-pom.xml, resolves it with file, then assigns it as destination
 * on this closure. Where destination lands depends on this closure's property resolution, so it
 * reaches whatever object the closure is run against. The captured subProject arrives from
 * _closure28 as a Reference and is read only when doCall runs.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28$_closure47 extends Closure implements GeneratedClosure {
    /**
     * Shared holder for a captured variable; the same Reference instance comes from _closure28, so
     * both closures see the value current when they run.
     */
    private Reference subProject;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28$_closure47(Object _outerInstance, Object _thisObject, Reference subProject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        // Stored after priming the cache; doCall and getSubProject dereference it, so a null
        // Reference would fail there, not here.
        this.subProject = subProject;
    }

    // destination = file("${subProject.buildDir}/generated-pom.xml")
    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // The GString places the single value between the strings "" and "/generated-pom.xml";
        // with buildDir /work/app/build it renders as /work/app/build/generated-pom.xml before
        // file resolves it.
        Object destination = sites[0].callCurrent(this, new GStringImpl(new Object[]{sites[1].callGetProperty(this.subProject.get())}, new String[]{"", "/generated-pom.xml"}));
        // The property is set through Groovy dispatch on this closure, so a delegate such as the
        // configured task can receive it; the same value is then returned.
        ScriptBytecodeAdapter.setGroovyObjectProperty(destination, build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28$_closure47.class, this, "destination");
        return destination;
    }

    /**
     * Dereferences at call time, returning the current value rather than the one present when the
     * closure was built.
     */
    public Object getSubProject() throws Throwable {
        $getCallSiteArray();
        return this.subProject.get();
    }

    /**
     * Delegates with null, which doCall never reads.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // The cached ClassInfo applies only to this exact class; subclasses are set up by the
        // runtime.
        if (this.getClass() != build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28$_closure47.class) {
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
     * Slot 0 is file and slot 1 is buildDir, matching sites[0] and sites[1] in doCall.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "file";
        names[1] = "buildDir";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_9ne7nqs2t485ev7dpqyxrcc4p$_run_closure4$_closure28$_closure47.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        CallSiteArray current;
        // Rebuilds if the field is unset or its referent has been collected.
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
