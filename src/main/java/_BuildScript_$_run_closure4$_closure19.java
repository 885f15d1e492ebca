/*
 * Calls osgiManifest through Groovy's dynamic dispatch, passing it a BundleInstructionsClosure
 * that shares this closure's subProject reference. The returned value is assigned to the manifest
 * property and also returned. The call-site table holds a single name and sits behind a soft
 * reference, so it is built on first use and rebuilt if the garbage collector clears it.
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

public class _BuildScript_$_run_closure4$_closure19 extends Closure implements GeneratedClosure {
    /**
     * Shared Reference cell passed in by the enclosing code; get() returns whatever value the cell
     * holds at call time, not a value fixed at construction.
     */
    private Reference subProject;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure4$_closure19(Object _outerInstance, Object _thisObject, Reference subProject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.subProject = subProject;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // callCurrent looks up osgiManifest at run time along this closure's owner, delegate and
        // this-object chain; the inner closure gets this closure as its owner and the same
        // this-object.
        Object manifest = sites[0].callCurrent(this, new BundleInstructionsClosure(this, this.getThisObject(), this.subProject));
        ScriptBytecodeAdapter.setGroovyObjectProperty(manifest, _BuildScript_$_run_closure4$_closure19.class, this, "manifest");
        return manifest;
    }

    public Object getSubProject() throws Throwable {
        $getCallSiteArray();
        return this.subProject.get();
    }

    /**
     * No-argument entry point that forwards null as the implicit parameter, so both call forms run
     * the same body.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets a metaclass initialised for its own type; for this exact class the
        // ClassInfo is looked up once and cached in the static field.
        return this.getClass() != _BuildScript_$_run_closure4$_closure19.class ? ScriptBytecodeAdapter.initMetaClass(this) : (($staticClassInfo = $staticClassInfo != null ? $staticClassInfo : ClassInfo.getClassInfo(this.getClass())).getMetaClass());
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "osgiManifest";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure4$_closure19.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The table is rebuilt when it was never built or when the soft reference has been
        // cleared.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
