/*
 * Configures one copy operation. The source is the test source set's Java source directories,
 * refined by a TestClassesDirClosure, and the destination is the test source set's
 * compiled-classes directory. Property chains are read through call sites, innermost first, using
 * the slot names in $createCallSiteArray_1.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class CopyTestClassesClosure extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public CopyTestClassesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] __$callSiteArray = $getCallSiteArray();
        // Slots 4, 3, 2 and 1 read sourceSets.test.java.srcDirs; slot 0 calls from with those
        // directories plus a new TestClassesDirClosure owned by this closure.
        __$callSiteArray[0].callCurrent(this, __$callSiteArray[1].callGetProperty(__$callSiteArray[2].callGetProperty(__$callSiteArray[3].callGetProperty(__$callSiteArray[4].callGroovyObjectGetProperty(this)))), new TestClassesDirClosure(this, this.getThisObject()));
        // Slots 9 to 6 read sourceSets.test.output.classesDir, and slot 5 passes it to into, whose
        // result is returned.
        return __$callSiteArray[5].callCurrent(this, __$callSiteArray[6].callGetProperty(__$callSiteArray[7].callGetProperty(__$callSiteArray[8].callGetProperty(__$callSiteArray[9].callGroovyObjectGetProperty(this)))));
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        // The no-argument form forwards null, which doCall(Object) does not use.
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() == CopyTestClassesClosure.class) {
            ClassInfo classInfo = $staticClassInfo;
            if (classInfo == null) classInfo = $staticClassInfo = ClassInfo.getClassInfo(getClass());
            return classInfo.getMetaClass();
        }

        return ScriptBytecodeAdapter.initMetaClass(this);
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[(0)] = "from";
        ss[(1)] = "srcDirs";
        ss[(2)] = "java";
        ss[(3)] = "test";
        ss[(4)] = "sourceSets";
        ss[(5)] = "into";
        ss[(6)] = "classesDir";
        ss[(7)] = "output";
        ss[(8)] = "test";
        ss[(9)] = "sourceSets";
    }

    private static CallSiteArray $createCallSiteArray() {
        // There are ten slots: 0 to 4 serve the from call and 5 to 9 the into call.
        String[] ss = new String[10];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(CopyTestClassesClosure.class, ss);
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
