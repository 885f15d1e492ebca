/*
 * Declares three features in a fixed order when run: each feature call receives a new nested
 * closure owned by this one, and the first and last of these are _closure20 and _closure22. The
 * nested closures are created afresh on every run, so running this closure again repeats all three
 * declarations. The name table holds "feature" three times because each call in doCall has its own
 * site.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _BuildScript_$_run_closure8$_closure19 extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public _BuildScript_$_run_closure8$_closure19(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // The feature named "hibernate-orm" comes from this first call, before _closure22, which
        // lists that name as its dependency.
        sites[0].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure20(this, this.getThisObject()));
        sites[1].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure21(this, this.getThisObject()));
        // The value of the third feature call is the closure's return value.
        return sites[2].callCurrent(this, new _BuildScript_$_run_closure8$_closure19$_closure22(this, this.getThisObject()));
    }

    /**
     * A bare invocation forwards null as it, which the body ignores.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Only an exact instance reads the cached ClassInfo; subclasses are handled by
        // ScriptBytecodeAdapter.initMetaClass.
        if (this.getClass() != _BuildScript_$_run_closure8$_closure19.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        // One slot per call even though the name repeats, so sites 0, 1 and 2 each cache their own
        // dispatch.
        names[0] = "feature";
        names[1] = "feature";
        names[2] = "feature";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure8$_closure19.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // A missing or cleared soft reference means the table is rebuilt from the name list.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
