import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class TestClassesDirClosure extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Held softly so the garbage collector may drop the call-site table under memory pressure;
     * $getCallSiteArray rebuilds it whenever the reference is unset or cleared.
     */
    private static SoftReference $callSiteArray;

    public TestClassesDirClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        // Warms the call-site cache; the returned array is discarded.
        $getCallSiteArray();
    }

    // Only the non-Java files kept beside the test sources reach the test classes dir.
    public Object doCall(Object it) throws Throwable {
        CallSite[] __$callSiteArray = $getCallSiteArray();
        // Site 0 is bound to index 0 of the name table, "exclude"; reordering the names would send
        // this pattern to a different method.
        return __$callSiteArray[0].callCurrent(this, "**/*.java");
    }

    /**
     * Running the closure with no argument goes through the one-argument form with it set to null,
     * which the body ignores.
     */
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Only an exact instance of this class reuses the cached ClassInfo, which is filled on
        // first use; a subclass gets its meta class from ScriptBytecodeAdapter.initMetaClass
        // instead.
        if (getClass() == TestClassesDirClosure.class) {
            ClassInfo classInfo = $staticClassInfo;
            if (classInfo == null) classInfo = $staticClassInfo = ClassInfo.getClassInfo(getClass());
            return classInfo.getMetaClass();
        }

        return ScriptBytecodeAdapter.initMetaClass(this);
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[(0)] = "exclude";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] ss = new String[1];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(TestClassesDirClosure.class, ss);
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
