/*
 * Configures copying of test resources with token replacement. It stores a target directory under
 * the build directory as an extra property, copies from src/test/resources into it, and filters
 * the files through Ant's ReplaceTokens. The steps must run in this order because into reads
 * targetDir, which the first statement sets.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.apache.tools.ant.filters.ReplaceTokens;
import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class CopyTestResourcesClosure extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public CopyTestResourcesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] __$callSiteArray = $getCallSiteArray();
        // ext.targetDir = file("$buildDir/resources/test")
        ScriptBytecodeAdapter.setProperty(__$callSiteArray[0].callCurrent(this, new GStringImpl(new Object[]{__$callSiteArray[1].callGroovyObjectGetProperty(this)}, new String[]{"", "/resources/test"})), null, __$callSiteArray[2].callGroovyObjectGetProperty(this), "targetDir");
        // The relative path is turned into a file by the file method found from this closure
        // before being passed to from.
        __$callSiteArray[3].callCurrent(this, __$callSiteArray[4].callCurrent(this, "src/test/resources"));
        __$callSiteArray[5].callCurrent(this, __$callSiteArray[6].callGroovyObjectGetProperty(this));
        // Slot 8 calls getAt on dbBundle with db as the key, i.e. dbBundle[db]; that value becomes
        // the tokens entry of the map handed to filter together with the ReplaceTokens class.
        return __$callSiteArray[7].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"tokens", __$callSiteArray[8].call(__$callSiteArray[9].callGroovyObjectGetProperty(this), __$callSiteArray[10].callGroovyObjectGetProperty(this))}), ReplaceTokens.class);
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() == CopyTestResourcesClosure.class) {
            ClassInfo classInfo = $staticClassInfo;
            if (classInfo == null) classInfo = $staticClassInfo = ClassInfo.getClassInfo(getClass());
            return classInfo.getMetaClass();
        }

        return ScriptBytecodeAdapter.initMetaClass(this);
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[(0)] = "file";
        ss[(1)] = "buildDir";
        ss[(2)] = "ext";
        ss[(3)] = "from";
        ss[(4)] = "file";
        ss[(5)] = "into";
        ss[(6)] = "targetDir";
        ss[(7)] = "filter";
        ss[(8)] = "getAt";
        ss[(9)] = "dbBundle";
        ss[(10)] = "db";
    }

    private static CallSiteArray $createCallSiteArray() {
        // There are eleven slots; indexes 0 and 4 are both file, once for the target directory and
        // once for the source path.
        String[] ss = new String[11];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(CopyTestResourcesClosure.class, ss);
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
