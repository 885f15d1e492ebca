/*
 * Runs two copy operations in sequence when invoked: the first receives a CopyTestClassesClosure
 * to configure it, and the second a CopyTestResourcesClosure. Both inner closures get this closure
 * as owner and share its thisObject, so names they cannot resolve fall back through this closure
 * to the same outer object. The value returned is the result of the second copy call.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class CopyTasksClosure extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public CopyTasksClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] __$callSiteArray = $getCallSiteArray();
        __$callSiteArray[0].callCurrent(this, new CopyTestClassesClosure(this, this.getThisObject()));
        // Issued after the classes copy call, and its result becomes this closure's result.
        return __$callSiteArray[1].callCurrent(this, new CopyTestResourcesClosure(this, this.getThisObject()));
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() == CopyTasksClosure.class) {
            ClassInfo classInfo = $staticClassInfo;
            if (classInfo == null) classInfo = $staticClassInfo = ClassInfo.getClassInfo(getClass());
            return classInfo.getMetaClass();
        }

        return ScriptBytecodeAdapter.initMetaClass(this);
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[(0)] = "copy";
        ss[(1)] = "copy";
    }

    private static CallSiteArray $createCallSiteArray() {
        // There are two slots, both named copy, one for each call in doCall.
        String[] ss = new String[2];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(CopyTasksClosure.class, ss);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Rebuilds the name-to-call-site table when the soft reference was never set or has been
        // cleared.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }
}
