/*
 * Runs five copy calls in a fixed order, each given a new closure that describes one part of the
 * documentation. DocumentationQuickstartClosure and DocumentationIntegrationGuideClosure run
 * first, then closure23 for the topical guide, closure24 for the user guide and closure25 for the
 * javadocs. Each child gets this closure as owner, the same this object and the same
 * documentationDir Reference, so every target is derived from one directory value. The copy name
 * resolves at run time through the closure, and doCall returns the result of the last copy.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20 extends Closure implements GeneratedClosure {

    public release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20(Object _outerInstance, Object _thisObject, Reference documentationDir) {
        super(_outerInstance, _thisObject);

        $getCallSiteArray();
        // This Reference is handed unchanged to all five child closures, so they share one value.
        this.documentationDir = documentationDir;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Each copy finishes before the next line runs. If one throws, the later copies are
        // skipped.
        sites[0].callCurrent(this, new DocumentationQuickstartClosure(this, getThisObject(), documentationDir));
        sites[1].callCurrent(this, new DocumentationIntegrationGuideClosure(this, getThisObject(), documentationDir));
        sites[2].callCurrent(this, new release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure23(this, getThisObject(), documentationDir));
        sites[3].callCurrent(this, new release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure24(this, getThisObject(), documentationDir));
        // The javadocs copy runs last, and its result becomes the closure's result.
        return sites[4].callCurrent(this, new release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20$_closure25(this, getThisObject(), documentationDir));
    }

    public File getDocumentationDir() throws Throwable {
        $getCallSiteArray();
        // Casts the shared Reference's current value to File using Groovy's cast rules.
        return (File) ScriptBytecodeAdapter.castToType(documentationDir.get(), File.class);
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    /**
     * Only exact instances of this class reuse the cached ClassInfo. Subclasses get their meta
     * class from initMetaClass.
     */
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() == release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20.class) {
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
        // sites[0] through sites[4] back the five calls in doCall in order, and all of them use
        // the name copy.
        names[0] = "copy";
        names[1] = "copy";
        names[2] = "copy";
        names[3] = "copy";
        names[4] = "copy";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[5];
        $createCallSiteArray_1(names);
        return new CallSiteArray(release_eggdsngalia3cjp0u11fv8e45$_run_closure2$_closure20.class, names);
    }

    private Reference documentationDir;

    static private ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;

    static private SoftReference $callSiteArray;

    static private CallSite[] $getCallSiteArray(){
        CallSiteArray array;

        // The call-site table is rebuilt whenever the soft reference is unset or has been cleared.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
