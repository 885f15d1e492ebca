/*
 * Reads the manifest property of jar and assigns that value to the manifest property seen from
 * this closure, then returns it.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure4$_closure21 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure4$_closure21(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // sites[1] resolves jar through this closure's lookup chain, then sites[0] reads manifest
        // from the result.
        Object manifest = sites[0].callGetProperty(sites[1].callGroovyObjectGetProperty(this));
        // The write uses the same dynamic property path as reads, so it reaches whichever object
        // in the lookup chain accepts a manifest property.
        ScriptBytecodeAdapter.setGroovyObjectProperty(manifest, _BuildScript_$_run_closure4$_closure21.class, this, "manifest");
        return manifest;
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        return this.getClass() != _BuildScript_$_run_closure4$_closure21.class ? ScriptBytecodeAdapter.initMetaClass(this) : (($staticClassInfo = $staticClassInfo != null ? $staticClassInfo : ClassInfo.getClassInfo(this.getClass())).getMetaClass());
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "manifest";
        names[1] = "jar";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Two names: index 0 for the manifest read and index 1 for the jar lookup.
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure4$_closure21.class, names);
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
