/*
 * Configures bundle manifest instructions for one subproject when invoked: doCall points
 * classesDir at the main source set's compiled-classes directory and classpath at the runtime
 * configuration. It then issues a series of instruction calls, each passing a header name followed
 * by its values. The subProject Reference is read only for the description, while version and name
 * are properties resolved from the closure itself. Every dynamic call goes through a per-class
 * CallSite array whose slot index matches a name in $createCallSiteArray_1, so doCall and that
 * table must change together.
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

public class BundleInstructionsClosure extends Closure implements GeneratedClosure {
    /**
     * This holder is shared with the enclosing scope, so the closure sees the variable's value at
     * call time, not at construction.
     */
    private Reference subProject;
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public BundleInstructionsClosure(Object _outerInstance, Object _thisObject, Reference subProject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.subProject = subProject;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] __$callSiteArray = $getCallSiteArray();
        // Call sites 3, 2, 1 and 0 are applied innermost first, which reads
        // sourceSets.main.output.classesDir and assigns it to the classesDir property as resolved
        // from this closure.
        ScriptBytecodeAdapter.setGroovyObjectProperty(__$callSiteArray[0].callGetProperty(__$callSiteArray[1].callGetProperty(__$callSiteArray[2].callGetProperty(__$callSiteArray[3].callGroovyObjectGetProperty(this)))), BundleInstructionsClosure.class, this, "classesDir");
        ScriptBytecodeAdapter.setGroovyObjectProperty(__$callSiteArray[4].callGetProperty(__$callSiteArray[5].callGroovyObjectGetProperty(this)), BundleInstructionsClosure.class, this, "classpath");
        // Values follow the header name in order; here the import is limited to versions from 1.1
        // up to but excluding 2, followed by the wildcard.
        __$callSiteArray[6].callCurrent(this, "Import-Package", "javax.transaction;version=\"[1.1,2)\"", "*");
        __$callSiteArray[7].callCurrent(this, "Bundle-Vendor", "Hibernate.org");
        // Slot 9 is called with subProject.get() as receiver, so the description is that object's
        // osgiDescription() result.
        __$callSiteArray[8].callCurrent(this, "Bundle-Description", __$callSiteArray[9].call(this.subProject.get()));
        __$callSiteArray[10].callCurrent(this, "Implementation-Url", "http://hibernate.org");
        __$callSiteArray[11].callCurrent(this, "Implementation-Version", __$callSiteArray[12].callGroovyObjectGetProperty(this));
        __$callSiteArray[13].callCurrent(this, "Implementation-Vendor", "Hibernate.org");
        __$callSiteArray[14].callCurrent(this, "Implementation-Vendor-Id", "org.hibernate");
        __$callSiteArray[15].callCurrent(this, "Implementation-Title", __$callSiteArray[16].callGroovyObjectGetProperty(this));
        __$callSiteArray[17].callCurrent(this, "Specification-Title", __$callSiteArray[18].callGroovyObjectGetProperty(this));
        __$callSiteArray[19].callCurrent(this, "Specification-Version", __$callSiteArray[20].callGroovyObjectGetProperty(this));
        return __$callSiteArray[21].callCurrent(this, "Specification-Vendor", "Hibernate.org");
    }

    public Object getSubProject() throws Throwable {
        $getCallSiteArray();
        return this.subProject.get();
    }

    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        // Only the exact class reuses the cached ClassInfo; a subclass instance gets its meta
        // class from initMetaClass instead.
        if (getClass() == BundleInstructionsClosure.class) {
            ClassInfo classInfo = $staticClassInfo;
            if (classInfo == null) classInfo = $staticClassInfo = ClassInfo.getClassInfo(getClass());
            return classInfo.getMetaClass();
        }

        return ScriptBytecodeAdapter.initMetaClass(this);
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[(0)] = "classesDir";
        ss[(1)] = "output";
        ss[(2)] = "main";
        ss[(3)] = "sourceSets";
        ss[(4)] = "runtime";
        ss[(5)] = "configurations";
        ss[(6)] = "instruction";
        ss[(7)] = "instruction";
        ss[(8)] = "instruction";
        ss[(9)] = "osgiDescription";
        ss[(10)] = "instruction";
        ss[(11)] = "instruction";
        ss[(12)] = "version";
        ss[(13)] = "instruction";
        ss[(14)] = "instruction";
        ss[(15)] = "instruction";
        ss[(16)] = "name";
        ss[(17)] = "instruction";
        ss[(18)] = "name";
        ss[(19)] = "instruction";
        ss[(20)] = "version";
        ss[(21)] = "instruction";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Size 22 must equal the highest slot used in doCall plus one.
        String[] ss = new String[22];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(BundleInstructionsClosure.class, ss);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The array is held softly so it can be reclaimed under memory pressure; a reference that
        // is cleared or was never set triggers a rebuild from the name table.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }
}
