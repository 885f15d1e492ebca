/*
 * Calls module with a nested closure that carries the same subProject Reference and returns what
 * module returns. The nested closure takes this closure as its owner and keeps this closure's
 * this-object, so names it cannot resolve on its own are looked up along that chain.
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

public class _BuildScript_$_run_closure4$_closure22 extends Closure implements GeneratedClosure {
    /**
     * Reference cell shared with the enclosing code and handed on unchanged to the nested closure.
     */
    private Reference subProject;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure4$_closure22(Object _outerInstance, Object _thisObject, Reference subProject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.subProject = subProject;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // Each call builds a new nested closure, and it receives the subProject Reference itself,
        // not the value held in it.
        return sites[0].callCurrent(this, new _BuildScript_$_run_closure4$_closure22$_closure40(this, this.getThisObject(), this.subProject));
    }

    public Object getSubProject() throws Throwable {
        $getCallSiteArray();
        return this.subProject.get();
    }

    /**
     * Lets the closure be invoked with no argument; it reaches doCall(Object) with null.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        return this.getClass() != _BuildScript_$_run_closure4$_closure22.class ? ScriptBytecodeAdapter.initMetaClass(this) : (($staticClassInfo = $staticClassInfo != null ? $staticClassInfo : ClassInfo.getClassInfo(this.getClass())).getMetaClass());
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "module";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure4$_closure22.class, names);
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
